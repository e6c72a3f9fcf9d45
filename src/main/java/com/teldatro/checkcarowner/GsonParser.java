package com.teldatro.checkcarowner;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 用 gson 把返回的 JSON 解析成指定类型。
 */
public class GsonParser {

    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
