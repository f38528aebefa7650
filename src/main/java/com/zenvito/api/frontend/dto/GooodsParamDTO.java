/*
 * Plain holder for a goods id, a spec id and a count; because they are wrapper types, each field
 * is null until its setter runs.
 */
package com.zenvito.api.frontend.dto;

public class GooodsParamDTO {
    private Long sgid;
    private Long sgmid;
    private Integer count;

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public Long getSgmid() {
        return sgmid;
    }

    public void setSgmid(Long sgmid) {
        this.sgmid = sgmid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
