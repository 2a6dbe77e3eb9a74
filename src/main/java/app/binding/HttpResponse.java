package app.binding;

public final class HttpResponse {
}
