package app.ui;

public final class NoticeItem {
}
