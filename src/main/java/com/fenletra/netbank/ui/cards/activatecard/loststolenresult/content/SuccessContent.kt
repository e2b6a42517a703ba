/*
 * Holds the text shown on the success screen: a header and subheader, three titled body sections
 * and three action labels.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.content

import androidx.compose.runtime.Immutable

@Immutable
data class SuccessContent(
    val header: String = "",
    val subheader: String = "",
    val body1Header: String = "",
    val body1Text: String = "",
    val body2Header: String = "",
    val body2Text: String = "",
    val body3Header: String = "",
    val body3Text: String = "",
    val primaryActionText: String = "",
    val secondaryAction1Text: String = "",
    val secondaryAction2Text: String = ""
)
