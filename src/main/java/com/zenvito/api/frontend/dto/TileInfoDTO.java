package com.zenvito.api.frontend.dto;

public class TileInfoDTO {
    private String tiles;
    private Integer size;

    public String getTiles() {
        return tiles;
    }

    public void setTiles(String tiles) {
        this.tiles = tiles;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
