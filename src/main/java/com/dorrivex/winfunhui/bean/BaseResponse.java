/*
 * Generic envelope for each ApiService result; Gson fills code, msg and data by field name, and
 * the data type is fixed by each endpoint.
 */
package com.dorrivex.winfunhui.bean;

// 接口统一返回：code 200 为成功
public class BaseResponse<T> {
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
