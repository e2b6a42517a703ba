package com.fenletra.assistant.business.sanitize

/**
 * Masks tax file numbers: eight or nine digits, alone or in groups of three split by a space or
 * a dash.
 */
class TFNSanitizer : Sanitizer {
    override fun sanitise(text: String): String = TFN.maskDigits(text)

    private companion object {
        val TFN = Regex("(?<![\\d-])\\d{3}[ -]?\\d{3}[ -]?\\d{2,3}(?![\\d-])")
    }
}
