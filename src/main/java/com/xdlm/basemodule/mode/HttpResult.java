package com.xdlm.basemodule.mode;

/**
 * The envelope of every server answer: {"code":200,"msg":"...","data":...}.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
