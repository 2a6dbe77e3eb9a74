package app.binding.book;

public final class ItemShopPayBinding {
}
