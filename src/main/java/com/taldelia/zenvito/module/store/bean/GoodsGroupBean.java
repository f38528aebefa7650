/*
 * Describes one goods group: id, name, thumbnail, its goods and the number of grid columns its
 * goods take. Null name and thumbnail read as "".
 */
package com.taldelia.zenvito.module.store.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsGroupBean {

    private Long id;
    private String name;
    private String thumbnail;
    private List<GoodsBean> goods;
    /**
     * StoreAdapter divides by this value and takes remainders from it, so it must be at least 1.
     */
    private int columns;

    public GoodsGroupBean(Long id, String name, String thumbnail, List<GoodsBean> goods, int columns) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.goods = goods;
        this.columns = columns;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Null goods come back as a new empty list, so StoreAdapter treats such a group as a title
     * with no goods rows. Anything added to that list is not kept.
     */
    public List<GoodsBean> getGoods() {
        return goods == null ? new ArrayList<GoodsBean>() : goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }
}
