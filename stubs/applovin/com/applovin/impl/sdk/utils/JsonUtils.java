// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.utils;

public class JsonUtils {
    public static org.json.JSONArray getJSONArray(org.json.JSONObject p0, java.lang.String p1, org.json.JSONArray p2) { return null; }
}
