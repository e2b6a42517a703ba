/*
 * Immutable value of three required, non-null strings: title, body and action label.
 */
package com.fenletra.netbank.twowaypush.data.service.model.content

data class ActionList(
    val title: String,
    val body: String,
    val actionLabel: String,
)
