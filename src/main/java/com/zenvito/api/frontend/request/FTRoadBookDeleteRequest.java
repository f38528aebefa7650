/*
 * Request bean whose single field, rbid, is a boxed Long marked @NotNull and exposed through one
 * getter and one setter.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @comment 删除路书
 */
public class FTRoadBookDeleteRequest extends FTRequest {
	@NotNull
	private Long rbid;

	public Long getRbid() {
		return rbid;
	}

	public void setRbid(Long rbid) {
		this.rbid = rbid;
	}
}
