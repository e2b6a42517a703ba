/*
 * Maps each everyday soft-vetting code to the labels for its two buttons on the vetting screen.
 */
package com.fenletra.netbank.ui.investments.model.vetting

enum class EverydaySoftVettingContent(
    val code: String,
    val primaryAction: String,
    val secondaryAction: String,
) {
    EI006(code = "EI006", primaryAction = "Withdraw total balance", secondaryAction = "Reduce amount"),
    EI007(code = "EI007", primaryAction = "Withdraw & close account", secondaryAction = "Reduce amount"),
    ;
    companion object {
        /**
         * Matches the code case-insensitively; first throws NoSuchElementException when no entry
         * has that code.
         */
        fun fromVettingCode(code: String) = EverydaySoftVettingContent.entries.first { it.code.equals(code, true) }
    }
}
