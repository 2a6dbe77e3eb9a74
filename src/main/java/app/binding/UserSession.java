package app.binding;

public final class UserSession {
}
