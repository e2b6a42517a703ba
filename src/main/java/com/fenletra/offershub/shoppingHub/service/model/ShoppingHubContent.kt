package com.fenletra.offershub.shoppinghub.service.model

import serialization.JsonFieldName

data class ShoppingHubContent(

    @field:JsonFieldName("cvpTitle") val cvpTitle: String?,
    @field:JsonFieldName("cvpDescription") val cvpDescription: String?,
    @field:JsonFieldName("cvpButtonText") val cvpButtonText: String?,

    @field:JsonFieldName("enrolledCvpTitle") val enrolledCvpTitle: String?,
    @field:JsonFieldName("enrolledCvpDescription") val enrolledCvpDescription: String?,
    @field:JsonFieldName("enrolledCvpButtonText") val enrolledCvpButtonText: String?,
    @field:JsonFieldName("enrolledCvpSecondaryButtonText") val enrolledCvpSecondaryButtonText: String?,

    @field:JsonFieldName("nextStepsTitle") val nextStepsTitle: String?,
    @field:JsonFieldName("postActivationStep1") val postActivationStep1: String?,
    @field:JsonFieldName("postActivationStep2") val postActivationStep2: String?,
    @field:JsonFieldName("postActivationStep3") val postActivationStep3: String?,

    @field:JsonFieldName("howToUseDescriptionOnline") val howToUseDescriptionOnline: String?,
    @field:JsonFieldName("howToUseDescriptionInStore") val howToUseDescriptionInStore: String?,
    @field:JsonFieldName("howToUseDescriptionBoth") val howToUseDescriptionBoth: String?,

    @field:JsonFieldName("emptyStateTitle") val emptyStateTitle: String?,
    @field:JsonFieldName("emptyStateDescription") val emptyStateDescription: String?,

    @field:JsonFieldName("browseTabHeaderText") val browseTabHeaderText: String?,
    @field:JsonFieldName("activityTabHeaderText") val activityTabHeaderText: String?,

    @field:JsonFieldName("detailHeader1") val detailHeader1: String?,
    @field:JsonFieldName("detailHeader2") val detailHeader2: String?,
    @field:JsonFieldName("detailHeader3") val detailHeader3: String?,

    @field:JsonFieldName("termsDescription") val termsDescription: String?,
    @field:JsonFieldName("termsDescription2") val termsDescription2: String?,

    @field:JsonFieldName("participatingStoresFooter") val participatingStoresFooter: String?,

    @field:JsonFieldName("activateButtonText") val activateButtonText: String?,
    @field:JsonFieldName("notificationPromptTitle") val notificationPromptTitle: String?,
    @field:JsonFieldName("notificationPromptDescription") val notificationPromptDescription: String?,
    @field:JsonFieldName("confirmationTitle") val confirmationTitle: String?,
    @field:JsonFieldName("activatedHeaderTitle") val activatedHeaderTitle: String?,
    @field:JsonFieldName("expiredHeaderTitle") val expiredHeaderTitle: String?,
    @field:JsonFieldName("redeemedHeaderTitle") val redeemedHeaderTitle: String?,
    @field:JsonFieldName("moneySavedDescription") val moneySavedDescription: String?,
    @field:JsonFieldName("activityEmptyStateTitle") val activityEmptyStateTitle: String?,
    @field:JsonFieldName("activityEmptyStateDescription") val activityEmptyStateDescription: String?,
    @field:JsonFieldName("unenrolledConfirmationHeader") val unenrolledConfirmationHeader: String?,
    @field:JsonFieldName("unenrolledConfirmationInfo") val unenrolledConfirmationInfo: String?,
    @field:JsonFieldName("activityFooterTitle") val activityFooterTitle: String?,
    @field:JsonFieldName("optOutMessage") val optOutMessage: String?,
    @field:JsonFieldName("activityFooterDescription") val activityFooterDescription: String?,
    @field:JsonFieldName("newDealsEmptyStateTileTitle") val newDealsEmptyStateTileTitle: String?,
    @field:JsonFieldName("newDealsEmptyStateTileDescription") val newDealsEmptyStateTileDescription: String?,
    @field:JsonFieldName("eligibleCardsHeader") val eligibleCardsHeader: String?,
    @field:JsonFieldName("androidEligibleCardsDescription") val eligibleCardsDescription: String?,
    @field:JsonFieldName("androidEligibleCardsActivationDescription") val eligibleCardsActivationDescription: String?,
    @field:JsonFieldName("eligibleCardsActivationDescription") val eligibleCardsActivationDescription2: String?,
    @field:JsonFieldName("preActivationBanner") val preActivationBanner: String?,
    @field:JsonFieldName("postActivationBanner") val postActivationBanner: String?,
    @field:JsonFieldName("claimSectionBanner") val claimSectionBanner: String?,
    @field:JsonFieldName("faqSectionTitle") val faqSectionTitle: String?,
    @field:JsonFieldName("faqSection") val faqSection: String?

)
