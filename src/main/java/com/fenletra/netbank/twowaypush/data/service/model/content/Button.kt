/*
 * Immutable value of three required, non-null strings: name, feedback and flow.
 */
package com.fenletra.netbank.twowaypush.data.service.model.content

data class Button(
    val name: String,
    val feedback: String,
    val flow: String,
)
