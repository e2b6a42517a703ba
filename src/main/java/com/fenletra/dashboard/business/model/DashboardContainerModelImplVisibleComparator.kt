/*
 * Comparator that sorts containers by their visible field in descending order.
 */
package com.fenletra.dashboard.business.model

import com.fenletra.dashboard.data.model.DashboardContainerModel

internal class DashboardContainerModelImplVisibleComparator : Comparator<DashboardContainerModel> {
    override fun compare(
        o1: DashboardContainerModel,
        o2: DashboardContainerModel
    ): Int {
        // The arguments are swapped so a greater visible value comes first, e.g. true sorts ahead
        // of false.
        return compareValues(o2.visible, o1.visible)
    }
}
