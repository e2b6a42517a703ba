/*
 * Selects the disclaimer text for one everyday investing asset from content data and pairs it with
 * that content's shared title, or yields nothing.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

import com.fenletra.netbank.business.investmenttrading.dto.content.InfoList
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType

data class ReviewOrderDisclaimerInfo(
    val title: String,
    val message: String
) {
    companion object {
        fun fromInfoList(info: InfoList?, tickerSymbol: String): ReviewOrderDisclaimerInfo? {
            if (info == null) return null
            // The ticker is compared with each asset type's code: the BALANCED code selects
            // info.balanced, and any ticker matching no listed code gives null.
            val message: String? = when (tickerSymbol) {
                EverydayInvestingAssetType.BALANCED.code -> info.balanced
                EverydayInvestingAssetType.GROWTH.code -> info.growth
                EverydayInvestingAssetType.HIGH_GROWTH.code -> info.highGrowth
                else -> null
            }
            // A null entry for a matched asset is handled like an unmatched ticker, so the whole
            // result is null rather than a disclaimer with an empty message.
            return message?.let {
                ReviewOrderDisclaimerInfo(
                    title = info.title,
                    message = it
                )
            }
        }
    }
}
