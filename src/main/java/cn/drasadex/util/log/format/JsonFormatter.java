/*
 * Renders JSON text or org.json objects with two-space indentation and returns false for anything
 * else, so a caller can fall back to another formatter.
 */
package cn.drasadex.util.log.format;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter implements Format {

    @Override
    public boolean format(StringBuilder builder, Object o) {
        try {
            if (o instanceof String) {
                String string = ((String) o).trim();
                if (string.startsWith("{")) {
                    // Parsing finishes before anything is appended. A malformed string throws
                    // JSONException, which is caught below, so the method returns false and the
                    // builder is left untouched.
                    JSONObject jsonObject = new JSONObject(string);
                    builder.append("\n").append(jsonObject.toString(2));
                    return true;
                }
                if (string.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(string);
                    builder.append("\n").append(jsonArray.toString(2));
                    return true;
                }
                return false;
            } else if (o instanceof JSONObject) {
                // Unlike parsed strings, ready-made JSON objects get no leading newline.
                builder.append(((JSONObject) o).toString(2));
                return true;
            } else if (o instanceof JSONArray) {
                builder.append(((JSONArray) o).toString(2));
                return true;
            }
        } catch (JSONException e) {
            //ignored
        }
        return false;
    }
}
