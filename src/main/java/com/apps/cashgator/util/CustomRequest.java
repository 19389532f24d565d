/*
 * Volley runs parseNetworkResponse on a worker thread, then deliverResponse on the main thread,
 * which hands the JSONObject to the listener. Failures pass through parseNetworkError before
 * Volley gives them to the error listener from the constructor.
 */
package com.apps.cashgator.util;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

// A request that posts the form fields of getParams() and answers a JSONObject
public class CustomRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;

    public CustomRequest(int method, String url, Map<String, String> params,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, UTF-8 when it names none; the cache
            // headers travel with the result.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // An unknown charset, or a body that is not one JSON object, becomes a ParseError for
            // the error listener.
            return Response.error(new ParseError(e));
        }
    }

    // A server that refuses says why in its answer's message
    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // Decoded with the platform default charset.
            String body = new String(error.networkResponse.data);
            try {
                // A body like {"message":"Not enough points"} gives an error with that text; JSON
                // without "message" gives the whole body.
                return new VolleyError(new JSONObject(body).optString("message", body));
            } catch (JSONException e) {
                return new VolleyError(body);
            }
        }
        // Errors with no response body, such as timeouts, pass through unchanged.
        return error;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
