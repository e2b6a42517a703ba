/*
 * Holds the customer contact details shown in the hub; either may be null.
 */
package com.fenletra.cards.clicktopay.ui.view.model

data class ClickToPayHubCustomer(
    val phone: String?,
    val email: String?
)
