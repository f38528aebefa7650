package com.taldelia.zenvito.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Login, sign-up and binding accept only a mainland mobile number. */
public class RegexValidateUtilTest {

    @Test
    public void checkCellphone() {
        assertTrue(RegexValidateUtil.checkCellphone("13812345678"));
        assertTrue(RegexValidateUtil.checkCellphone("19912345678"));
        assertFalse(RegexValidateUtil.checkCellphone("12812345678"));
        assertFalse(RegexValidateUtil.checkCellphone("1381234567"));
        assertFalse(RegexValidateUtil.checkCellphone("138123456789"));
        assertFalse(RegexValidateUtil.checkCellphone("1381234567a"));
        assertFalse(RegexValidateUtil.checkCellphone(" 13812345678"));
        assertFalse(RegexValidateUtil.checkCellphone(null));
    }
}
