/*
 * Serializable message whose ids default to -1 and whose content defaults to null when not given.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

data class BroadcastMessage(
    val messageId: Int = -1,
    @JvmField val messageCategoryId: Int = -1,
    @JvmField val content: String? = null
) : Serializable
