/*
 * Title and description text copied from the domain model's header.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class RateHeaderViewObject(
    val title: String,
    val description: String,
)
