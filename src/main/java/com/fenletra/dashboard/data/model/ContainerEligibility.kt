/*
 * Pairs a dashboard container type with whether that container may be shown.
 */
package com.fenletra.dashboard.data.model

data class ContainerEligibility(
    val dashboardContainerType: DashboardContainerType,
    val isEligible: Boolean
)
