package push;

public final class PushMessage {
}
