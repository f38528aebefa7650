/*
 * Holds one product shown in a road book edit item, built from either of two product DTOs or from
 * explicit values. Both DTO constructors turn the price into a String with toString, so a null
 * price throws NullPointerException. The GoodsElementDTO constructor reads no column setting and
 * always lays items out two per row.
 */
package com.taldelia.zenvito.module.roadbook.model.dao;

import com.zenvito.api.frontend.dto.GoodsDTO;
import com.zenvito.api.frontend.dto.roadbook.GoodsElementDTO;

public class RbEditItemGoods {
    private Long sgid;//商品Id
    private String img;//商品图片
    private String name;//商品名称
    private String price;//销售价
    private int columns;//列数（一行排几个）

    public RbEditItemGoods(GoodsDTO dto) {
        this.sgid = dto.getSgid();
        this.img = dto.getImg();
        this.name = dto.getName();
        // The text is whatever toString gives for the DTO's price type, with no formatting
        // applied.
        this.price = dto.getPrice().toString();
        this.columns = dto.getColumns();
    }

    public RbEditItemGoods(GoodsElementDTO dto) {
        this.sgid = dto.getSgid();
        this.img = dto.getImg();
        this.name = dto.getName();
        this.price = dto.getPrice().toString();
        // Fixed at two per row for elements, whatever layout the source had.
        this.columns = 2;
    }

    public RbEditItemGoods(Long sgid, String img, String name, String price, int columns) {
        this.sgid = sgid;
        this.img = img;
        this.name = name;
        this.price = price;
        this.columns = columns;
    }

    /**
     * Leaves columns at 0 and the other fields null until the setters run.
     */
    public RbEditItemGoods() {
    }

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
