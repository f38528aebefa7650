package com.zenvito.api.frontend.response;

import java.math.BigDecimal;
import java.util.List;

public class FTGetGetVIPListResponse extends FTResponse {
    private List<VIPGoods> goods;

    public List<VIPGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<VIPGoods> goods) {
        this.goods = goods;
    }

    public static class VIPGoods {
        private Long sgid;
        private String img;
        private BigDecimal price;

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

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
