/*
 * Display record built by the mapper, holding the masked last four digits, the name, an optional
 * image URL and the full number.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayCardWithData(
    val panLastFour: String,
    val cardName: String,
    val cardImageUrl: String?,
    val cardNumber: String
)
