package com.zenvito.api.frontend.response;

import com.zenvito.common.goods.GoodsModel;
import com.zenvito.common.goods.GoodsModelOpt;

import java.math.BigDecimal;
import java.util.List;

public class FTGetGoodsInfoResponse extends FTResponse {
    private String name;
    private BigDecimal price;
    private BigDecimal original;
    private Integer sales;
    private String des;
    private String img;
    private String imgs;
    private String htmlText;
    private List<GoodsModelOpt> modelOpts;
    private List<GoodsModel> models;
    private Long servUid;
    private Integer cartCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOriginal() {
        return original;
    }

    public void setOriginal(BigDecimal original) {
        this.original = original;
    }

    public Integer getSales() {
        return sales;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public List<GoodsModelOpt> getModelOpts() {
        return modelOpts;
    }

    public void setModelOpts(List<GoodsModelOpt> modelOpts) {
        this.modelOpts = modelOpts;
    }

    public List<GoodsModel> getModels() {
        return models;
    }

    public void setModels(List<GoodsModel> models) {
        this.models = models;
    }

    public Long getServUid() {
        return servUid;
    }

    public void setServUid(Long servUid) {
        this.servUid = servUid;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }
}
