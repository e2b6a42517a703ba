/*
 * Builds a card hash as uppercase SHA-256 hex of "suffix-20YYMM-MFX-TVS". The suffix is everything
 * after the first 12 card characters. The expiry is normalised to 20YYMM first.
 */
package com.fenletra.travelmoneycard.data

import com.fenletra.travelmoneycard.data.api.TMCHashModel
import java.security.MessageDigest
import javax.inject.Inject

internal class TMCHashModelImpl @Inject constructor() : TMCHashModel {

    private fun computeSha256Hash(rawData: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-256");
        // Each byte is formatted as two lowercase hex digits, then the whole string is uppercased,
        // giving 64 characters.
        return messageDigest.digest(rawData.toByteArray())
            .joinToString("") { "%02x".format(it) }.uppercase()
    }

    private fun toHashedExpiry(expiryDate: String): String {
        // Removes slashes, hyphens, whitespace and dots, so "3/27", "03-27" and "12.27" become
        // "327", "0327" and "1227".
        val cleanExpiry = expiryDate.replace(Regex("[/\\-\\s.]"), "")
        val year: String
        val month: String

        require(cleanExpiry.all { it.isDigit() }) {
            "Expiry date must contain only digits: $cleanExpiry"
        }

        // Three digits means a one-digit month: "327" gives month "03" and year "27". Four digits
        // split two and two: "1227" gives "12" and "27". Any other length throws.
        when (cleanExpiry.length) {
            Constants.EXPIRY_MONTH_IN_SINGLE_DIGIT_LENGTH -> {
                month = "0${cleanExpiry[0]}"
                year = cleanExpiry.substring(1)
            }
            Constants.EXPIRY_MONTH_IN_DOUBLE_DIGIT_LENGTH -> {
                month = cleanExpiry.substring(0, 2)
                year = cleanExpiry.substring(2)
            }
            else -> throw IllegalArgumentException("Invalid expiry date length: $cleanExpiry")
        }

        // The century is fixed as 20, so "1227" becomes "202712".
        return "20${year}${month}"
    }

    override fun calculateCardHash(cardNumber: String, expiryDate: String): String {
        // takeLast(length - 12) keeps the characters after index 12, so "1234567812345678" gives
        // "5678" and input "5678-202712-MFX-TVS". A number shorter than 12 characters makes
        // takeLast throw IllegalArgumentException.
        val hashInput = cardNumber.takeLast(cardNumber.length - Constants.CARD_SUFFIX_START_INDEX) + "-" +
            toHashedExpiry(expiryDate) +
            "-" + Constants.MFX_PRODUCT_CODE + "-" + Constants.MFX_SUB_PRODUCT_CODE;

        return computeSha256Hash(hashInput)
    }
}
