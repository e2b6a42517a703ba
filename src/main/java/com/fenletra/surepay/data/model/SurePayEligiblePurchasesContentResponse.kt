package com.fenletra.surepay.data.model

import Na.c_2

/**
 * Every page block is nullable, so any section may be absent from the content payload and each
 * caller has to handle null itself.
 */
data class SurePayEligiblePurchasesContentResponse(
    @field:c_2("page_title") val pageTitle : String?,
    @field:c_2("eligiblePurchasesPage") val eligiblePurchasesPage : EligiblePurchasesPage?,
    @field:c_2("confirmPurchasePage") val confirmPurchasePage : ConfirmPurchasePage?,
    @field:c_2("howItWorksPage") val howItWorksPage : HowItWorksPage?,
    @field:c_2("noEligiblePurchasesPage") val noEligiblePurchasesPage : NoEligiblePurchasesPage?,
    @field:c_2("maxPlansReachedPage") val maxPlansReachedPage : MaxPlansReachedPage?,
    @field:c_2("cardLimitReachedPage") val cardLimitReachedPage : CardLimitReachedPage?,
    @field:c_2("cardInvalidPage") val cardInvalidPage : CardInvalidPage?,
    @field:c_2("errorPage") val errorPage : ErrorPage?,
    @field:c_2("setUpFeeToolTip") val setUpFeeToolTip : SetUpFeeToolTip?,
    @field:c_2("selectPurchaseToContinueAlert") val selectPurchaseToContinueAlert : SelectPurchaseToContinueAlert?)
