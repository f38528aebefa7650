package com.taldelia.zenvito.base.vm;

/**
 * An activity or fragment that models and observables are bound to.
 */
public interface LifeOwner extends cn.drasadex.ui.vm.LifeOwner {
}
