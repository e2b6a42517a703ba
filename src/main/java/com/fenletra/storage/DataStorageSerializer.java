package com.fenletra.storage;

import java.lang.reflect.Type;

/**
 * Serializes content into strings that can be stored, and de-serializes stored strings
 * back into objects.
 */
public interface DataStorageSerializer {
    /**
     * Serialize a content into a storable string.
     *
     * @param content content to be serialized
     * @return serialized representation of the content
     */
    public <T> String serialize(T content);

    /**
     * Deserialize content that has been stored.
     *
     * @param serializedContent string to be de-serialized into an object
     * @return de-serialized Object
     */
    public <T> T deserialize(String serializedContent, Class<T> contentType) throws ContentNotSerializableException;

    /**
     * Deserialize content that has been stored.
     *
     * @param serializedContent string to be de-serialized into an object
     * @return de-serialized Object
     */
    public <T> T deserialize(String serializedContent, Type type) throws ContentNotSerializableException;



    /**
     * Thrown when stored text cannot be turned back into an object; it keeps the raw stored string
     * so a caller can inspect what failed to parse.
     */
    public static class ContentNotSerializableException extends Exception {

        /**
         * The unparsed input as given to deserialize, which may be null.
         */
        final String contentBody;

        public ContentNotSerializableException(final String contentBody, final Throwable throwable) {
            super("Content could not be de-serialized", throwable);
            this.contentBody = contentBody;
        }

    }
}
