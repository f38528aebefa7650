/*
 * Parses each response body as JSON into the image-info model with a fresh Jackson mapper, leaving
 * onResponse to subclasses and ignoring errors by default.
 */
package com.taldelia.zenvito.widget.callback;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldelia.zenvito.net.refermer.QiNiuImgInfoRefermer;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class QiuNiuImgInfoCallback extends Callback<QiNiuImgInfoRefermer> {

    @Override
    public QiNiuImgInfoRefermer parseNetworkResponse(Response response, int id) throws IOException {
        return new ObjectMapper().readValue(response.body().string(), QiNiuImgInfoRefermer.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

}
