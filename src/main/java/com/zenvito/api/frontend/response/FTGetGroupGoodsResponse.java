package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.GoodsDTO;

import java.util.List;

public class FTGetGroupGoodsResponse extends FTResponse {
    private String img;
    private List<GoodsDTO> goods;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<GoodsDTO> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsDTO> goods) {
        this.goods = goods;
    }
}
