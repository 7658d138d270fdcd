/*
 * Holds a received status code, reason phrase, headers and raw body in public final fields, each
 * set once by the constructor.
 */
package http;

import app.transport.NetConstants;

import java.util.Map;

/**
 * HTTP response.
 */
public final class HttpResponse {

  public final int statusCode;
  public final String reasonPhrase;
  public final Map<String, String> headers;
  public final byte[] body;

  public HttpResponse(int statusCode, String reasonPhrase, Map<String, String> headers, byte[] body) {
    this.statusCode = statusCode;
    this.reasonPhrase = reasonPhrase;
    this.headers = headers;
    this.body = body;
  }

  @Override
  public String toString() {
    // The body is decoded as UTF-8 for display only, and a null body prints as empty.
    return "HttpResponse{" +
        "statusCode=" + statusCode +
        ", reasonPhrase='" + reasonPhrase + '\'' +
        ", headers=" + headers +
        ", body=" + (body == null ? "" : new String(body, NetConstants.UTF_8)) +
        '}';
  }
}
