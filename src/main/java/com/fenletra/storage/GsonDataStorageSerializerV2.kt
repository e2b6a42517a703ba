/*
 * Implements the serializer with Gson, turning objects into JSON and back, and returns null
 * instead of throwing when the JSON is malformed.
 */
package com.fenletra.storage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KClass

class GsonDataStorageSerializerV2(private val gson: Gson) : DataStorageSerializerV2 {

    override fun serialize(data: Any): String = gson.toJson(data)

    override fun <T : Any> deserialize(content: String, clazz: KClass<T>): T? =
        try { gson.fromJson(content, clazz.java) } catch (e: JsonSyntaxException) { null }
}
