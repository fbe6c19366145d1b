/*
 * Funnels both outcomes of a Volley request into one Response.Listener. A successful response is
 * cast to JSONObject and passed on. An error is passed on as the VolleyError object itself, so the
 * wrapped listener has to tell the two apart by type.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener, Response.ErrorListener {
    public final Response.Listener listener;

    public JsonResponseListener(Response.Listener listener) {
        this.listener = listener;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.listener.onResponse(volleyError);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // A response of any type other than JSONObject throws ClassCastException here.
        JSONObject jsonObject = (JSONObject) response;
        this.listener.onResponse(jsonObject);
    }
}
