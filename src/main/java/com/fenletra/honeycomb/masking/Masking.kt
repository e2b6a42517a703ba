package com.fenletra.honeycomb.masking

@Suppress("MagicNumber")
object Masking {

    private const val MASK_CHARACTER = 'X'
    private const val MAX_UNMASKED_CHARACTERS = 4

    /****************************************************************************
     * BSB
     ****************************************************************************/

    /**
     * Prefixes the specified text with "BSB" and separates each digit with a space.
     */
    fun bsbContentDescription(bsb: String): String {
        return "BSB. ${separateCharactersForScreenReader(bsb)}."
    }

    /****************************************************************************
     * Account number
     ****************************************************************************/

    /**
     * Masks all but the last four digits of an account number.
     */
    fun maskedAccountNumber(accountNumber: String): String {
        return maskNumber(accountNumber)
    }

    fun maskedAccountNumberContentDescription(accountNumber: String): String {
        // The trim drops the leading space when the number has no letters, leaving "account number
        // ending in ...".
        return "${numberPrefix(accountNumber)} account number ending in ${numberUnmaskedContentDescription(accountNumber)}".trim()
    }

    /****************************************************************************
     * BSB and account number
     ****************************************************************************/

    /**
     * Masks all but the last four digits of an account number and prefixes it with the BSB.
     */
    fun maskedBsbAndAccountNumber(bsb: String, accountNumber: String): String {
        return "$bsb ${maskedAccountNumber(accountNumber)}"
    }

    /**
     * Prefixes the specified text with "BSB" and separates each digit with a space and appends the same
     * to the account number.
     */
    fun maskedBsbAndAccountNumberContentDescription(bsb: String, accountNumber: String): String {
        return "${bsbContentDescription(bsb)} ${maskedAccountNumberContentDescription(accountNumber)}"
    }

    /****************************************************************************
     * Credit card number
     ****************************************************************************/

    /**
     * Masks all but the last four digits of a credit card account number.
     */
    fun maskedCreditCardNumber(creditCardNumber: String): Any = maskNumber(creditCardNumber)

    /**
     * Separates each digit of the last four digits of a credit card account number with a space.
     */
    fun maskedCreditCardNumberContentDescription(creditCardNumber: String): String {
        return "card ending in ${numberUnmaskedContentDescription(creditCardNumber)}".trim()
    }

    /****************************************************************************
     * Helpers
     ****************************************************************************/

    /**
     * Masks all but the last [MAX_UNMASKED_CHARACTERS] digits from the account number.
     * Ignores non-numeric characters.
     */
    private fun maskNumber(number: String): String {
        val stringBuilder = StringBuilder()
        var numberDigits = 0

        // Walking backwards lets the digit count start at the end of the number; each character is
        // inserted at the front to keep the original order.
        for (index in (number.indices).reversed()) {
            val character = number[index]

            if (!character.isDigit()) {
                // Since we are iterating in reverse, non-numeric characters need to be re-inserted.
                stringBuilder.insert(0, character)
                continue
            }

            // Digits are counted from the right, so the four rightmost digits stay visible and
            // every earlier digit becomes X, e.g. "06-2000-12345678" gives "XX-XXXX-XXXX5678".
            if (numberDigits >= MAX_UNMASKED_CHARACTERS) {
                stringBuilder.insert(0, MASK_CHARACTER)
            } else {
                stringBuilder.insert(0, character)
            }

            numberDigits++
        }

        return stringBuilder.toString()
    }

    /**
     * Retrieves all alphabetic characters from the number.
     */
    private fun numberPrefix(number: String): String {
        val stringBuilder = StringBuilder()

        // Letters are kept wherever they appear in the number, not only at its start.
        for (element in number) {
            if (element.isLetter()) {
                stringBuilder.append(element)
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Separates each of the last four digits of the number with a space.
     */
    private fun numberUnmaskedContentDescription(number: String): String {
        val stringBuilder = StringBuilder()
        var numberDigits = 0

        // Only digits are counted, so separators such as spaces or dashes never use up one of the
        // four spoken digits; fewer than four digits yields all of them.
        for (index in (number.indices).reversed()) {
            val character = number[index]

            if (character.isDigit()) {
                // Each digit is followed by a period so a screen reader pauses between digits;
                // "1234" becomes "1. 2. 3. 4.".
                stringBuilder.insert(0, " $character.")
                numberDigits++
            } else {
                continue
            }

            if (numberDigits >= MAX_UNMASKED_CHARACTERS) {
                break
            }
        }

        return stringBuilder.toString().trim()
    }

    /**
     * Separates all characters within the specified text with a space.
     */
    private fun separateCharactersForScreenReader(characters: String): String {
        val stringBuilder = StringBuilder()

        for (character in characters) {
            // Whitespace is dropped so that existing spaces in the BSB are not read out as extra
            // pauses.
            if (!character.isWhitespace()) {
                stringBuilder.append("$character ")
            }
        }

        return stringBuilder.toString().trim()
    }
}
