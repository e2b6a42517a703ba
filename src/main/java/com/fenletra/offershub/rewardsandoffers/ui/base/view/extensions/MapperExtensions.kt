/*
 * Converts business-layer enums into the enums the hub section and feedback code use. The when
 * mappings are exhaustive, so adding a source constant breaks compilation until that constant is
 * mapped.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions

import com.fenletra.offershub.rewardsandoffers.business.model.CtaBehaviourType
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackActionType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel

/**
 * Each constant maps to the target constant of the same name.
 */
internal fun CtaBehaviourType.toCtaBehaviour(): CtaBehaviour = when (this) {
    CtaBehaviourType.DEEPLINK -> CtaBehaviour.DEEPLINK
    CtaBehaviourType.SSO -> CtaBehaviour.SSO
    CtaBehaviourType.EXTERNAL -> CtaBehaviour.EXTERNAL
}

/**
 * Unlike the others, this matches on the shared type value rather than on the constant. It returns
 * the first DealType whose type equals the offer's type and falls back to OTHER when none does, so
 * an unknown value never throws.
 */
internal fun OfferDealType.toDealType(): DealType = DealType.entries.find { it.type == this.type } ?: DealType.OTHER

internal fun FeedbackActionType.toFeedbackAction(): FeedbackAction = when (this) {
    FeedbackActionType.CLICKED -> FeedbackAction.CLICKED
    FeedbackActionType.DETAIL_VIEW -> FeedbackAction.DETAIL_VIEW
    FeedbackActionType.REMIND -> FeedbackAction.REMIND
    FeedbackActionType.EXCLUSION -> FeedbackAction.EXCLUSION
    FeedbackActionType.DISMISS -> FeedbackAction.DISMISS
    FeedbackActionType.OTHERS -> FeedbackAction.OTHERS
}

internal fun RedemptionChannelType.toRedemptionChannel(): RedemptionChannel = when (this) {
    RedemptionChannelType.IN_STORE -> RedemptionChannel.IN_STORE
    RedemptionChannelType.ONLINE -> RedemptionChannel.ONLINE
    RedemptionChannelType.BOTH -> RedemptionChannel.BOTH
    RedemptionChannelType.MAIL -> RedemptionChannel.MAIL
}
