package com.taldelia.zenvito.utils;

/**
 * Tile layers that MapUtils caches on disk, each in its own folder.
 */
public enum TileEnum {
    GOOGLE_FLAT,
    GOOGLE_SATE,
    ZENVITO_ROUTE
}
