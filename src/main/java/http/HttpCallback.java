/*
 * Receives either a finished HttpResponse or notice of cancellation.
 */
package http;

public interface HttpCallback {

  void onResponse(HttpResponse response);
  
  void onCancel();
}
