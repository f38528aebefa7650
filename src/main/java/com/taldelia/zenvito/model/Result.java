/*
 * IHttp type holding one public boolean result flag, false unless set.
 */
package com.taldelia.zenvito.model;

public class Result implements IHttp {

    public boolean result;
}
