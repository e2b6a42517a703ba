/*
 * Serializable navigation destination carrying the Ceba chat's contextual flag and entry
 * parameters.
 */
package com.fenletra.chat.ceba.nav

import kotlinx.serialization.Serializable

@Serializable
data class CebaMainPage(
    val contextualChat: Boolean,
    val entryPoint: String,
    val jumpId: String
)
