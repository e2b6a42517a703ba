package com.fenletra.tools.json

import java.io.Reader

/**
 * Provides support for serialising objects to JSON or deserialising objects from JSON.
 */
interface JsonParser {

    /**
     * Attempts to deserialise a [Reader] of JSON entities to a specific object type.
     *
     * @param reader [Reader] which contains the JSON to be deserialised.
     * @param type [Class] which represents the given object type.
     *
     * @return Instance of [T] that was deserialised from JSON.
     */
    @Throws(JsonParsingException::class)
    fun <T : Any> fromJson(reader: Reader, type: Class<T>): T

    /**
     * Attempts to deserialise a [String] of JSON entities to a specific object type.
     *
     * @param body [String] of JSON contents to be deserialised.
     * @param type [Class] which represents the given object type.
     *
     * @return Instance of [T] that was deserialised from JSON.
     */
    @Throws(JsonParsingException::class)
    fun <T : Any> fromJson(body: String, type: Class<T>): T

    /**
     * Attempts to serialise an object to a String containing JSON contents.
     *
     * @param value Object that is to be serialised.
     *
     * @return Serialised JSON as [String].
     */
    fun <T> toJson(value: T): String
}
