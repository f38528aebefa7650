/*
 * Static converters that turn API response DTOs into the store module's bean objects, copying
 * fields across and changing a few numeric types. Each list converter returns a new empty list
 * when its input is null and otherwise passes every element to its single-item partner. Nested
 * lists, such as a group's goods or an order's goods infos, go through the same list converters,
 * so a null nested list becomes an empty list rather than null. The methods keep no state, so they
 * can be called in any order.
 */
package com.taldelia.zenvito.module.store.bean;

import com.zenvito.api.frontend.dto.AdSlideShowDTO;
import com.zenvito.api.frontend.dto.GoodsDTO;
import com.zenvito.api.frontend.dto.OrderDTO;
import com.zenvito.api.frontend.dto.StoreCartDTO;
import com.zenvito.api.frontend.response.FTGetGoodsInfoResponse;
import com.zenvito.api.frontend.response.FTStoreHomepageResponse;
import com.zenvito.common.goods.GoodsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreTransverter {

    /**
     * A null input list gives an empty list, but each element must be non-null, since
     * getStoreBannerBean calls getters on it directly.
     */
    public static List<StoreBannerBean> getStoreBannerBeanList(List<AdSlideShowDTO> adSlideShowDTOList) {
        if (adSlideShowDTOList == null) {
            return new ArrayList<>();
        }

        List<StoreBannerBean> storeBannerBeanList = new ArrayList<>();
        for (AdSlideShowDTO adSlideShowDTO : adSlideShowDTOList) {
            storeBannerBeanList.add(getStoreBannerBean(adSlideShowDTO));
        }

        return storeBannerBeanList;
    }

    public static StoreBannerBean getStoreBannerBean(AdSlideShowDTO adSlideShowDTO) {
        // Only the image and the sgid are carried over from the slide-show DTO.
        return new StoreBannerBean(adSlideShowDTO.getImg(), adSlideShowDTO.getSgid());
    }

    public static List<GoodsGroupBean> getGoodsGroupBeanList(List<FTStoreHomepageResponse.GoodsGroupDTO> goodsGroupDTOS) {
        if (goodsGroupDTOS == null) {
            return new ArrayList<>();
        }

        List<GoodsGroupBean> goodsGroupBeanList = new ArrayList<>();
        for (FTStoreHomepageResponse.GoodsGroupDTO goodsGroupDTO : goodsGroupDTOS) {
            goodsGroupBeanList.add(getGoodsGroupBean(goodsGroupDTO));
        }

        return goodsGroupBeanList;
    }

    public static GoodsGroupBean getGoodsGroupBean(FTStoreHomepageResponse.GoodsGroupDTO goodsGroupDTO) {
        // The group's goods go through getGoodsBeanList, so a group whose goods list is null ends
        // up with an empty goods list.
        return new GoodsGroupBean(goodsGroupDTO.getId(), goodsGroupDTO.getName(), goodsGroupDTO.getThumbnail(), getGoodsBeanList(goodsGroupDTO.getGoods()), goodsGroupDTO.getColumns());
    }

    public static List<GoodsBean> getGoodsBeanList(List<GoodsDTO> goodsDTOList) {
        if (goodsDTOList == null) {
            return new ArrayList<>();
        }

        List<GoodsBean> goodsBeanList = new ArrayList<>();
        for (GoodsDTO goodsDTO : goodsDTOList) {
            goodsBeanList.add(getGoodsBean(goodsDTO));
        }

        return goodsBeanList;
    }

    public static GoodsBean getGoodsBean(GoodsDTO goodsDTO) {
        // The price is narrowed with floatValue, so a null price throws NullPointerException and
        // some precision can be lost.
        return new GoodsBean(goodsDTO.getSgid(), goodsDTO.getImg(), goodsDTO.getName(), goodsDTO.getPrice().floatValue());
    }

    public static GoodsDetailInfoBean getGoodsDetailInfoBean(FTGetGoodsInfoResponse response) {
        // The comma-joined imgs string is split into the image list: "a.jpg,b.jpg" gives ["a.jpg",
        // "b.jpg"]. Arrays.asList returns a fixed-size list, so callers cannot add to it or remove
        // from it. The price, original and sales values are unboxed here, so none of them may be
        // null.
        return new GoodsDetailInfoBean(response.getName(), response.getPrice().floatValue(), response.getOriginal().floatValue(), response.getSales().intValue(), response.getDes(), Arrays.asList(response.getImgs().split(",")), response.getHtmlText(), response.getImg(), response.getModelOpts(), response.getModels(), response.getServUid());
    }

    public static List<StoreCartBean> getStoreCartBeanList(List<StoreCartDTO> storeCartDTOList) {
        if (storeCartDTOList == null) {
            return new ArrayList<>();
        }

        List<StoreCartBean> storeCartBeanList = new ArrayList<>();
        for (StoreCartDTO storeCartDTO : storeCartDTOList) {
            storeCartBeanList.add(getStoreCartBean(storeCartDTO));
        }

        return storeCartBeanList;
    }

    public static StoreCartBean getStoreCartBean(StoreCartDTO storeCartDTO) {
        // The last argument is always false for a newly converted cart bean, and the count is
        // unboxed with intValue, so a null count throws.
        return new StoreCartBean(storeCartDTO.getScid(), storeCartDTO.getSgid(), storeCartDTO.getName(), storeCartDTO.getModel(), storeCartDTO.getImg(), storeCartDTO.getPrice(), storeCartDTO.getCount().intValue(), storeCartDTO.getCreateTime(), false);
    }

    public static List<OrderBean> getOrderBeanList(List<OrderDTO> orderDTOList) {
        if (orderDTOList == null) {
            return new ArrayList<>();
        }

        List<OrderBean> orderBeanList = new ArrayList<>();
        for (OrderDTO orderDTO : orderDTOList) {
            orderBeanList.add(getOrderBean(orderDTO));
        }

        return orderBeanList;
    }

    public static OrderBean getOrderBean(OrderDTO orderDTO) {
        // The goods infos are converted through getGoodsInfoBeanList, while disableRebuy and
        // disableAddr are read straight from public fields of the DTO instead of through getters.
        return new OrderBean(orderDTO.getUid(), orderDTO.getNumber(), orderDTO.getStatus(), orderDTO.getAmount(), getGoodsInfoBeanList(orderDTO.getGoodsInfos()), orderDTO.getPay(), orderDTO.getExpressNo(), orderDTO.getCreateTime(), orderDTO.getServUid(), orderDTO.disableRebuy, orderDTO.disableAddr);
    }

    public static List<GoodsInfoBean> getGoodsInfoBeanList(List<GoodsInfo> goodsInfos) {
        if (goodsInfos == null) {
            return new ArrayList<>();
        }

        List<GoodsInfoBean> goodsInfoBeanList = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsInfos) {
            goodsInfoBeanList.add(getGoodsInfoBean(goodsInfo));
        }

        return goodsInfoBeanList;
    }

    public static GoodsInfoBean getGoodsInfoBean(GoodsInfo goodsInfo) {
        return new GoodsInfoBean(goodsInfo.getSgid(), goodsInfo.getName(), goodsInfo.getImg(), goodsInfo.getModel(), goodsInfo.getPrice(), goodsInfo.getCount());
    }
}
