package com.bratetra.jewelry.helper;

/**
 * The one error type the presenters' error handlers receive (see RxUtil.exceptionTransformer).
 * code is the server's status where the server sent one, else one of the ERROR codes.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
