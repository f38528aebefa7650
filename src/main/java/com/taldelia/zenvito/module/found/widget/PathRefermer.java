/*
 * Declares an empty class with no fields or methods.
 */
package com.taldelia.zenvito.module.found.widget;

public class PathRefermer {
}
