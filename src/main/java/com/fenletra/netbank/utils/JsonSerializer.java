/*
 * Wraps one Gson instance to turn JSON text into objects, by class or by generic Type, and to turn
 * objects back into JSON using their runtime class.
 */
package com.fenletra.netbank.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonSerializer {
    private final Gson gson = new Gson();

    public <T> T deserialize(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String serialize(Object obj) {
        return gson.toJson(obj, obj.getClass());
    }
}
