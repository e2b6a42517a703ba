/*
 * Wraps one required text about transfers for the dashboard.
 */
package com.fenletra.savings.smartsavings.data.services

data class DashboardContent(
        val thingsToKnowBeforeTransfer: String
)
