package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * This is business package model class for spend cap content.
 *
 * @param spendCapActionSheetContent for spend cap action sheet content
 * @param spendCapPageContent for spend cap page content
 * @param spendCapToolTipContent for spend cap tooltip content
 * @param confirmContentFromSpendCapContentResponse for spend cap confirmation content
 * @param spendCapErrorsContentDomain for spend cap errors content
 */
data class SpendCapContentDomainContainer(
    val spendCapActionSheetContent: SpendCapActionSheetContentDomain,
    val spendCapPageContent: SpendCapPageContentDomain,
    val spendCapToolTipContent: SpendCapToolTipContentDomain,
    val confirmContentFromSpendCapContentResponse: SpendControlConfirmationContentDomain,
    val spendCapErrorsContentDomain: SpendCapErrorsContentDomain
)
