package com.taldelia.zenvito.base.vm;

import cn.drasadex.ui.vm.BiObservable;

/**
 * A one-shot subscription returned by bindVM: observe starts the supplier and delivers each value
 * together with its owner.
 */
public interface Observable2<V, T> extends BiObservable<V, T> {
}
