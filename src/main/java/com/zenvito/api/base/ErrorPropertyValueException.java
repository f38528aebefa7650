/*
 * Checked exception that ValidatorUtils throws when a field or parameter value fails an annotation
 * check. Every constructor passes its arguments unchanged to Exception.
 */
package com.zenvito.api.base;

public class ErrorPropertyValueException extends Exception {
    public ErrorPropertyValueException() {
    }

    public ErrorPropertyValueException(String s) {
        super(s);
    }

    public ErrorPropertyValueException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public ErrorPropertyValueException(Throwable throwable) {
        super(throwable);
    }

    public ErrorPropertyValueException(String s, Throwable throwable, boolean enableSuppression, boolean writableStackTrace) {
        super(s, throwable, enableSuppression, writableStackTrace);
    }
}
