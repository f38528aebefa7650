package cn.drasadex.ui.vm;

import androidx.lifecycle.MutableLiveData;

import cn.drasadex.util.IOUtils;

import java.io.Closeable;

/**
 * LiveData that also holds the Closeable of the source feeding it, and closes that source once no
 * observer is active any more.
 */
public class BaseModel<T> extends MutableLiveData<T> {
    private volatile Closeable closeable;

    public void setCloseable(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Closeable closeable = this.closeable;
        this.closeable = null;
        IOUtils.closeQuietly(closeable);
    }
}
