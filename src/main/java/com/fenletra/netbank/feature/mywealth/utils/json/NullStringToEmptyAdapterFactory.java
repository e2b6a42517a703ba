/*
 * Once registered on a Gson builder, this factory makes a String field that is set to JSON null
 * read as an empty string. Every other type is declined, so Gson's usual adapters handle it.
 */
package com.fenletra.netbank.feature.mywealth.utils.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * GSON adapter factory that reads a null JSON string as an empty string.
 */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson to try its next factory; comparing the raw type means only
        // String itself matches.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<String>() {
            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    // nextNull consumes the null token so the reader moves on to the next value.
                    in.nextNull();
                    return "";
                }
                // A JSON number is also returned here, as its text.
                return in.nextString();
            }

            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // Writing stays plain: a null value goes out as JSON null, not as an empty string.
                out.value(value);
            }
        };
    }
}
