/*
 * Groups a statements title and description with the delivery method it offers.
 */
package com.fenletra.homehubinlife.business.model

data class StatementsPreference(
        val title: String,
        val description: String,
        val deliveryMethod: StatementsDeliveryMethod
)
