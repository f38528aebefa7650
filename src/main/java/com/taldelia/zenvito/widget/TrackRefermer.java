/*
 * Holds an empty class with no fields or methods.
 */
package com.taldelia.zenvito.widget;

public class TrackRefermer {
}
