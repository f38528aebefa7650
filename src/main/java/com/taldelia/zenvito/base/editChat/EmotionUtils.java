/*
 * Holds the ordered emoji code points the chat bar offers and turns a code point into a String.
 * ChatEditView reads the list once while building its pages, 31 per page in list order, and both
 * ChatEditView and the grid adapter convert each entry with getEmojiStringByUnicode.
 */
package com.taldelia.zenvito.base.editChat;

import java.util.ArrayList;

public class EmotionUtils {

    /**
     * Code points above 0xFFFF become two chars, a surrogate pair, and the rest one; ChatEditView
     * moves the cursor by this length. Character.toChars throws for an invalid code point.
     */
    public static String getEmojiStringByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Public and mutable; the static block below fills it when the class loads, and list order is
     * page order. Adding entries changes how the pages split.
     */
    public static ArrayList<Integer> EMOTION_CLASSIC_MAP = new ArrayList<>();

    static {
        EMOTION_CLASSIC_MAP.add(0x1f60a);
        EMOTION_CLASSIC_MAP.add(0x1f603);
        EMOTION_CLASSIC_MAP.add(0x1f60d);
        EMOTION_CLASSIC_MAP.add(0x1f618);
        EMOTION_CLASSIC_MAP.add(0x1f633);
        EMOTION_CLASSIC_MAP.add(0x1f60c);
        EMOTION_CLASSIC_MAP.add(0x1f62c);
        EMOTION_CLASSIC_MAP.add(0x1f61d);
        EMOTION_CLASSIC_MAP.add(0x1f612);

        EMOTION_CLASSIC_MAP.add(0x1f60f);
        EMOTION_CLASSIC_MAP.add(0x1f613);
        EMOTION_CLASSIC_MAP.add(0x1f614);
        EMOTION_CLASSIC_MAP.add(0x1f616);

        EMOTION_CLASSIC_MAP.add(0x1f630);
        EMOTION_CLASSIC_MAP.add(0x1f623);
        EMOTION_CLASSIC_MAP.add(0x1f62d);
        EMOTION_CLASSIC_MAP.add(0x1f602);

        EMOTION_CLASSIC_MAP.add(0x1f631);
        EMOTION_CLASSIC_MAP.add(0x1f620);
        EMOTION_CLASSIC_MAP.add(0x1f62a);
        EMOTION_CLASSIC_MAP.add(0x1f637);


        EMOTION_CLASSIC_MAP.add(0x1f47f);
        EMOTION_CLASSIC_MAP.add(0x1f4a9);
        EMOTION_CLASSIC_MAP.add(0x1f4aa);
        EMOTION_CLASSIC_MAP.add(0x1f44d);
        EMOTION_CLASSIC_MAP.add(0x1f64f);
        EMOTION_CLASSIC_MAP.add(0x2764);

        EMOTION_CLASSIC_MAP.add(0x1f339);
        EMOTION_CLASSIC_MAP.add(0x1f382);
        EMOTION_CLASSIC_MAP.add(0x1f699);

    }

}
