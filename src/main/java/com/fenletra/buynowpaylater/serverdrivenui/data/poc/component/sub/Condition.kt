/*
 * Key/value pair used as a visibility rule; Gson reads onKey and onValue by their field names.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

data class Condition(
    val onKey: String,
    val onValue: String,
)
