package com.taldelia.zenvito.base.vm;

/**
 * Receives each value a BaseModel publishes while its owner is active.
 */
public interface Observer<T> extends cn.drasadex.ui.vm.Observer<T> {
}
