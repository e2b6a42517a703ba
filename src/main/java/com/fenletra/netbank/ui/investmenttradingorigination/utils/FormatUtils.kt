/*
 * Turns customer contact details into display strings: it groups phone digits by length, masks
 * phone numbers and email local parts, and tidies word spacing. Each function is a standalone
 * string transform with no shared state. The lengths and split points come from Constants.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.utils

import com.fenletra.extensions.capitalize
import java.util.Locale

object FormatUtils {
    /**
     * Only exact lengths of 7, 10, 11 or 12 are split. Input with spaces or other lengths comes
     * back as is, so "0412345678" gives "0412 345 678" while "0412 345 678" is unchanged.
     */
    fun formatAsPhoneNumberForOrigination(phoneNumber: String): String {
        return when (phoneNumber.length) {
            Constants.MOBILE_NUMBER_LENGTH_7 -> {
                "%s %s".format(
                    Locale.ENGLISH,
                    phoneNumber.substring(Constants.INDEX_0, Constants.INDEX_4), // 0412
                    phoneNumber.substring(Constants.INDEX_4, Constants.MOBILE_NUMBER_LENGTH_7) // 345
                )
            }
            Constants.MOBILE_NUMBER_LENGTH_10 -> {
                "%s %s %s".format(
                    Locale.ENGLISH,
                    phoneNumber.substring(Constants.INDEX_0, Constants.INDEX_4), // 0412
                    phoneNumber.substring(Constants.INDEX_4, Constants.INDEX_7), // 345
                    phoneNumber.substring(Constants.INDEX_7, Constants.MOBILE_NUMBER_LENGTH_10) // 678
                )
            }
            Constants.MOBILE_NUMBER_LENGTH_11 -> {
                "%s %s %s %s".format(
                    Locale.ENGLISH,
                    phoneNumber.substring(Constants.INDEX_0, Constants.INDEX_1), // 0
                    phoneNumber.substring(Constants.INDEX_1, Constants.INDEX_4), // 412
                    phoneNumber.substring(Constants.INDEX_4, Constants.INDEX_8), // 3456
                    phoneNumber.substring(Constants.INDEX_8, Constants.MOBILE_NUMBER_LENGTH_11) // 678
                )
            }
            Constants.MOBILE_NUMBER_LENGTH_12 -> {
                "%s %s %s %s".format(
                    Locale.ENGLISH,
                    phoneNumber.substring(Constants.INDEX_0, Constants.INDEX_2), // 61
                    phoneNumber.substring(Constants.INDEX_2, Constants.INDEX_5), // 412
                    phoneNumber.substring(Constants.INDEX_5, Constants.INDEX_9), // 3456
                    phoneNumber.substring(Constants.INDEX_9, Constants.MOBILE_NUMBER_LENGTH_12) // 678
                )
            }
            else -> phoneNumber
        }
    }

    fun maskPhoneNumber(maskNumber: String): String {
        // Masks each digit that has at least four characters after it. Non-digits stay, but they
        // count toward those four, so "0412 345 678" becomes "**** *** 678".
        val secondLastFourRegex = "[0-9](?=.*.{${Constants.MOBILE_NUMBER_LAST_DIGITS_LENGTH + 1}})"
        return maskNumber.replace(Regex(secondLastFourRegex), "*")
    }

    fun maskEmailAddress(email: String): String {
        // Keep the first character of the local part (before @) and mask the rest of it
        val regex = "^([^@])([^@]+)"
        return email.replace(Regex(regex)) {
            val firstChar = it.groupValues[1]
            val restChars = it.groupValues[2]
            "$firstChar${"*".repeat(restChars.length)}"
        }
    }

    /**
     * Trimming and splitting on whitespace runs collapse tabs, newlines and repeated spaces to
     * single spaces. A blank input becomes one empty word passed to capitalize.
     */
    fun capitalizeWords(address: String): String =
        address.trim().split("\\s+".toRegex()).joinToString(" ") {
            it.capitalize()
        }
}
