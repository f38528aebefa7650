// Stand-in for okhttputils (com.zhy:okhttputils, not served): the callback that parses a reply and receives the result.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on the main thread after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Called on a worker thread with a successful reply. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
