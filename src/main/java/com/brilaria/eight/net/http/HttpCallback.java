package com.brilaria.eight.net.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Answer of an HttpClient request, as HttpResponse&lt;T&gt; (T as declared by the subclass: the data is
 * read into it). Subclasses override one of onResponse, onResult or onSuccess: the call goes to
 * onResponse, whose default passes it on to onResult, whose default passes it on to onSuccess.
 * <p>
 * Hooks (callers use several names for each):
 * <ul>
 * <li>isSilent / isSilentRequest / isSelfHandled / interceptsResponse: true = the callback handles
 * every error itself; otherwise HttpClient first opens the login screen for 00016/00017 and the
 * password dialog for the warning codes (ApiErrorHandler.handleErrorCode).</li>
 * <li>isMainThreadCallback / callbackOnMainThread / deliverOnMainThread / shouldInMainThread /
 * isUiThreadCallback: delivery on the main thread, the default; false on any of them = on the
 * network thread.</li>
 * <li>showLoading / shouldShowLoading: true = the top activity shows its loading dialog while the request runs.</li>
 * <li>isAutoDismiss: true = the top activity's loading dialog is closed after delivery.</li>
 * </ul>
 */
public abstract class HttpCallback<T> {

    public void onResponse(HttpResponse<T> response) {
        onResult(response);
    }

    public void onResult(HttpResponse<T> response) {
        onSuccess(response);
    }

    public void onSuccess(HttpResponse<T> response) {
    }

    protected boolean isSilent() {
        return false;
    }

    protected boolean isSilentRequest() {
        return false;
    }

    protected boolean isSelfHandled() {
        return false;
    }

    protected boolean interceptsResponse() {
        return false;
    }

    protected boolean isMainThreadCallback() {
        return true;
    }

    protected boolean callbackOnMainThread() {
        return true;
    }

    protected boolean deliverOnMainThread() {
        return true;
    }

    protected boolean shouldInMainThread() {
        return true;
    }

    protected boolean isUiThreadCallback() {
        return true;
    }

    protected boolean isAutoDismiss() {
        return false;
    }

    protected boolean showLoading() {
        return shouldShowLoading();
    }

    protected boolean shouldShowLoading() {
        return false;
    }

    boolean handlesErrors() {
        return isSilent() || isSilentRequest() || isSelfHandled() || interceptsResponse();
    }

    boolean onMainThread() {
        return isMainThreadCallback() && callbackOnMainThread() && deliverOnMainThread()
                && shouldInMainThread() && isUiThreadCallback();
    }

    /** T as the subclass declares it; Object when it declares none. */
    Type dataType() {
        Type sup = getClass().getGenericSuperclass();
        while (sup instanceof Class && sup != HttpCallback.class) {
            sup = ((Class<?>) sup).getGenericSuperclass();
        }
        if (sup instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return Object.class;
    }
}
