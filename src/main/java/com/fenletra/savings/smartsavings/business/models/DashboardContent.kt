/*
 * Carries the one dashboard string about things to know before transferring.
 */
package com.fenletra.savings.smartsavings.business.models

data class DashboardContent(
    val thingsToKnowForTransfer: String
)
