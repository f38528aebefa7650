// Stand-in for the app's API server (a service that can't be had here): a refused call, answered with its status and errorMsg.
package com.zenvito.server;

public class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
