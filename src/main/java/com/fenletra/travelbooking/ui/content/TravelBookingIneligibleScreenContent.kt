/*
 * Groups three display strings into one immutable value: a title, body text and a button label.
 */
package com.fenletra.travelbooking.ui.content

data class TravelBookingIneligibleScreenContent(
    val title: String,
    val body: String,
    val buttonTitle: String,
)
