package cn.drasadex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Missing levels, missing keys, malformed text and values of the wrong type all give the fallback
 * instead of an exception; values that convert cleanly are converted.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionalJSONTest {
    private final OptionalJSON json = OptionalJSON.of(
            "{\"user\":{\"age\":\"31\",\"name\":5,\"vip\":\"yes\",\"dis\":\"far\",\"tags\":\"a\"}}");

    @Test
    public void missingValuesGiveTheFallback() {
        assertEquals(0, json.optObject("team").optObject("leader").optInt("id"));
        assertEquals("", json.optObject("user").optString("phone"));
        assertEquals(-1L, json.optObject("user").optLong("id", -1));
        assertNull(json.optArray("list").get());
        assertNull(OptionalJSON.of("{not json").get());
        assertEquals("none", OptionalJSON.of("{not json").optString("a", "none"));
    }

    @Test
    public void mistypedValuesConvertOrGiveTheFallback() {
        OptionalJSON user = json.optObject("user");
        assertEquals(31, user.optInt("age"));
        assertEquals("5", user.optString("name"));
        assertEquals(2.5, user.optDouble("dis", 2.5), 0);
        assertTrue(user.optBoolean("vip", true));
        assertNull(user.optArray("tags").get());
        assertNull(user.optObject("name").get());
    }
}
