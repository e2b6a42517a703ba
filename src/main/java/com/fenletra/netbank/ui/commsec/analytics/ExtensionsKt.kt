/*
 * Maps each InvestmentProductType to the product id and subsection strings attached to analytics
 * events, so code serving any investment product can tag its events without a lookup of its own.
 * Neither when has an else branch, so a new product type needs a branch in both.
 */
@file:JvmName("ExtensionsKt")

package com.fenletra.netbank.ui.commsec.analytics

import com.fenletra.netbank.business.investments.dto.InvestmentProductType

const val POCKET_PRODUCT_ID = ";FE114,;FE083"

internal const val EVERYDAY_INVESTING_PRODUCT_ID = ";FE114,;931868"

internal const val DOMESTIC_PRODUCT_ID = ";FE114,;FE117"

const val POCKET_SUB_SECTION = "commsec-pocket"

const val DOMESTIC_SUB_SECTION = "aussie-shares"

const val EVERYDAY_INVESTING_SUB_SECTION = "everyday-investing"

val InvestmentProductType.analyticsProductId: String
    get() = when (this) {
        InvestmentProductType.PocketEtf -> POCKET_PRODUCT_ID
        InvestmentProductType.Domestic -> DOMESTIC_PRODUCT_ID
        InvestmentProductType.EverydayInvesting -> EVERYDAY_INVESTING_PRODUCT_ID
    }

val InvestmentProductType.analyticsSubsection: String
    get() = when (this) {
        InvestmentProductType.PocketEtf -> POCKET_SUB_SECTION
        InvestmentProductType.Domestic -> DOMESTIC_SUB_SECTION
        InvestmentProductType.EverydayInvesting -> EVERYDAY_INVESTING_SUB_SECTION
    }
