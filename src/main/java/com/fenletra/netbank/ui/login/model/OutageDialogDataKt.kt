/*
 * Parses outage dialog JSON, reading "message" and the "errorMessageButtons" array. Missing keys
 * become empty strings or an empty list, so a missing Url gives "" rather than null. Array entries
 * that are not objects are skipped.
 */
@file:JvmName("OutageDialogDataKt")

package com.fenletra.netbank.ui.login.model

import org.json.JSONObject

fun JSONObject.toOutageDialogData(): OutageDialogData {
    val message = optString("message")
    val buttons = optJSONArray("errorMessageButtons")?.let { buttonsArray ->
        List(buttonsArray.length()) { index ->
            buttonsArray.optJSONObject(index)?.let { button ->
                val text = button.optString("Text")
                val url = button.optString("Url")
                OutageDialogButton(text, url)
            }
        }.filterNotNull().toList()
    }.orEmpty()

    return OutageDialogData(message, buttons)
}
