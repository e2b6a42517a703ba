/*
 * Adapts a shared Gson instance to JsonParser: both fromJson overloads hand input to Gson and
 * rewrap its parse failures as JsonParsingException, keeping the original error as cause, while
 * toJson passes straight through without wrapping.
 */
package com.fenletra.tools.json

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.Reader

/**
 * [JsonParser] which utilises the existing Gson instance for the process.
 *
 * @param gson Gson instance used for serialisation and deserialisation.
 */
class GsonJsonParser(private val gson: Gson) : JsonParser {

    @Throws(JsonParsingException::class)
    override fun <T : Any> fromJson(reader: Reader, type: Class<T>): T {
        return try {
            gson.fromJson(reader, type)
        } catch (e: JsonSyntaxException) {
            throw JsonParsingException(e)
        } catch (e: JsonIOException) {
            throw JsonParsingException(e)
        }
    }

    @Throws(JsonParsingException::class)
    override fun <T : Any> fromJson(body: String, type: Class<T>): T {
        return try {
            gson.fromJson(body, type)
        } catch (e: JsonSyntaxException) {
            // Only syntax failures are wrapped here; the Reader overload also wraps
            // JsonIOException raised while reading the stream.
            throw JsonParsingException(e)
        }
    }

    override fun <T> toJson(value: T): String {
        return gson.toJson(value)
    }
}
