package com.fenletra.netbank.feature.supporthub.services;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/*
 * Abstract TypeAdapter class to handle custom JSON Java object conversion.
 * Filling the Java object pointed by 'T' is handled in sub class implementation.
 */
abstract class AbstractTypeAdapter<T> extends TypeAdapter<T> {

    private static final String KEY = "key";
    private static final String VALUE = "value";

    /**
     * Expects an array of objects shaped like {"key": ..., "value": ...} and feeds each complete
     * pair into the new instance.
     */
    @Override
    public T read(JsonReader in) throws IOException {

        final T objT = newInstance();

        // Make sure we have a a valid array
        in.beginArray();
        // Stops at the first element that is not an object; endArray then fails if anything else
        // remains.
        while (in.peek() == JsonToken.BEGIN_OBJECT) {
            in.beginObject();

            String key = null;
            String value = null;

            // Read JSON Object
            while (in.peek() == JsonToken.NAME) {
                String nodeKey = in.nextName();
                // Every property value is read as a string, so a nested object or array value
                // throws.
                String nodeValue = in.nextString();

                // Property names other than "key" and "value" are read and ignored.
                if (nodeKey.equals(KEY)) {
                    key = nodeValue;
                } else if (nodeKey.equals(VALUE)) {
                    value = nodeValue;
                }
            }

            in.endObject();

            // Fill only when both key and value is not null
            if (null != key && null != value) {
                addKeyValue(objT, key, value);
            }
        }

        in.endArray();

        return objT;
    }

    @Override
    public void write(JsonWriter out, T t) throws IOException {
        // These adapters only read; serialising any of these types throws.
        throw new UnsupportedOperationException("Writing is not supported.");
    }

    protected abstract T newInstance();

    protected abstract void addKeyValue(T t, String key, String value);

}
