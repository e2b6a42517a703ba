/*
 * Wraps the list of container contracts, all typed on DashboardContainerModel, into one injectable
 * value.
 */
package com.fenletra.dashboard.business

import com.fenletra.dashboard.data.model.DashboardContainerModel

data class DashboardContainerInterfacesHolder(
    val containers: List<ContainerInterface<DashboardContainerModel>>
)
