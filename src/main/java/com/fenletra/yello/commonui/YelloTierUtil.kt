/*
 * Converts each YelloTier constant to its matching YelloTierType object, one to one.
 */
package com.fenletra.yello.commonui

import com.fenletra.yello.business.models.YelloTier

fun YelloTier.toYelloTierType(): YelloTierType {
    // The when returns a value and has no else branch, so it must cover every YelloTier constant
    // or the code fails to compile.
    return when (this) {
        YelloTier.YELLO -> YelloTierType.Yello
        YelloTier.YELLO_PLUS -> YelloTierType.YelloPlus
        YelloTier.YELLO_GOLD -> YelloTierType.YelloGold
        YelloTier.YELLO_DIAMOND -> YelloTierType.YelloDiamond
        YelloTier.YELLO_EVERYDAY_BUSINESS -> YelloTierType.YelloEverydayBusiness
        YelloTier.YELLO_BUSINESS_GROWTH -> YelloTierType.YelloBusinessGrowth
    }
}
