/*
 * Three required non-null strings: title, description and one primary action label.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class OffersOptOutContent(
    val title: String,
    val description: String,
    val primaryActionLabel: String
)
