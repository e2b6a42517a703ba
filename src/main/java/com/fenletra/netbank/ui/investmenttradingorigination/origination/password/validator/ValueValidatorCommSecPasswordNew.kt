/*
 * Checks a password against separate rules, each chosen by a string id, so every rule can be
 * evaluated on its own. Each check returns true when the password satisfies it; the order rule
 * slides a five-character window and rejects ascending, descending, repeating or alternating runs.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator

internal object ValueValidatorCommSecPasswordNew {
    private const val MIN_CHARACTERS: Int = 8
    const val MAX_CHARACTERS: Int = 16
    const val SPECIAL_CHARACTERS_REGEX: String = "[<=>{}^`]"
    private const val NUMBER_REGEX: String = "\\d"
    private const val LETTER_REGEX: String = "[a-zA-Z]"
    private const val NUMBER_LENGTH: Int = 5

    const val VALIDATION_SPECIAL_CHARACTERS = "specialCharacters"
    const val VALIDATION_NUMBERS_AND_LETTERS = "numbersAndLetters"
    const val VALIDATION_LENGTH = "length"
    const val VALIDATION_ORDER = "order"

    const val EDITTEXT_LABEL_HINT = "New Password"
    const val VALIDATION_PASSWORD_ERROR = "Password doesn’t meet requirements. Try again."
    const val SHOW = "Show"
    const val HIDE = "Hide"

    /**
     * Any id not listed here returns true, so an unknown rule never fails a password.
     */
    fun validatePasswordRules(id: String, password: String): Boolean {
        return when (id) {
            VALIDATION_SPECIAL_CHARACTERS ->
                !password.contains(Regex(SPECIAL_CHARACTERS_REGEX))
            VALIDATION_NUMBERS_AND_LETTERS ->
                password.contains(Regex(LETTER_REGEX)) && password.contains(Regex(NUMBER_REGEX))
            VALIDATION_LENGTH ->
                isPasswordLengthValid(password)
            VALIDATION_ORDER ->
                hasConsecutiveDigits(password)
            else -> true
        }
    }


    /**
     * Returns true when no run is found, e.g. "x12345y" gives windows at 0, 1 and 2; "12345"
     * ascends, so false.
     */
    fun hasConsecutiveDigits(password: String): Boolean {
        // A password shorter than five characters has no full window, so it passes.
        if (password.length < NUMBER_LENGTH) return true
        for (i in 0..password.length - NUMBER_LENGTH) {
            val substring = password.substring(i, i + NUMBER_LENGTH)
            if (isConsecutiveAscending(substring) ||
                isConsecutiveDescending(substring) ||
                isRepeating(substring) ||
                isAlternating(substring)
            ) {
                return false
            }
        }
        return true
    }

    private fun isConsecutiveAscending(sub: String): Boolean {
        for (i in 0..<sub.length - 1) {
            // Char plus Int compares code points, so letters count too: "abcde" also ascends.
            if (sub[i] + 1 != sub[i + 1]) {
                return false
            }
        }
        return true
    }

    private fun isConsecutiveDescending(sub: String): Boolean {
        for (i in 0..<sub.length - 1) {
            if (sub[i] - 1 != sub[i + 1]) {
                return false
            }
        }
        return true
    }

    private fun isRepeating(sub: String): Boolean {
        for (i in 1..<sub.length) {
            if (sub[i] != sub[i - 1]) {
                return false
            }
        }
        return true
    }

    private fun isAlternating(sub: String): Boolean {
        // Safe to index 1 because only five-character windows are passed in.
        val first = sub[0]
        val second = sub[1]
        for (i in sub.indices) {
            val expected = if (i % 2 == 0) first else second
            if (sub[i] != expected) {
                return false
            }
        }
        return true
    }

    /**
     * Accepts 8 through 16 inclusive: length 16 passes, 17 fails.
     */
    fun isPasswordLengthValid(password: String): Boolean {
        return password.length in MIN_CHARACTERS..<MAX_CHARACTERS + 1
    }
}
