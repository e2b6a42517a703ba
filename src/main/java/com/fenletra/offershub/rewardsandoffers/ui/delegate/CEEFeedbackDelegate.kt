/*
 * Declares a suspending operation that sends feedback for one deals item.
 */
package com.fenletra.offershub.rewardsandoffers.ui.delegate

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem

interface CEEFeedbackDelegate {
    suspend fun sendFeedback(dealsItem: DealsItem)
}
