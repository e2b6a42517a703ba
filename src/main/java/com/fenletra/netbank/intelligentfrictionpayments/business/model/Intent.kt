/*
 * Holds a string id, an integer order, and text, accessibility and analyticsTag strings.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Intent(
    val id: String,
    val order: Int,
    val text: String,
    val accessibility: String,
    val analyticsTag: String
)
