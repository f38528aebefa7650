package com.taldelia.zenvito.module.map.bean;

/**
 * Answer to toggling a layer's favourite: result is true when the layer is now a favourite.
 */
public class LayerFavorite {
    public boolean result;
}
