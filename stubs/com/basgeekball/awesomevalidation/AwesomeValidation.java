// Stand-in for AwesomeValidation (not served): checks each registered EditText of an activity against its regex; a field that fails gets its text and hint in the set colour and its message as error, until clear() restores it.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final Map<EditText, Rule> rules = new LinkedHashMap<>();
    private int color = Color.RED;

    private static class Rule {
        final Pattern pattern;
        final String message;
        final ColorStateList textColors;
        final ColorStateList hintColors;

        Rule(String regex, String message, ColorStateList textColors, ColorStateList hintColors) {
            pattern = Pattern.compile(regex);
            this.message = message;
            this.textColors = textColors;
            this.hintColors = hintColors;
        }
    }

    public AwesomeValidation(ValidationStyle style) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Registers the field; registering it again replaces its rule and keeps its first colours. */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        EditText editText = activity.findViewById(viewId);
        Rule old = rules.get(editText);
        rules.put(editText, new Rule(regex, activity.getString(errMsgId),
                old == null ? editText.getTextColors() : old.textColors,
                old == null ? editText.getHintTextColors() : old.hintColors));
    }

    /** True when every field matches its regex; the ones that do not are coloured. */
    public boolean validate() {
        boolean valid = true;
        for (Map.Entry<EditText, Rule> entry : rules.entrySet()) {
            EditText editText = entry.getKey();
            if (entry.getValue().pattern.matcher(editText.getText()).matches()) continue;
            valid = false;
            editText.setTextColor(color);
            editText.setHintTextColor(color);
            editText.setError(entry.getValue().message);
        }
        return valid;
    }

    public void clear() {
        for (Map.Entry<EditText, Rule> entry : rules.entrySet()) {
            entry.getKey().setTextColor(entry.getValue().textColors);
            entry.getKey().setHintTextColor(entry.getValue().hintColors);
            entry.getKey().setError(null);
        }
    }
}
