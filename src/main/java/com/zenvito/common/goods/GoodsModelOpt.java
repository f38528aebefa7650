package com.zenvito.common.goods;

import java.util.List;

public class GoodsModelOpt {
    private String opt;
    private List<String> names;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
