package com.fenletra.merchants.shared.ui.api.view

/**
 * Spaces out consecutive digits so a screen reader speaks each digit at face value
 * ("1 2 3 4") instead of reading a run of digits as one large number; other text stays.
 */
fun getFaceValueNumberForTalkback(number: String): String =
    number.replace(Regex("(?<=\\d)(?=\\d)"), " ")

@JvmName("faceValueNumberForTalkback")
fun String.getFaceValueNumberForTalkback(): String = getFaceValueNumberForTalkback(number = this)
