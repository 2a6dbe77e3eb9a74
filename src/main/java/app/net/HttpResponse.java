package app.net;

public final class HttpResponse {
}
