package com.fenletra.storage

import kotlin.reflect.KClass

/**
 * Turns objects into JSON strings and back for stores that only hold primitives.
 */
interface DataStorageSerializerV2 {
    /**
     * Serializes data into JSON
     *
     * @param data Serializable data
     * @return String of a valid JSON
     */
    fun serialize(data: Any): String

    /**
     * Deserialize a JSON object into an object
     *
     * @param content A JSON object
     */
    fun <T : Any> deserialize(content: String, clazz: KClass<T>): T?
}
