package com.taldelia.zenvito.net;

import cn.drasadex.http.Config;
import cn.drasadex.http.HTTPFactory;
import cn.drasadex.http.IParseResponse;
import cn.drasadex.http.IParseResult;
import cn.drasadex.http.Result;
import cn.drasadex.http.annotation.Field;
import cn.drasadex.http.annotation.GET;
import cn.drasadex.http.annotation.POST;
import cn.drasadex.http.annotation.Path;
import cn.drasadex.http.okhttp.OkHttpRealRequest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.bean.LayerFavorite;
import com.taldelia.zenvito.module.map.bean.LayerPage;
import com.taldelia.zenvito.module.store.bean.GoodsLayerBean;
import com.taldelia.zenvito.utils.AESUtils;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * The API calls of the feature layers, as an interface whose calls return a ModelCallback. They go
 * to the API server of RequestManager with its headers; answers are decrypted and unwrapped from
 * ApiResponse (a status other than 200 is an error), and string() gives a fetched file decrypted.
 */
public interface Http {

    static Http get() {
        return Factory.HTTP;
    }

    /**
     * type "mine" for a layer of the user's own, "view" for any other.
     */
    @GET("layer/{type}")
    ModelCallback<LayerData> layerInfo(@Path("type") String type, @Field("mapId") int mapId);

    @GET("layer/listMine")
    ModelCallback<LayerPage> layerMine(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/listPaid")
    ModelCallback<LayerPage> layerPaid(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/listRec")
    ModelCallback<LayerPage> layerRec(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/listFav")
    ModelCallback<LayerPage> layerFav(@Field("offset") int offset, @Field("limit") int limit);

    @POST("layer/favorite")
    ModelCallback<LayerFavorite> favorite(@Field("mapId") int mapId);

    @GET("layer/storeInfo")
    ModelCallback<GoodsLayerBean> layerStoreInfo(@Field("mapId") int mapId);

    @GET("locus/getLocusInfo")
    ModelCallback<FTGetLocusInfoResponse> locusInfo(@Field("lid") Long lid, @Field("type") Integer type);

    @GET("{url}")
    ModelCallback<String> string(@Path("url") String url);

    final class Factory {
        private static final Http HTTP = create();

        private static Http create() {
            Config config = new Config() {
                @Override
                public String fixUrl(String url) {
                    // The setting is read at each call, as RequestManager does.
                    baseUrl = RequestManager.baseUrl();
                    return super.fixUrl(url);
                }

                @Override
                public void applyHeader(Map<String, String> header) {
                    // The token changes at login, so the headers are taken at each call.
                    for (Map.Entry<String, String> entry : RequestManager.headers().entrySet()) {
                        if (!header.containsKey(entry.getKey())) header.put(entry.getKey(), entry.getValue());
                    }
                }
            };
            config.realRequestFactory = OkHttpRealRequest::new;
            config.iParseResponse = (IParseResponse<Object>) (tag, response, returnType, body) -> {
                String text = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response.string());
                if (returnType == String.class) {
                    return Result.success(text);
                }
                ObjectMapper mapper = ObjectMapperManager.getMapper();
                ApiResponse<?> api = mapper.readValue(text, mapper.getTypeFactory().constructParametricType(ApiResponse.class,
                        mapper.getTypeFactory().constructType(returnType)));
                if (api.getStatus() != 200) {
                    return Result.error(String.valueOf(api.getStatus()), api.getErrorMsg(), null);
                }
                return Result.success(api.getData());
            };
            return HTTPFactory.create(config).getDelegateBuilder(Http.class)
                    .returnValueConvert((request, returnType) -> new ModelCallback<>(
                            request.request(((ParameterizedType) returnType).getActualTypeArguments()[0])))
                    .build();
        }
    }
}
