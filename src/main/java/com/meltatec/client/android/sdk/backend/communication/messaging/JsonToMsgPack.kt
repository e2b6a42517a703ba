/*
 * Converts org.json trees into MessagePack bytes by walking them recursively. Each convert call
 * creates a fresh buffer packer and passes the root to packJArray or packJObject. Those write a
 * header with the element count, then recurse into nested arrays and objects and send leaf values
 * to packPrimitive. The packer is closed after packing, and then its bytes are returned.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.wrappers.MessagePackFactory
import org.json.JSONArray
import org.json.JSONObject
import org.msgpack.core.MessageBufferPacker
import java.io.IOException

class JsonToMsgPack(private val messagePackFactory: MessagePackFactory) {

    fun convert(data: JSONArray): ByteArray {
        val packer = messagePackFactory.newDefaultBufferPacker()
        packJArray(packer, data)
        packer.close()
        return packer.toByteArray()
    }

    fun convert(data: JSONObject): ByteArray {
        val packer = messagePackFactory.newDefaultBufferPacker()
        packJObject(packer, data)
        packer.close()
        return packer.toByteArray()
    }

    fun packJArray(packer: MessageBufferPacker, data: JSONArray) {
        // The header count must equal the number of values written below, so each index packs
        // exactly one value, or nil when opt returns null.
        packer.packArrayHeader(data.length())
        for (i in 0 until data.length()) {
            val value = data.opt(i)
            when {
                value is JSONObject -> packJObject(packer, value)
                value is JSONArray -> packJArray(packer, value)
                value != null -> packPrimitive(packer, value)
                else -> packer.packNil()
            }
        }
    }

    fun packJObject(packer: MessageBufferPacker, data: JSONObject) {
        packer.packMapHeader(data.length())
        val keys = data.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            packer.packString(key)
            // Keys come from keys(), so get finds each one; JSON nulls arrive as JSONObject.NULL
            // and are handled by packPrimitive.
            val value = data.get(key)
            when (value) {
                is JSONArray -> packJArray(packer, value)
                is JSONObject -> packJObject(packer, value)
                else -> packPrimitive(packer, value)
            }
        }
    }

    fun packPrimitive(packer: MessageBufferPacker, value: Any) {
        when (value) {
            is String -> packer.packString(value)
            is Int -> packer.packInt(value)
            is Boolean -> packer.packBoolean(value)
            is Double -> packer.packDouble(value)
            is Long -> packer.packLong(value)
            // This branch matches by equality against the NULL sentinel, not by type; any other
            // type, such as Float, throws IOException and aborts the conversion.
            JSONObject.NULL -> packer.packNil()
            else -> throw IOException("Invalid packing value of type ${value.javaClass.name}")
        }
    }
}
