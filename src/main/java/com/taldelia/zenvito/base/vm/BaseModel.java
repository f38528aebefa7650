package com.taldelia.zenvito.base.vm;

/**
 * LiveData that view models and suppliers publish their results into.
 */
public class BaseModel<T> extends cn.drasadex.ui.vm.BaseModel<T> {

    /**
     * Same as postValue: safe from any thread, delivered on the main thread.
     */
    public void post(T value) {
        postValue(value);
    }
}
