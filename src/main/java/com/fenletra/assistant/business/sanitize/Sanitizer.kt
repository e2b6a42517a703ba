package com.fenletra.assistant.business.sanitize

/**
 * Masks one kind of sensitive data in the text the user sends to the assistant.
 */
interface Sanitizer {
    fun sanitise(text: String): String
}

/**
 * Replaces every digit of each match with [MASK], so the text keeps its length and layout.
 */
internal fun Regex.maskDigits(text: String): String =
    replace(text) { match -> match.value.replace(Regex("\\d"), MASK) }

internal const val MASK = "*"
