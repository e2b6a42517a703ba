/*
 * Flow collector that ignores the emitted enum value and, on each emission, suspends until the
 * model rebuilds its enabled visible containers flow.
 */
package com.fenletra.dashboard.business.model

import kotlinx.coroutines.flow.FlowCollector

internal class DashboardContainerModelImplVisibilityCollector(private val model : DashboardContainerModelImpl) :
    FlowCollector<Enum<*>> {
    override suspend fun emit(value: Enum<*>) {
        model.updateEnabledVisibleContainersFlow()
    }
}
