/*
 * Comparator that defers to a primary comparator and falls back to each container's defaultOrder
 * only when the primary one calls the two equal.
 */
package com.fenletra.dashboard.business.model

import com.fenletra.dashboard.data.model.DashboardContainerModel

internal class DashboardContainerModelImplDefaultOrderComparator(private val primaryComparator : Comparator<DashboardContainerModel> ) : Comparator<DashboardContainerModel> {
    override fun compare(
        o1: DashboardContainerModel,
        o2: DashboardContainerModel
    ): Int {
        val result = primaryComparator.compare(o1, o2)
        // A tie in the primary order is broken by defaultOrder, e.g. 2 sorts before 5;
        // compareValues puts a null value first.
        return if (result == 0) {
            compareValues(o1.defaultOrder, o2.defaultOrder)
        } else {
            result
        }
    }
}
