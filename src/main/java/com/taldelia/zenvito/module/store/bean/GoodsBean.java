/*
 * Mutable holder for one goods tile's sgid, image URL, title and price. The string getters return
 * an empty string in place of null.
 */
package com.taldelia.zenvito.module.store.bean;

public class GoodsBean {

    private Long sgid;
    private String imageUrl;
    private String title;
    /**
     * Price is a float here, whereas GoodsInfoBean and StoreCartBean use BigDecimal.
     */
    private float price;

    public GoodsBean(Long sgid, String imageUrl, String title, float price) {
        this.sgid = sgid;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
    }

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
