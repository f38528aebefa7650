package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.AdSlideShowDTO;
import com.zenvito.api.frontend.dto.GoodsDTO;

import java.util.List;

public class FTStoreHomepageResponse extends FTResponse {
    private List<AdSlideShowDTO> slideShows;
    private List<GoodsGroupDTO> groups;
    private Integer cartCount;

    public List<AdSlideShowDTO> getSlideShows() {
        return slideShows;
    }

    public void setSlideShows(List<AdSlideShowDTO> slideShows) {
        this.slideShows = slideShows;
    }

    public List<GoodsGroupDTO> getGroups() {
        return groups;
    }

    public void setGroups(List<GoodsGroupDTO> groups) {
        this.groups = groups;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public static class GoodsGroupDTO {
        private Long id;
        private String name;
        private String thumbnail;
        private int columns;
        private List<GoodsDTO> goods;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }
    }
}
