/*
 * Groups an optional invoke activity, channel context and mode, all defaulting to null.
 */
package com.fenletra.chat.ceba.data.model

data class ChatInitialiseRequest(
    var invokeActivity: InvokeActivity? = null,
    val channelDataDictionary: ChannelDataDictionary? = null,
    var mode: String? = null
)
