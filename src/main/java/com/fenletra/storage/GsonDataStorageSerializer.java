package com.fenletra.storage;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Implementation of {@link DataStorageSerializer} that uses
 * {@link Gson} to serialize or de-serialize stored data.
 *
 * This implementation uses the {@link FieldNamingPolicy} as specified
 * by the provided {@link Gson} instance.
 */
public class GsonDataStorageSerializer implements DataStorageSerializer {

    /* Used for serialization and de-serialization */
    protected final Gson gson;

    /**
     * Construct a new gson storage serializer that can serialize content as JSON.
     *
     * @param gson configuration of {@link FieldNamingPolicy} and annotation use can be configured
     *                with
     */
    public GsonDataStorageSerializer(final Gson gson) {
        this.gson = gson;
    }

    /**
     * Serialize a content into a storable string.
     *
     * @param content content to be serialized
     * @return serialized representation of the content
     */
    public <T> String serialize(T content) {
        // A null content is written as the JSON of an empty string (the two quote characters),
        // never as the JSON literal null, so the stored text is always a non-null string.
        return gson.toJson(content == null ? "" : content);
    }

    /**
     * De-Serialize content that has been stored.
     *
     * @param serializedContent string to be de-serialized into an object
     * @return de-serialized
     */
    public <T> T deserialize(String serializedContent, Type type) throws ContentNotSerializableException {
        // Only malformed JSON is converted into the checked exception; a null or empty input and
        // any other Gson failure pass through unchanged.
        try {
            return gson.fromJson(serializedContent, type);
        } catch (JsonSyntaxException syntaxException) {
            throw new ContentNotSerializableException(serializedContent, syntaxException);
        }
    }

    /**
     * De-Serialize content that has been stored.
     *
     * @param serializedContent string to be de-serialized into an object
     * @return de-serialized
     */
    public <T> T deserialize(String serializedContent, Class<T> contentType) throws ContentNotSerializableException {
        // Delegates to the Type overload so both entry points share the same error handling.
        return deserialize(serializedContent, (Type) contentType);
    }
}
