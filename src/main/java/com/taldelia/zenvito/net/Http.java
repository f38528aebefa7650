package com.taldelia.zenvito.net;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldelia.zenvito.model.Result;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.store.bean.GoodsDetailInfoBean;
import com.taldelia.zenvito.utils.AESUtils;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.zenvito.common.goods.GoodsModel;
import com.zenvito.common.goods.GoodsModelOpt;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import cn.drasadex.http.Config;
import cn.drasadex.http.HTTP;
import cn.drasadex.http.IParseResponse;
import cn.drasadex.http.IResponseCallback;
import cn.drasadex.http.annotation.Body;
import cn.drasadex.http.annotation.Field;
import cn.drasadex.http.annotation.GET;
import cn.drasadex.http.annotation.POST;
import cn.drasadex.http.annotation.Path;

/**
 * The map layers' calls, through cn.drasadex.http: each returns a ModelCallback of the envelope's
 * data. Replies are decrypted as RequestManager's callbacks decrypt them; a status other than 200
 * reaches error() with the status as code. Requests carry RequestManager's headers and go to its
 * server.
 */
public interface Http {

    static Http get() {
        Config.defaultConfig.baseUrl = RequestManager.baseUrl();
        return Holder.INSTANCE;
    }

    /** type "view" for any layer, "mine" for one of the user's own. */
    @GET("layer/getLayerInfo")
    ModelCallback<LayerData> layerInfo(@Field("type") String type, @Field("mapId") long mapId);

    /** A track's info, its key (the url of its file) included; more holds further request fields, if any. */
    @GET("locus/getLocusInfo")
    ModelCallback<FTGetLocusInfoResponse> locusInfo(@Field("lid") long lid, @Body Object more);

    /** The decrypted text at the url, such as a track's file. */
    @GET("{url}")
    ModelCallback<String> string(@Path("url") String url);

    /** Keeps or lets go of the layer as a favourite; result tells whether it is kept now. */
    @POST("layer/favorite")
    ModelCallback<Result> favorite(@Field("mapId") long mapId);

    /** The goods that buy the layer. */
    @GET("layer/getStoreInfo")
    ModelCallback<LayerStore> layerStoreInfo(@Field("mapId") long mapId);

    @GET("layer/getPaidList")
    ModelCallback<Page<LayerData>> layerPaid(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/getMineList")
    ModelCallback<Page<LayerData>> layerMine(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/getRecList")
    ModelCallback<Page<LayerData>> layerRec(@Field("offset") int offset, @Field("limit") int limit);

    @GET("layer/getFavList")
    ModelCallback<Page<LayerData>> layerFav(@Field("offset") int offset, @Field("limit") int limit);

    /** A page of a list and the size of the whole list. */
    class Page<T> {
        private int totalCount;
        private List<T> content;

        public int getTotalCount() {
            return totalCount;
        }

        public List<T> getContent() {
            return content;
        }
    }

    class LayerStore {
        public GoodsDetailInfoBean goods;
        public List<GoodsModelOpt> modelOpts;
        public List<GoodsModel> models;
    }

    final class Holder {
        private Holder() {
        }

        /** Decrypts the body; text that is no envelope is the answer of string(). */
        private static final IParseResponse<Object> PARSE = (tag, response, type, body) -> {
            String text = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response.string());
            if (text == null) return cn.drasadex.http.Result.error(IResponseCallback.ERROR_PARSE, "undecryptable reply", null);
            if (type == String.class && !text.startsWith("{")) return cn.drasadex.http.Result.success(text);
            ObjectMapper mapper = ObjectMapperManager.getMapper();
            JsonNode envelope = mapper.readTree(text);
            if (envelope.path("status").asInt() != 200) {
                return cn.drasadex.http.Result.error(envelope.path("status").asText(), envelope.path("errorMsg").asText(), null);
            }
            return cn.drasadex.http.Result.success(mapper.convertValue(envelope.get("data"), mapper.constructType(type)));
        };

        static final Http INSTANCE = HTTP.createBuilder(Http.class).returnValueConvert((request, type) -> {
            request.header(headers -> headers.putAll(RequestManager.headers()));
            return new ModelCallback<>(request.request(((ParameterizedType) type).getActualTypeArguments()[0]));
        }).build();

        static {
            Config.defaultConfig.iParseResponse = PARSE;
        }
    }
}
