package app.core;

public final class HttpRequestBuilder {
}
