/*
 * Holds the content sections for the eligible-purchases flow, built by Gson from a JSON object
 * whose keys are the SerializedName values. Each property maps one key to its own nested page
 * model. All properties are nullable, and Gson leaves a property null when its key is absent, so
 * callers must null-check each section before use.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing Java field, where Gson reads it. Keys must
 * match the JSON exactly: page_title is snake_case while every other key is camelCase.
 */
data class SurePayEligiblePurchasesContentResponse(
    @field:SerializedName("page_title") val pageTitle : String?,
    @field:SerializedName("eligiblePurchasesPage") val eligiblePurchasesPage : EligiblePurchasesPage?,
    @field:SerializedName("confirmPurchasePage") val confirmPurchasePage : ConfirmPurchasePage?,
    @field:SerializedName("howItWorksPage") val howItWorksPage : HowItWorksPage?,
    @field:SerializedName("noEligiblePurchasesPage") val noEligiblePurchasesPage : NoEligiblePurchasesPage?,
    @field:SerializedName("maxPlansReachedPage") val maxPlansReachedPage : MaxPlansReachedPage?,
    @field:SerializedName("cardLimitReachedPage") val cardLimitReachedPage : CardLimitReachedPage?,
    @field:SerializedName("cardInvalidPage") val cardInvalidPage : CardInvalidPage?,
    @field:SerializedName("errorPage") val errorPage : ErrorPage?,
    @field:SerializedName("setUpFeeToolTip") val setUpFeeToolTip : SetUpFeeToolTip?,
    @field:SerializedName("selectPurchaseToContinueAlert") val selectPurchaseToContinueAlert : SelectPurchaseToContinueAlert?)
