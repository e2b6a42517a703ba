/*
 * Replaces every "incl." in the text with "including" and returns the result.
 */
package com.fenletra.surepay.ui.utils

fun talkBackHelper(text: String): String {
    var updatedText = text
    updatedText = updatedText.replace("incl.", "including")
    return updatedText
}
