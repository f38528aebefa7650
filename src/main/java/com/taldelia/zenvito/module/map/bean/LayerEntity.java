/*
 * Holds one map layer's display data: its id, type, name, color, item count and whether it is
 * shown open. Instances come from a LayerDTO (closed), from one of two built-in layer ids (open,
 * with a fixed name and color), from explicit values, or empty, and setters can then change any
 * field.
 */
package com.taldelia.zenvito.module.map.bean;

import com.zenvito.api.frontend.dto.LayerDTO;
import com.taldelia.zenvito.module.map.model.constant.MapConstant;

public class LayerEntity {
    /**
     * 图层id
     */
    private Long lyid;
    /**
     * 图层类型
     */
    private Integer type;
    /**
     * 图层名称
     */
    private String name;
    /**
     * 图层颜色
     */
    private String color;
    /**
     * 图层个数
     */
    private Integer count;
    /**
     * 是否打开状态
     */
    private boolean open;

    /**
     * Layers built from a LayerDTO always start closed.
     */
    public LayerEntity(LayerDTO layerDTO) {
        this.lyid = layerDTO.getLyid();
        this.type = layerDTO.getType();
        this.name = layerDTO.getName();
        this.color = layerDTO.getColor();
        this.count = layerDTO.getCount();
        this.open = false;
    }

    /**
     * lyid must not be null, because comparing it with a long constant unboxes it. Any other id
     * leaves every field null and open false.
     */
    public LayerEntity(Long lyid){
        if (MapConstant.LAYER_LYID_MY_CREATE_LOCATION == lyid){
            this.lyid = lyid;
            this.name = "我的打点";
            // Colors are kept as text in 0x-prefixed hex form, not parsed to numbers.
            this.color = "0x9BB35C";
            this.open = true;
            // Both built-in layers share type 10086 and start open; count stays null.
            this.type = 10086;
        } else if (MapConstant.LAYER_LYID_MY_COLLECT_LOCATION == lyid){
            this.lyid = lyid;
            this.name = "我的收藏";
            this.color = "0xF1833B";
            this.open = true;
            this.type = 10086;
        }
    }

    /**
     * Takes every field as given, with no checks, so any boxed argument may stay null.
     */
    public LayerEntity(Long lyid, Integer type, String name, String color, Integer count, boolean open) {
        this.lyid = lyid;
        this.type = type;
        this.name = name;
        this.color = color;
        this.count = count;
        this.open = open;
    }

    /**
     * Leaves all boxed fields null and open false until the setters fill them.
     */
    public LayerEntity() {
    }


    public Long getLyid() {
        return lyid;
    }

    public void setLyid(Long lyid) {
        this.lyid = lyid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * May return null, since the built-in layers never set count.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns the primitive flag, so unlike the other getters it is never null.
     */
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
