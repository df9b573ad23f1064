/*
 * Static wrappers over one shared Gson; the Type overload serves generic targets such as lists,
 * which a Class cannot describe.
 */
package com.ixlavia.commonsdk.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonTool {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
