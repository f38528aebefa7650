/*
 * Carries a goods item's detail data: names, two prices, sales volume, intro, banner images, HTML
 * text, a small image and model lists. The Jackson @JsonAlias annotations let goodsName,
 * goodsIntro and smallImage also be filled from the keys name, des and img. Getters turn null
 * strings into "" and null lists into new empty lists. servUid and the primitive fields are
 * returned as stored.
 */
package com.taldelia.zenvito.module.store.bean;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.zenvito.common.goods.GoodsModel;
import com.zenvito.common.goods.GoodsModelOpt;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailInfoBean {

    @JsonAlias({"goodsName", "name"}) private String goodsName;
    private float sellingPrice;
    private float originalPrice;
    private int salesVolume;
    @JsonAlias({"goodsIntro", "des"}) private String goodsIntro;
    private List<String> bannerImageList;
    private String htmlText;
    /**
     * models and id are public fields outside the constructor and accessors, so they are read and
     * written directly.
     */
    public String models;

    @JsonAlias({"smallImage", "img"}) private String smallImage;
    private List<GoodsModelOpt> modelOpts;
    private List<GoodsModel> modelList;
    private Long servUid;
    public int id;

    /**
     * An empty constructor, letting Jackson create an instance before filling its fields.
     */
    public GoodsDetailInfoBean() {

    }

    /**
     * This constructor leaves models and id at their defaults, null and 0.
     */
    public GoodsDetailInfoBean(String goodsName, float sellingPrice, float originalPrice, int salesVolume, String goodsIntro, List<String> bannerImageList, String htmlText, String smallImage, List<GoodsModelOpt> modelOpts, List<GoodsModel> modelList, Long servUid) {
        this.goodsName = goodsName;
        this.sellingPrice = sellingPrice;
        this.originalPrice = originalPrice;
        this.salesVolume = salesVolume;
        this.goodsIntro = goodsIntro;
        this.bannerImageList = bannerImageList;
        this.htmlText = htmlText;
        this.smallImage = smallImage;
        this.modelOpts = modelOpts;
        this.modelList = modelList;
        this.servUid = servUid;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public float getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(float sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getGoodsIntro() {
        return goodsIntro == null ? "" : goodsIntro;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    /**
     * A null field yields a new ArrayList on each call without storing it, so anything added to
     * that returned list is lost.
     */
    public List<String> getBannerImageList() {
        return bannerImageList == null ? new ArrayList<String>() : bannerImageList;
    }

    public void setBannerImageList(List<String> bannerImageList) {
        this.bannerImageList = bannerImageList;
    }

    public String getHtmlText() {
        return htmlText == null ? "" : htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getSmallImage() {
        return smallImage == null ? "" : smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    /**
     * The same null handling applies here and to getModelList: a fresh, unstored empty list.
     */
    public List<GoodsModelOpt> getModelOpts() { return modelOpts == null ? new ArrayList<GoodsModelOpt>() : modelOpts; }

    public void setModelOpts(List<GoodsModelOpt> modelOpts) { this.modelOpts = modelOpts; }

    public List<GoodsModel> getModelList() { return modelList == null ? new ArrayList<GoodsModel>() : modelList; }

    public void setModelList(List<GoodsModel> modelList) { this.modelList = modelList; }

    public Long getServUid() {
        return servUid;
    }

    public void setServUid(Long servUid) {
        this.servUid = servUid;
    }

}
