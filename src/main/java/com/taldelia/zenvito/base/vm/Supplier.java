package com.taldelia.zenvito.base.vm;

/**
 * Data source for bindVM: starts the work and posts its result into model.
 */
public interface Supplier<T> {
    void get(BaseModel<T> model) throws Exception;
}
