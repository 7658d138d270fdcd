/*
 * Byte codes for HTTP methods, stored in HttpRequest.method.
 */
package http;

/**
 * HTTP method definitions.
 */
public interface HttpMethod {

  public final static byte GET = 0;
  public final static byte POST = 1;
  public final static byte PUT = 2;
  public final static byte DELETE = 3;

}
