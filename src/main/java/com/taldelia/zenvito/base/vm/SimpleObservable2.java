package com.taldelia.zenvito.base.vm;

import androidx.annotation.NonNull;

import cn.drasadex.ui.vm.BiObservable;
import cn.drasadex.ui.vm.BiObserver;
import cn.drasadex.ui.vm.SimpleBiObservable;

/**
 * Runs the supplier when observe is called, on the calling thread or, with io, on a background
 * thread, and delivers what it posts to the observer while the owner is active.
 */
public class SimpleObservable2<V extends LifeOwner, T> implements Observable2<V, T> {
    private final BiObservable<V, T> source;

    public SimpleObservable2(Supplier<T> supplier, V view) {
        this(supplier, view, false);
    }

    public SimpleObservable2(Supplier<T> supplier, V view, boolean io) {
        // The supplier posts into a BaseModel that forwards to the observable's own model.
        source = SimpleBiObservable.subject(view, io, model -> {
            supplier.get(new BaseModel<T>() {
                @Override
                public void postValue(T value) {
                    model.postValue(value);
                }

                @Override
                public void setValue(T value) {
                    model.setValue(value);
                }
            });
            return null;
        });
    }

    @Override
    public void observe(@NonNull BiObserver<V, T> observer) {
        source.observe(observer);
    }
}
