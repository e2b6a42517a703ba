/*
 * Customer contact details. Name defaults to null, while phone and email must be passed explicitly
 * and may be null.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayCustomer(
    val name: String? = null,
    val phone: String?,
    val email: String?
)
