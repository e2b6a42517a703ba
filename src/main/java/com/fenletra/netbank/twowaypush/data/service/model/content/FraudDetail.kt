/*
 * Immutable value requiring only id; title, body, text and keywords default to null.
 */
package com.fenletra.netbank.twowaypush.data.service.model.content

data class FraudDetail(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val text: String? = null,
    val keywords: String? = null,
)
