/*
 * Groups an icon, header, body and action button text into one value.
 */
package com.fenletra.buynowpaylater.activation.business.model.item

data class AlreadyActiveDomainContent(
    val icon: String,
    val header: String,
    val body: String,
    val actionButtonText: String
)
