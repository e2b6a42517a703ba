/*
 * Holds display text parsed from JSON by Gson, with one nullable String property per JSON key and
 * no logic of its own. Gson fills each field by matching the key named in its annotation, and
 * callers then read the properties directly. Any text that must be changed or added goes through
 * the JSON key and the property together.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class ShoppingHubContent(

    @field:SerializedName("cvpTitle") val cvpTitle: String?,
    @field:SerializedName("cvpDescription") val cvpDescription: String?,
    @field:SerializedName("cvpButtonText") val cvpButtonText: String?,

    @field:SerializedName("enrolledCvpTitle") val enrolledCvpTitle: String?,
    @field:SerializedName("enrolledCvpDescription") val enrolledCvpDescription: String?,
    @field:SerializedName("enrolledCvpButtonText") val enrolledCvpButtonText: String?,
    @field:SerializedName("enrolledCvpSecondaryButtonText") val enrolledCvpSecondaryButtonText: String?,

    @field:SerializedName("nextStepsTitle") val nextStepsTitle: String?,
    @field:SerializedName("postActivationStep1") val postActivationStep1: String?,
    @field:SerializedName("postActivationStep2") val postActivationStep2: String?,
    @field:SerializedName("postActivationStep3") val postActivationStep3: String?,

    @field:SerializedName("howToUseDescriptionOnline") val howToUseDescriptionOnline: String?,
    @field:SerializedName("howToUseDescriptionInStore") val howToUseDescriptionInStore: String?,
    @field:SerializedName("howToUseDescriptionBoth") val howToUseDescriptionBoth: String?,

    @field:SerializedName("emptyStateTitle") val emptyStateTitle: String?,
    @field:SerializedName("emptyStateDescription") val emptyStateDescription: String?,

    @field:SerializedName("browseTabHeaderText") val browseTabHeaderText: String?,
    @field:SerializedName("activityTabHeaderText") val activityTabHeaderText: String?,

    @field:SerializedName("detailHeader1") val detailHeader1: String?,
    @field:SerializedName("detailHeader2") val detailHeader2: String?,
    @field:SerializedName("detailHeader3") val detailHeader3: String?,

    @field:SerializedName("termsDescription") val termsDescription: String?,
    @field:SerializedName("termsDescription2") val termsDescription2: String?,

    @field:SerializedName("participatingStoresFooter") val participatingStoresFooter: String?,

    @field:SerializedName("activateButtonText") val activateButtonText: String?,
    @field:SerializedName("notificationPromptTitle") val notificationPromptTitle: String?,
    @field:SerializedName("notificationPromptDescription") val notificationPromptDescription: String?,
    @field:SerializedName("confirmationTitle") val confirmationTitle: String?,
    @field:SerializedName("activatedHeaderTitle") val activatedHeaderTitle: String?,
    @field:SerializedName("expiredHeaderTitle") val expiredHeaderTitle: String?,
    @field:SerializedName("redeemedHeaderTitle") val redeemedHeaderTitle: String?,
    @field:SerializedName("moneySavedDescription") val moneySavedDescription: String?,
    @field:SerializedName("activityEmptyStateTitle") val activityEmptyStateTitle: String?,
    @field:SerializedName("activityEmptyStateDescription") val activityEmptyStateDescription: String?,
    @field:SerializedName("unenrolledConfirmationHeader") val unenrolledConfirmationHeader: String?,
    @field:SerializedName("unenrolledConfirmationInfo") val unenrolledConfirmationInfo: String?,
    @field:SerializedName("activityFooterTitle") val activityFooterTitle: String?,
    @field:SerializedName("optOutMessage") val optOutMessage: String?,
    @field:SerializedName("activityFooterDescription") val activityFooterDescription: String?,
    @field:SerializedName("newDealsEmptyStateTileTitle") val newDealsEmptyStateTileTitle: String?,
    @field:SerializedName("newDealsEmptyStateTileDescription") val newDealsEmptyStateTileDescription: String?,
    @field:SerializedName("eligibleCardsHeader") val eligibleCardsHeader: String?,
    @field:SerializedName("androidEligibleCardsDescription") val eligibleCardsDescription: String?,
    @field:SerializedName("androidEligibleCardsActivationDescription") val eligibleCardsActivationDescription: String?,
    @field:SerializedName("eligibleCardsActivationDescription") val eligibleCardsActivationDescription2: String?,
    @field:SerializedName("preActivationBanner") val preActivationBanner: String?,
    @field:SerializedName("postActivationBanner") val postActivationBanner: String?,
    @field:SerializedName("claimSectionBanner") val claimSectionBanner: String?,
    @field:SerializedName("faqSectionTitle") val faqSectionTitle: String?,
    @field:SerializedName("faqSection") val faqSection: String?

)
