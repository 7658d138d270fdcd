/*
 * Chainable description of one HTTP request, with a fixed method code and URI. Its body, header
 * map, timeout and callback are set through fluent setters. The form helpers URL-encode a
 * parameter map into the body and set a matching Content-Type. Each getHeaders call also writes
 * the current timeout into the map as readTimeout.
 */
package http;

import app.transport.NetConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request parameter.
 */
public final class HttpRequest {

  public final static String CONTENT_TYPE_HEADER = "Content-Type";
  public final static String FORM_CONTENT_TYPE_PREFIX = "application/x-www-form-urlencoded; charset=";

  public final byte method;
  public final String uri;

  private int timeout;
  private byte[] body;
  private HttpCallback callback;
  /**
   * This map is returned directly by getHeaders, so changes a caller makes to it alter this
   * request.
   */
  private Map<String, String> headers = new HashMap<>();

  public HttpRequest(byte method, String uri) {
    this.method = method;
    this.uri = uri;
  }

  public static HttpRequest create(byte method, String uri) {
    return new HttpRequest(method, uri);
  }

  public static HttpRequest delete(String uri) {
    return new HttpRequest(HttpMethod.DELETE, uri);
  }

  public static HttpRequest get(String uri) {
    return new HttpRequest(HttpMethod.GET, uri);
  }

  public static HttpRequest post(String uri) {
    return new HttpRequest(HttpMethod.POST, uri);
  }

  public static HttpRequest put(String uri) {
    return new HttpRequest(HttpMethod.PUT, uri);
  }

  /**
   * Each pair is written as key=value&, so the result keeps a trailing ampersand; for example, {a:
   * "x y"} in UTF-8 gives a=x+y&. An empty map gives an empty body, and a null key or value fails
   * inside URLEncoder.
   */
  private byte[] encodeForm(Map<String, String> params, String encoding) {
    StringBuilder builder = new StringBuilder();
    try {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        builder.append(URLEncoder.encode(entry.getKey(), encoding)).append('=');
        builder.append(URLEncoder.encode(entry.getValue(), encoding)).append('&');
      }
      return builder.toString().getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("Encoding not supported: " + encoding, e);
    }
  }

  public byte[] getBody() {
    return body;
  }

  public HttpCallback getCallback() {
    return callback;
  }

  public Map<String, String> getHeaders() {
    // This runs on every header read, including from addHeaders, so the default timeout of 0 still
    // adds readTimeout=0.
    headers.put("readTimeout", Integer.toString(timeout));
    return headers;
  }

  public byte getMethod() {
    return method;
  }

  public int getTimeout() {
    return timeout;
  }

  public String getUri() {
    return uri;
  }

  /**
   * 设置请求body
   *
   * @param body        参数
   * @param contentType 内容类型
   * @return httpRequest
   */
  public HttpRequest setBody(byte[] body, String contentType) {
    this.body = body;
    // This replaces any earlier Content-Type, so the last body setter wins.
    this.headers.put(HttpRequest.CONTENT_TYPE_HEADER, contentType);
    return this;
  }

  /**
   * 设置响应回调
   *
   * @param callback 回调
   * @return httpRequest
   */
  public HttpRequest setCallback(HttpCallback callback) {
    this.callback = callback;
    return this;
  }

  public HttpRequest addHeaders(Map<String, String> headers) {
    // Going through getHeaders stamps readTimeout first, so a readTimeout entry passed in here
    // overrides it until the next getHeaders call.
    getHeaders().putAll(headers);
    return this;
  }

  /**
   * 设置表单参数
   *
   * @param params 参数
   * @return httpRequest
   */
  public HttpRequest setFormParams(Map<String, String> params) {
    setFormParamsWithCharset(params, NetConstants.UTF_8);
    return this;
  }

  /**
   * 设置表单参数有编码方式
   *
   * @param params  参数
   * @param charset 编码方式
   * @return httpRequest
   */
  public HttpRequest setFormParamsWithCharset(Map<String, String> params, Charset charset) {
    // The charset's canonical name feeds both the encoding and the header, so UTF-8 gives
    // application/x-www-form-urlencoded; charset=UTF-8.
    setBody(encodeForm(params, charset.name()),
        HttpRequest.FORM_CONTENT_TYPE_PREFIX + charset.name());
    return this;
  }

  /**
   * 设置超时时间
   *
   * @param timeout 超时时间
   * @return httpRequest
   */
  public HttpRequest setTimeout(int timeout) {
    this.timeout = timeout;
    return this;
  }

  @Override
  public String toString() {
    return "HttpRequest{" +
        "uri='" + uri + '\'' +
        ", method=" + method +
        ", timeout=" + timeout +
        '}';
  }
}
