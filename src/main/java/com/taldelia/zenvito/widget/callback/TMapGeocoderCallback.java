/*
 * Reads the geocoder response body with the app's shared Jackson mapper, then logs the formatted
 * address and the point-of-interest field under the geocoder tag; request errors are ignored.
 */
package com.taldelia.zenvito.widget.callback;

import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.refermer.TMapGeocoderRefermer;
import com.taldelia.zenvito.util.Logger;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class TMapGeocoderCallback extends Callback<TMapGeocoderRefermer> {

    @Override
    public TMapGeocoderRefermer parseNetworkResponse(Response response, int id) throws Exception {
        return ObjectMapperManager.getInstance().getObjectMapper().readValue(response.body().string(), TMapGeocoderRefermer.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(TMapGeocoderRefermer response, int id) {
        // Both lines read through getResult, so the response must carry a result object.
        Logger.d("geocoder", response.getResult().getFormatted_address());
        Logger.d("geocoder", response.getResult().getAddressComponent().getPoi());
    }
}
