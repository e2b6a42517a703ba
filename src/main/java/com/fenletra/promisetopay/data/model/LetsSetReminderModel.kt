/*
 * Holds the nullable text for a set-reminder screen: a title, a button label, a secondary title
 * and two help links with their URLs.
 */
package com.fenletra.promisetopay.data.model

data class LetsSetReminderModel(
    val title: String?,
    val reminderButtonText: String?,
    val secondaryTitle: String?,
    val helpLinksOneText: String?,
    val helpLinksOneUrl: String?,
    val helpLinkTwoText: String?,
    val helpLinkTwoUrl: String?
)
