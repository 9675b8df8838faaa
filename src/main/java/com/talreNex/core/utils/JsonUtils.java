/*
 * Wraps Gson for simple serialization, building a new Gson instance on each call.
 */
package com.talreNex.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static <T> String toJson(T value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // Building a parameterized List type lets Gson create elements of clazz instead of generic
        // maps.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }
}
