/*
 * Each Validator variant tests a string against one rule through matches, so callers can combine
 * several in a list and apply them in turn.
 */
package com.fenletra.netbank.idv.business.model.review

import java.time.LocalDate

sealed interface Validator {
    fun matches(stringToValidate: String): Boolean

    data class Regex(val regex: String) : Validator {
        /**
         * The pattern is compiled on every call and must match the whole string.
         */
        override fun matches(stringToValidate: String) = regex.toRegex().matches(stringToValidate)
    }

    data object NonEmpty : Validator {
        override fun matches(stringToValidate: String) = stringToValidate.isNotBlank()
    }

    data class MinExpiry(val validAfter: LocalDate) : Validator {
        /**
         * Only ISO dates parse here; the validAfter day itself passes, and unparseable text fails.
         */
        override fun matches(stringToValidate: String) =
            stringToValidate.toLocalDate()?.let { !it.isBefore(validAfter) } ?: false
    }

    data class MaxExpiry(val validBefore: LocalDate) : Validator {
        /**
         * Passes dates on or before validBefore; unparseable text fails.
         */
        override fun matches(stringToValidate: String) =
            stringToValidate.toLocalDate()?.let { !validBefore.isBefore(it) } ?: false
    }

    data class MinLength(val minLength: Int) : Validator {
        override fun matches(stringToValidate: String) = stringToValidate.length >= minLength
    }

    data class MaxLength(val maxLength: Int) : Validator {
        override fun matches(stringToValidate: String) = stringToValidate.length <= maxLength
    }

    // Weighted sum of the first eight digits, modulo 10, must equal the ninth digit.
    data object MedicareChecksum : Validator {
        override fun matches(stringToValidate: String) = stringToValidate
            .apply { if (length < 9) return false }
            .let { number ->
                val weights = listOf(1, 3, 7, 9, 1, 3, 7, 9)
                // Example: digits 2,1,2,3,4,5,6,7 give 2+3+14+27+4+15+42+63=170, so the ninth
                // digit must be 0.
                val checksum = number[8].digitToInt()

                number.take(8)
                    .mapIndexed { index, digit -> digit.digitToInt() * weights[index] }
                    .sum() % 10 == checksum
            }
    }
}
