/*
 * Names three view kinds: Route, Location and RoadBook.
 */
package com.taldelia.zenvito.widget;

public enum HandViewType {
    Route,
    Location,
    RoadBook,
}
