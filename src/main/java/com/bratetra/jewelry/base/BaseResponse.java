package com.bratetra.jewelry.base;

/**
 * The server's envelope: status 200 is success, 100 means the session is over.
 */
public class BaseResponse<T> {

    public int status;
    public String msg;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getmsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
