/*
 * Plain value pairing a calculator title with its URL and interaction key.
 */
package com.fenletra.homehubinlife.business.model

data class Calculator (
        val title: String,
        val url: String,
        val interactionKey: String
)
