package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content

/**
 * Content for success screen in cardless flows.
 *
 * @property header The given header of the success page.
 * @property alertText The given alert text of the success page.
 * @property cardDetailsHeader The given card details header of the success page.
 * @property cardDetailsText The given card details text of the success page.
 * @property pinTransactionsHeader The given pin transaction header of the success page.
 * @property pinTransactionsText The given pin transaction text of the success page.
 * @property walletHeader The given wallet header of the success page.
 * @property walletText The given wallet text of the success page.
 * @property updatePaymentsHeader The given update payments header of the success page.
 * @property updatePaymentsText The given updatePaymentsText of the success page.
 * @property tapAndPayButtonText The given tapAndPayButtonText of the success page.
 * @property doneButtonText The given doneButtonText of the success page.
 */
data class CardlessSuccessContent(
    val header: String = "",
    val alertText: String = "",
    val cardDetailsHeader: String = "",
    val cardDetailsText: String = "",
    val pinTransactionsHeader: String = "",
    val pinTransactionsText: String = "",
    val walletHeader: String = "",
    val walletText: String = "",
    val updatePaymentsHeader: String = "",
    val updatePaymentsText: String = "",
    val tapAndPayButtonText: String = "",
    val doneButtonText: String = ""
)
