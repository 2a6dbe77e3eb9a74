package shop;

public final class HttpResponse {
}
