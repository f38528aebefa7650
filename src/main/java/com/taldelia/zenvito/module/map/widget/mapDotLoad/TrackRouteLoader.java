/*
 * Declares an empty public class with no fields or methods.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

public class TrackRouteLoader {
}
