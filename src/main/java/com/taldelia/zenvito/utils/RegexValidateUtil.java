package com.taldelia.zenvito.utils;

import java.util.regex.Pattern;

public class RegexValidateUtil {
    /** A mainland China mobile number: 11 digits, 1 then 3 to 9. */
    private static final Pattern CELLPHONE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean checkCellphone(String cellphone) {
        return cellphone != null && CELLPHONE.matcher(cellphone).matches();
    }
}
