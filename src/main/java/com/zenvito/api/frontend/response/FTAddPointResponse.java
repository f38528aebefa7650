/*
 * Response bean carrying three values for one point: its pid, the refId that ties it back to the
 * request, and an LSTPointDTO. Each stays null until it is set.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LSTPointDTO;

/**
 * @comment 添加点
 */
public class FTAddPointResponse extends FTResponse {
    private Long pid;// 点pid
    private Long refId;// 外键 与发送时refId一致
    private LSTPointDTO point;// 点对象

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public LSTPointDTO getPoint() {
        return point;
    }

    public void setPoint(LSTPointDTO point) {
        this.point = point;
    }
}
