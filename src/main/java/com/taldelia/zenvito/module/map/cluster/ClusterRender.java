/*
 * Contract for supplying the drawable to show for a cluster of a given count.
 */
package com.taldelia.zenvito.module.map.cluster;

import android.graphics.drawable.Drawable;

public interface ClusterRender {
    Drawable getDrawAble(int clusterNum);
}
