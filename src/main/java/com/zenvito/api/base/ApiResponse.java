package com.zenvito.api.base;

/**
 * Envelope of every API reply; status 200 means success, otherwise errorMsg says why.
 */
public class ApiResponse<T> {
    private int status;
    private String errorMsg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
