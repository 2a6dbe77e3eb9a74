package databinding;

public final class PayDetailBinding {
}
