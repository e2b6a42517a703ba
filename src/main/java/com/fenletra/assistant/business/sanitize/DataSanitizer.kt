package com.fenletra.assistant.business.sanitize

/**
 * Runs the text through each sanitizer in turn, in the order given.
 */
class DataSanitizer(private val sanitizers: List<Sanitizer>) {
    fun sanitise(text: String): String =
        sanitizers.fold(text) { sanitised, sanitizer -> sanitizer.sanitise(sanitised) }
}
