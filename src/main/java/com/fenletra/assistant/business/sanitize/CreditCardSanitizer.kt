package com.fenletra.assistant.business.sanitize

/**
 * Masks card numbers: 13 to 19 digits, which may be split by spaces or dashes.
 */
class CreditCardSanitizer : Sanitizer {
    override fun sanitise(text: String): String = CARD_NUMBER.maskDigits(text)

    private companion object {
        val CARD_NUMBER = Regex("(?<![\\d-])\\d(?:[ -]?\\d){12,18}(?![\\d-])")
    }
}
