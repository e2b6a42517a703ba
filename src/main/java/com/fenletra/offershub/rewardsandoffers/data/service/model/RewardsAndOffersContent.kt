package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2
import java.io.Serializable

/**
 * Every field is a nullable String, so each caller must handle null for any text that is absent.
 * Each property passes c_2 a string literal equal to its own name; renaming a Kotlin property does
 * not change that literal, so the two must be edited together to stay in step. Implementing
 * java.io.Serializable works only while every field is itself serializable, which String is; a
 * field of a non-serializable type would make serialization fail at runtime. As a data class,
 * equals and hashCode compare all fields in order, so two instances match only when every string,
 * including nulls, is the same.
 */
data class RewardsAndOffersContent(
    @c_2("postActivationStep1") val postActivationStep1: String?,
    @c_2("postActivationStep2") val postActivationStep2: String?,
    @c_2("postActivationStep3") val postActivationStep3: String?,
    @c_2("redemptionChannelOnline") val redemptionChannelOnline: String?,
    @c_2("redemptionChannelInStore") val redemptionChannelInStore: String?,
    @c_2("redemptionChannelBoth") val redemptionChannelBoth: String?,
    @c_2("rewardsClaimOnce") val rewardsClaimOnce: String?,
    @c_2("expiryDateTerms") val expiryDateTerms: String?,
    @c_2("offerTargetingTerms") val offerTargetingTerms: String?,
    @c_2("howToUseDescriptionOnline") val howToUseDescriptionOnline: String?,
    @c_2("howToUseDescriptionInStore") val howToUseDescriptionInStore: String?,
    @c_2("howToUseDescriptionBoth") val howToUseDescriptionBoth: String?,
    @c_2("detailHeader1") val detailHeader1: String?,
    @c_2("detailHeader2") val detailHeader2: String?,
    @c_2("activateButtonText") val activateButtonText: String?,
    @c_2("notificationPromptTitle") val notificationPromptTitle: String?,
    @c_2("notificationPromptDescription") val notificationPromptDescription: String?,
    @c_2("nextStepsTitle") val nextStepsTitle: String?,
    @c_2("confirmationTitle") val confirmationTitle: String?,
    @c_2("activatedHeaderTitle") val activatedHeaderTitle: String?,
    @c_2("expiredHeaderTitle") val expiredHeaderTitle: String?,
    @c_2("redeemedHeaderTitle") val redeemedHeaderTitle: String?,
    @c_2("moneySavedDescription") val moneySavedDescription: String?,
    @c_2("activityEmptyStateTitle") val activityEmptyStateTitle: String?,
    @c_2("activityEmptyStateDescription") val activityEmptyStateDescription: String?,
    @c_2("activityFooterTitle") val activityFooterTitle: String?,
    @c_2("activityFooterDescription") val activityFooterDescription: String?,
    @c_2("newDealsEmptyStateTileTitle") val newDealsEmptyStateTileTitle: String?,
    @c_2("newDealsEmptyStateTileDescription") val newDealsEmptyStateTileDescription: String?,
    @c_2("detailHeader3") val detailHeader3: String?,
    @c_2("termsDescription") val termsDescription: String?,
    @c_2("termsDescription2") val termsDescription2: String?,
    @c_2("participatingStoresFooter") val participatingStoresFooter: String?,
    @c_2("preActivationBanner") val preActivationBanner: String?,
    @c_2("postActivationBanner") val postActivationBanner: String?,
    @c_2("claimSectionBanner") val claimSectionBanner: String?,
    @c_2("detailHeader4") val detailHeader4: String?,
    @c_2("dealWhatsNextActivateTitle") val dealWhatsNextActivateTitle: String?,
    @c_2("dealWhatsNextHeadline") val dealWhatsNextHeadline: String?,
    @c_2("dealWhatsNextHeadlineSubtitleForOnline") val dealWhatsNextHeadlineSubtitleForOnline: String?,
    @c_2("dealWhatsNextHeadlineSubtitleForInstore") val dealWhatsNextHeadlineSubtitleForInstore: String?,
    @c_2("dealWhatsNextHeadlineSubtitleForBoth") val dealWhatsNextHeadlineSubtitleForBoth: String?,
    @c_2("dealWhatsNextPayWithCardTitle") val dealWhatsNextPayWithCardTitle: String?,
    @c_2("dealWhatsNextPayWithCardSubtitle") val dealWhatsNextPayWithCardSubtitle: String?,
    @c_2("dealWhatsNextCheckEligibleCardTitle") val dealWhatsNextCheckEligibleCardTitle: String?,
    @c_2("dealWhatsNextGetCashBackTitle") val dealWhatsNextGetCashBackTitle: String?,
    @c_2("dealWhatsNextGetCashBackSubtitle") val dealWhatsNextGetCashBackSubtitle: String?,
    @c_2("dealWhatsNextPrimaryCTATitle") val dealWhatsNextPrimaryCTATitle: String?,
    @c_2("dealWhatsNextPrimaryCTATitleForInstore") val dealWhatsNextPrimaryCTATitleForInstore: String?,
    @c_2("dealWhatsNextSecondaryCTATitle") val dealWhatsNextSecondaryCTATitle: String?,
    @c_2("emptyStateTitle") val emptyStateTitle: String?,
    @c_2("emptyStateDescription") val emptyStateDescription: String?,
    @c_2("activityHeadingTitle") val activityHeadingTitle: String?
) : Serializable
