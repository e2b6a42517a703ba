/*
 * Reads the head of the reply eagerly on the IO dispatcher, then returns the count with a lazy
 * flow that keeps using the same reader. The stream therefore stays open until that flow is
 * collected to its end or fails.
 */
package com.fenletra.repository.findus

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Streams an update reply ({"status", "count", "code", "message", "data": [...]}): the keys before
 * "data" are read at once for the count, the items of "data" only as the returned flow is collected.
 */
class UpdatedResponseParser @Inject constructor(
    private val gson: Gson,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    suspend fun <T> asFlow(stream: InputStream, type: Class<T>): Pair<Int, Flow<T>> =
        withContext(dispatcherProvider.io) {
            val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
            var count = 0
            var inData = false
            try {
                reader.beginObject()
                // The loop stops at "data", so count must come first: {"count":3,"data":[...]}
                // gives 3, while {"data":[...],"count":3} gives 0.
                while (!inData && reader.hasNext()) {
                    val name = reader.nextName()
                    when {
                        // A null value is consumed before the key is checked, so a null "count"
                        // keeps 0 and a null "data" ends like a missing one.
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "count" -> count = reader.nextInt()
                        name == "data" -> { reader.beginArray(); inData = true }
                        else -> reader.skipValue()
                    }
                }
            } catch (e: Throwable) {
                // A malformed head closes the reader, and with it the stream, before rethrowing,
                // because no flow will own it.
                reader.close()
                throw e
            }
            // No "data" key was found, so the reader is closed here and the count is still
            // returned.
            if (!inData) {
                reader.close()
                return@withContext count to emptyFlow()
            }
            count to flow {
                reader.use {
                    // Gson binds each element straight from the reader; endArray consumes the
                    // closing bracket, and any keys after the array stay unread.
                    while (it.hasNext()) emit(gson.fromJson<T>(it, type))
                    it.endArray()
                }
            }.flowOn(dispatcherProvider.io)
        }
}
