/*
 * Holds result_code, the status field shared by server replies, exposed through a getter only.
 */
package com.valsavia.checkcarowner.net;

/**
 * 接口返回的公共部分：result_code 为 200 表示成功。
 */
public class BaseResponse {

    private int result_code;

    public int getResult_code() {
        return result_code;
    }
}
