/*
 * The array counterpart of the optional JSON wrapper: a null or unparsable array becomes a shared
 * EMPTY whose index getters all return their fallback. Nested lookups return further wrappers, an
 * array through this class and an object through OptionalJSON, so mixed paths chain without null
 * checks. Out-of-range indexes also yield the fallback, because org.json's opt getters return it
 * for them.
 */
package cn.drasadex.util;

import cn.drasadex.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

public class OptionalJSONArray {

    private static final String TAG = "OptionalJSONArray";

    private static final OptionalJSONArray EMPTY = new OptionalJSONArray(null);

    private final JSONArray value;

    private OptionalJSONArray(JSONArray value) {
        this.value = value;
    }

    public static OptionalJSONArray of(JSONArray array) {
        return array == null ? EMPTY : new OptionalJSONArray(array);
    }

    /**
     * Unlike OptionalJSON.of(String) there is no null check here; parse returns null for null
     * input, and of maps that to EMPTY.
     */
    public static OptionalJSONArray of(String json) {
        return of(parse(json));
    }

    private static JSONArray parse(String json) {
        try {
            return json == null ? null : new JSONArray(json);
        } catch (JSONException e) {
            // The error is logged and swallowed, so the caller just sees EMPTY.
            Platform.logger().e(TAG, "parse error", e);
        }
        return null;
    }

    public int optInt(int index) {
        return optInt(index, 0);
    }

    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    public long optLong(int index) {
        return optLong(index, 0);
    }

    public String optString(int index) {
        return optString(index, "");
    }

    public int optInt(int index, int fallback) {
        return value == null ? fallback : value.optInt(index, fallback);
    }

    public boolean optBoolean(int index, boolean fallback) {
        return value == null ? fallback : value.optBoolean(index, fallback);
    }

    public long optLong(int index, long fallback) {
        return value == null ? fallback : value.optLong(index, fallback);
    }

    public double optDouble(int index) {
        return optDouble(index, 0);
    }

    public double optDouble(int index, double fallback) {
        return value == null ? fallback : value.optDouble(index, fallback);
    }

    public String optString(int index, String fallback) {
        return value == null ? fallback : value.optString(index, fallback);
    }

    public OptionalJSON optObject(int index) {
        return OptionalJSON.of(value == null ? null : value.optJSONObject(index));
    }

    public OptionalJSONArray optArray(int index) {
        return of(value == null ? null : value.optJSONArray(index));
    }


    public <T> void forEach(Consumer<T> consumer) {
        // With an empty wrapper or a null consumer, nothing is called.
        if (value == null || consumer == null) return;
        int len = value.length();
        for (int i = 0; i < len; i++) {
            // The cast to T is unchecked and erased, so elements pass through as stored; a
            // mismatched T only fails where the consumer uses the value.
            consumer.accept((T) value.opt(i));
        }
    }

    /**
     * Returns null when the wrapper is empty.
     */
    public JSONArray get() {
        return value;
    }

}
