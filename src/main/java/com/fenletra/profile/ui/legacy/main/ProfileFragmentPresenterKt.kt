/*
 * Deeplink targets for the presenter's pay ID, tax file number, personal details, notifications
 * and credit score actions; PAY_ID_DEEPLINK is also read by
 * ProfileItemProvider.ProfileAction.payId.
 */
package com.fenletra.profile.ui.legacy.main

internal const val PAY_ID_DEEPLINK = "cba.fenletra.phone://payid"

internal const val TFN_DEEPLINK = "netbank://netbank/Fss/ApplyTFN.aspx?ei=profile"

internal const val PERSONAL_DETAILS_DEEPLINK =
    "netbank://Netbank/UserMaintenance/Personalisation/MyContactDetails/ContactDetails.aspx?ei=profile"

internal const val NOTIFICATIONS_DEEPLINK = "cba.fenletra.phone://mynotifications"

internal const val CREDIT_SCORE_DEEPLINK = "netbank://netbank/dp2app/digital/creditscore"
