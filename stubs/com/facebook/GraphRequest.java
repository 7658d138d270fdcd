/*
 * Stand-in for com.facebook.GraphRequest from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: executeAsync answers with the object handed to FacebookStandIn.setGraphAnswer, or with an error when there is none.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public GraphResponse executeAndWait() {
        JSONObject answer = FacebookStandIn.getGraphAnswer();
        if (answer == null) {
            return new GraphResponse(this, null, new FacebookRequestError(-1, "no Graph answer was given"));
        }
        return new GraphResponse(this, answer, null);
    }

    public void executeAsync() {
        FacebookStandIn.post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }
}
