package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotNull;

/**
 * Answers applications to join a team.
 */
public class FTHandleApplicationRequest extends FTRequest {
    @NotBlank
    private String applicationId; // 申请id, 逗号分隔
    @NotNull
    private Integer action;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }
}
