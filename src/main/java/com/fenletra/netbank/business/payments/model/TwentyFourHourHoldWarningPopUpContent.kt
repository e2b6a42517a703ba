/*
 * Holds the title, body and continue and cancel button texts for a pop-up; all four are required.
 */
package com.fenletra.netbank.business.payments.model

data class TwentyFourHourHoldWarningPopUpContent(

    val title: String,

    val body: String,

    val continueButton: String,

    val cancelButton: String
)
