package com.zenvito.common.type;

/**
 * Order states and the codes the server sends for them.
 */
public enum OrderStatus {
    CREATE(1),//待支付
    PAID(2),//待发货
    DELIVERY(3),//待签收
    SIGN_FOR(4),//已签收
    CANCEL(5);//已取消

    private final int code;

    OrderStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The state with this code, or null when none has it.
     */
    public static OrderStatus getStatus(Integer code) {
        for (OrderStatus status : values()) {
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
