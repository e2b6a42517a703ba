package com.fenletra.formatters

internal const val BSB_LENGTH = 6

/**
 * Formats BSB and Account number.
 *
 * ### Example
 * First parameter should be the BSB with Hyphen and second parameter should the account number.
 *
 * Input: "123-456" "12345678" <br>
 * Output: "123-456 12345678"
 *
 * Input: "123456" "12345678" <br>
 * Output: "123-456 12345678"
 */
fun formatBsbAccountNumber(
  bsb: String,
  accountNumber: String
): String {
  return if (bsb.isNotEmpty()) {
    // Only an exact six-character BSB is hyphenated; any other length, including one already
    // hyphenated like "123-456", passes through unchanged.
    if (bsb.length != BSB_LENGTH) {
      return String.format("%s %s", bsb, accountNumber)
    }

    // Splits at three: "123456" becomes "123-456", giving "123-456 12345678".
    val hyphenatedBsb = bsb.substring(0, BSB_LENGTH / 2) + "-" + bsb.substring(BSB_LENGTH / 2)
    String.format("%s %s", hyphenatedBsb, accountNumber)
  } else {
    accountNumber
  }
}
