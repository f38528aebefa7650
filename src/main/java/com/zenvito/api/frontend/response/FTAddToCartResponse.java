/*
 * Response bean that adds one boxed Integer, cartCount, to FTResponse; it is null until set.
 */
package com.zenvito.api.frontend.response;

/**
 * @comment 通用商品添加购物车
 */
public class FTAddToCartResponse extends FTResponse {
	private Integer cartCount; // 购物车商品数量

	public Integer getCartCount() {
		return cartCount;
	}

	public void setCartCount(Integer cartCount) {
		this.cartCount = cartCount;
	}
}
