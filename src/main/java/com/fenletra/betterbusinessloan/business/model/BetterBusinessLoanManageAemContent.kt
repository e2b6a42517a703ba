/*
 * Groups the product info, manage-loan and error-screen content into one read-only value.
 */
package com.fenletra.betterbusinessloan.business.model

data class BetterBusinessLoanManageAemContent(
    val productInfoSection: ProductInfoSectionContent,
    val manageLoanSection: ManageLoanSectionContent,
    val errorScreen: ErrorContent,
)
