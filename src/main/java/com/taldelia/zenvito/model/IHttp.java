/*
 * Empty marker interface; Result is the one implementor shown here.
 */
package com.taldelia.zenvito.model;

public interface IHttp {
}
