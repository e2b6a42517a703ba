/*
 * Wraps the list of dashboard containers in a single holder object.
 */
package com.fenletra.netbank.widget

import com.fenletra.dashboard.data.model.DashboardContainerModel

class DashboardContainersHolder(
    val containers: List<Container<DashboardContainerModel>>
)
