/*
 * Sends feedback for a deals item. It turns the item into a decision id, a location type and an
 * optional feedback action, then passes them to the rewards model. The model is resolved lazily,
 * and nothing is sent when no action applies.
 */
package com.fenletra.offershub.rewardsandoffers.ui.delegate

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import dagger.Lazy
import javax.inject.Inject

class CEEFeedbackDelegateImpl @Inject constructor(
    private val rewardsAndOffersModel: Lazy<RewardsAndOffersModel>
) : CEEFeedbackDelegate {

    /**
     * Rewards items always report a detail view at the rewards location. Co-branded items report
     * at the shopping hub with an action that depends on the offer source.
     */
    private fun getCEEMetaData(
        dealsItem: DealsItem
    ): Triple<String, FeedbackLocationType, FeedbackAction?> = when (dealsItem) {
        is DealsItem.RewardsItem -> Triple(
            dealsItem.decisionId,
            FeedbackLocationType.FENLETRA_REWARDS,
            FeedbackAction.DETAIL_VIEW
        )
        is DealsItem.CoBrandedItem -> Triple(
            dealsItem.decisionId,
            FeedbackLocationType.SHOPPING_HUB,
            getFeedbackAction(dealsItem)
        )
    }

    /**
     * A "PARTNERS" offer uses the item's own primaryActionFeedback, which may be null. Any other
     * source reports CLICKED.
     */
    private fun getFeedbackAction(dealsItem: DealsItem.CoBrandedItem): FeedbackAction? {
        return if (dealsItem.offerSource == "PARTNERS") dealsItem.primaryActionFeedback
        else FeedbackAction.CLICKED
    }

    override suspend fun sendFeedback(dealsItem: DealsItem) {
        val (decisionIdOrNull, feedbackLocType, feedbackAction) = getCEEMetaData(dealsItem)
        // A null action is possible only for a PARTNERS item without primaryActionFeedback; that
        // case returns without calling the model.
        feedbackAction ?: return
        // Lazy.get creates the model on the first call that actually sends feedback.
        rewardsAndOffersModel.get().sendFeedback(decisionIdOrNull, feedbackAction, feedbackLocType)
    }
}
