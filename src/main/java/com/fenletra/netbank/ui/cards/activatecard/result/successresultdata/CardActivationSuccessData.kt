/*
 * Immutable value grouping a header, paired step texts, a wallet flag and button text.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.successresultdata

import kotlin.Pair

data class CardActivationSuccessData(
    val header: String,
    val nextSteps: List<Pair<String, String>>,
    val showWalletButton: Boolean,
    val doneButtonText: String
)
