/*
 * Declares one callback, invoked once deleting a message has succeeded.
 */
package com.taldelia.zenvito.module.mine.widget;

public interface MyMessageActivityInterface {
    /**
     * 消息删除成功
     */
    void messageDeleteSuccess();
}
