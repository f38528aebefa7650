package cn.drasadex.ui.vm;

import java.io.Closeable;

/**
 * Data source: pushes its values into model (postValue) and returns what stops it, or null.
 */
public interface IModel<T> {
    Closeable accept(BaseModel<T> model) throws Exception;
}
