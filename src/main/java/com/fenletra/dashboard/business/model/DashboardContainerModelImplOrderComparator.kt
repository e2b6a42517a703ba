/*
 * Comparator that uses a primary comparator and uses each container's order field only to break
 * its ties.
 */
package com.fenletra.dashboard.business.model

import com.fenletra.dashboard.data.model.DashboardContainerModel

internal class DashboardContainerModelImplOrderComparator(private val primaryComparator : Comparator<DashboardContainerModel> ) : Comparator<DashboardContainerModel> {
    override fun compare(
        o1: DashboardContainerModel,
        o2: DashboardContainerModel
    ): Int {
        val result = primaryComparator.compare(o1, o2)
        // With equal primary results, order decides, e.g. 1 before 3; compareValues ranks a null
        // value lowest.
        return if (result == 0) {
            compareValues(o1.order, o2.order)
        } else {
            result
        }
    }
}
