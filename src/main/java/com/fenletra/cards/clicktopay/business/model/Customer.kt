/*
 * Holds a name, email address and phone number, all required strings.
 */
package com.fenletra.cards.clicktopay.business.model

data class Customer(
    val name: String,
    val emailAddress: String,
    val phoneNumber: String
)
