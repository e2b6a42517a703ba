/*
 * Holds the display texts for a rewards-and-offers feature as one Gson-mapped record that is read
 * from a JSON object. Every value is an optional string, so the object describes nothing about
 * layout or logic; it only carries copy. Several texts come in parallel variants for online,
 * in-store or both redemption channels, and the class keeps them side by side without choosing
 * between them. Headers, banners, empty-state texts and step texts for the "what's next" flow are
 * separate fields, so callers pick the one they need by name.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardsAndOffersContent(
    @SerializedName("postActivationStep1") val postActivationStep1: String?,
    @SerializedName("postActivationStep2") val postActivationStep2: String?,
    @SerializedName("postActivationStep3") val postActivationStep3: String?,
    @SerializedName("redemptionChannelOnline") val redemptionChannelOnline: String?,
    @SerializedName("redemptionChannelInStore") val redemptionChannelInStore: String?,
    @SerializedName("redemptionChannelBoth") val redemptionChannelBoth: String?,
    @SerializedName("rewardsClaimOnce") val rewardsClaimOnce: String?,
    @SerializedName("expiryDateTerms") val expiryDateTerms: String?,
    @SerializedName("offerTargetingTerms") val offerTargetingTerms: String?,
    @SerializedName("howToUseDescriptionOnline") val howToUseDescriptionOnline: String?,
    @SerializedName("howToUseDescriptionInStore") val howToUseDescriptionInStore: String?,
    @SerializedName("howToUseDescriptionBoth") val howToUseDescriptionBoth: String?,
    @SerializedName("detailHeader1") val detailHeader1: String?,
    @SerializedName("detailHeader2") val detailHeader2: String?,
    @SerializedName("activateButtonText") val activateButtonText: String?,
    @SerializedName("notificationPromptTitle") val notificationPromptTitle: String?,
    @SerializedName("notificationPromptDescription") val notificationPromptDescription: String?,
    @SerializedName("nextStepsTitle") val nextStepsTitle: String?,
    @SerializedName("confirmationTitle") val confirmationTitle: String?,
    @SerializedName("activatedHeaderTitle") val activatedHeaderTitle: String?,
    @SerializedName("expiredHeaderTitle") val expiredHeaderTitle: String?,
    @SerializedName("redeemedHeaderTitle") val redeemedHeaderTitle: String?,
    @SerializedName("moneySavedDescription") val moneySavedDescription: String?,
    @SerializedName("activityEmptyStateTitle") val activityEmptyStateTitle: String?,
    @SerializedName("activityEmptyStateDescription") val activityEmptyStateDescription: String?,
    @SerializedName("activityFooterTitle") val activityFooterTitle: String?,
    @SerializedName("activityFooterDescription") val activityFooterDescription: String?,
    @SerializedName("newDealsEmptyStateTileTitle") val newDealsEmptyStateTileTitle: String?,
    @SerializedName("newDealsEmptyStateTileDescription") val newDealsEmptyStateTileDescription: String?,
    @SerializedName("detailHeader3") val detailHeader3: String?,
    @SerializedName("termsDescription") val termsDescription: String?,
    @SerializedName("termsDescription2") val termsDescription2: String?,
    @SerializedName("participatingStoresFooter") val participatingStoresFooter: String?,
    @SerializedName("preActivationBanner") val preActivationBanner: String?,
    @SerializedName("postActivationBanner") val postActivationBanner: String?,
    @SerializedName("claimSectionBanner") val claimSectionBanner: String?,
    @SerializedName("detailHeader4") val detailHeader4: String?,
    @SerializedName("dealWhatsNextActivateTitle") val dealWhatsNextActivateTitle: String?,
    @SerializedName("dealWhatsNextHeadline") val dealWhatsNextHeadline: String?,
    @SerializedName("dealWhatsNextHeadlineSubtitleForOnline") val dealWhatsNextHeadlineSubtitleForOnline: String?,
    @SerializedName("dealWhatsNextHeadlineSubtitleForInstore") val dealWhatsNextHeadlineSubtitleForInstore: String?,
    @SerializedName("dealWhatsNextHeadlineSubtitleForBoth") val dealWhatsNextHeadlineSubtitleForBoth: String?,
    @SerializedName("dealWhatsNextPayWithCardTitle") val dealWhatsNextPayWithCardTitle: String?,
    @SerializedName("dealWhatsNextPayWithCardSubtitle") val dealWhatsNextPayWithCardSubtitle: String?,
    @SerializedName("dealWhatsNextCheckEligibleCardTitle") val dealWhatsNextCheckEligibleCardTitle: String?,
    @SerializedName("dealWhatsNextGetCashBackTitle") val dealWhatsNextGetCashBackTitle: String?,
    @SerializedName("dealWhatsNextGetCashBackSubtitle") val dealWhatsNextGetCashBackSubtitle: String?,
    @SerializedName("dealWhatsNextPrimaryCTATitle") val dealWhatsNextPrimaryCTATitle: String?,
    @SerializedName("dealWhatsNextPrimaryCTATitleForInstore") val dealWhatsNextPrimaryCTATitleForInstore: String?,
    @SerializedName("dealWhatsNextSecondaryCTATitle") val dealWhatsNextSecondaryCTATitle: String?,
    @SerializedName("emptyStateTitle") val emptyStateTitle: String?,
    @SerializedName("emptyStateDescription") val emptyStateDescription: String?,
    @SerializedName("activityHeadingTitle") val activityHeadingTitle: String?
) : Serializable
