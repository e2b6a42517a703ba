package com.fenletra.chat.ceba.data.model

/**
 * cardActionModel is a var, so it can be set after construction while the rest stays fixed.
 * jumpToIntentId names the intent a conversation created from a jump link starts at.
 */
data class InvokeActivity(
    val type: String,
    val name: String,
    val invokeModel: Map<String, String>? = null,
    var cardActionModel: Map<String, Any>? = null,
    val timestamp: String? = null,
    val attachments: List<Attachment>? = null,
    val text: String? = null,
    val jumpToIntentId: String? = null,
)
