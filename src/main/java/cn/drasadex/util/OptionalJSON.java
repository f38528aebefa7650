/*
 * Wraps a JSONObject that may be absent, so chained lookups need no null checks. A null string, a
 * parse failure or a missing child all collapse to one shared EMPTY instance, and every getter on
 * it returns its fallback. optObject and optArray return wrappers of the same kind, so a path like
 * of(text).optObject("a").optArray("b").optInt(0) yields 0 rather than throwing when any step is
 * missing.
 */
package cn.drasadex.util;

import cn.drasadex.util.function.BiConsumer;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionalJSON {

    private static final String TAG = "OptionalJSON";

    /**
     * One instance serves every empty result; value is final, so sharing it cannot carry state
     * between callers.
     */
    private static final OptionalJSON EMPTY = new OptionalJSON(null);

    private final JSONObject value;

    private OptionalJSON(JSONObject value) {
        this.value = value;
    }

    public static OptionalJSON of(String json) {
        // Malformed text is logged by parse and comes back as null, which of(JSONObject) turns
        // into EMPTY, so callers see bad JSON and no JSON alike.
        return json == null ? EMPTY : of(parse(json));
    }

    public static OptionalJSON of(JSONObject json) {
        return json == null ? EMPTY : new OptionalJSON(json);
    }

    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            Platform.logger().e(TAG, "parse error", e);
        }
        return null;
    }

    public OptionalJSON optObject(String name) {
        // A missing key, or a value that is not an object, gives EMPTY and keeps the chain going.
        return of(value == null ? null : value.optJSONObject(name));
    }

    public OptionalJSONArray optArray(String name) {
        return OptionalJSONArray.of(value == null ? null : value.optJSONArray(name));
    }

    public int optInt(String name) {
        // The one-argument getters default to 0, false, 0, 0 and the empty string.
        return optInt(name, 0);
    }

    public int optInt(String name, int fallback) {
        return value == null ? fallback : value.optInt(name, fallback);
    }

    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return value == null ? fallback : value.optBoolean(name, fallback);
    }

    public long optLong(String name) {
        return optLong(name, 0);
    }

    public long optLong(String name, long fallback) {
        return value == null ? fallback : value.optLong(name, fallback);
    }

    public double optDouble(String name) {
        return optDouble(name, 0);
    }

    public double optDouble(String name, double fallback) {
        return value == null ? fallback : value.optDouble(name, fallback);
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        return value == null ? fallback : value.optString(name, fallback);
    }

    public void forEach(BiConsumer<String, Object> biConsumer) {
        // Does nothing for an empty wrapper or a null callback; otherwise each key is passed with
        // the raw value JSONObject stores for it.
        if (value == null || biConsumer == null) return;
        Iterator<String> it = value.keys();
        while (it.hasNext()) {
            String key = it.next();
            biConsumer.accept(key, value.opt(key));
        }
    }

    /**
     * Returns null for an empty wrapper, the one place where absence shows through.
     */
    public JSONObject get() {
        return value;
    }
}
