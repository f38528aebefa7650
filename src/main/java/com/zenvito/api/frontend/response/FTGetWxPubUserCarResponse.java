/*
 * Returns a user's head in two String forms, head and base64Head, with a nickname and a boxed car
 * value. Each setter only stores its argument.
 */
package com.zenvito.api.frontend.response;

public class FTGetWxPubUserCarResponse extends FTResponse {

    private String head;

    /**
     * Kept beside head as its own field; nothing in this class derives one from the other.
     */
    private String base64Head;

    private String nickname;

    private Integer car;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getBase64Head() {
        return base64Head;
    }

    public void setBase64Head(String base64Head) {
        this.base64Head = base64Head;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getCar() {
        return car;
    }

    public void setCar(Integer car) {
        this.car = car;
    }
}
