package cn.drasadex.ui.vm;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that observables can be bound to.
 */
public interface LifeOwner extends LifecycleOwner {
}
