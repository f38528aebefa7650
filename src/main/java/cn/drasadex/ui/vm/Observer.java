package cn.drasadex.ui.vm;

/**
 * Value observer registered on a BaseModel.
 */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
