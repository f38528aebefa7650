/*
 * Holds a layer list as one raw LAYER string and, once update() has run, a parsed view of it: an
 * ordered key array and a key-to-name map. Only LAYER goes into JSON; the parsed fields are
 * skipped. Call update again after any setLAYER before getKeys or getLayerName can reflect the new
 * string.
 */
package com.zenvito.api.frontend.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

public class FTMapStyleResponse extends FTResponse {
    @JsonProperty("LAYER")
    private String LAYER;

    @JsonIgnore
    private String[] keys;

    @JsonIgnore
    private HashMap<String, String> map;

    public void setLAYER(String LAYER) {
        this.LAYER = LAYER;
    }

    /** Parses LAYER ('key:name,key:name') into the key order and key-to-name map. */
    public void update() {
        map = new HashMap<>();
        // For 'a:Road,b:Park', the quotes are removed and the string splits into a:Road and
        // b:Park, giving keys [a, b] and the map a→Road, b→Park. LAYER must not be null, and every
        // entry needs a colon or kv[1] throws.
        String[] keyvalue = LAYER.replaceAll("'", "").split(",");
        keys = new String[keyvalue.length];
        int idx = 0;
        for (String k : keyvalue) {
            String kv[] = k.split(":");
            // A repeated key overwrites its earlier name but still takes a slot in keys, so
            // getLayerSize can be smaller than keys.length.
            map.put(kv[0], kv[1]);
            keys[idx] = kv[0];
            idx++;
        }
    }

    public String[] getKeys() {
        return keys;
    }

    public String getLayerName(String key) {
        // Before update runs, map is null, so lookups return null and the size is 0 instead of
        // throwing.
        return map == null ? null : map.get(key);
    }

    public int getLayerSize() {
        return map == null ? 0 : map.size();
    }

    @Override
    public String toString() {
        return LAYER;
    }
}
