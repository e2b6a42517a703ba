/*
 * Four required non-null strings: title, description and two action labels.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class OffersOptInContent(
    val description: String,
    val primaryActionLabel: String,
    val termsConditionActionLabel: String,
    val title: String
)
