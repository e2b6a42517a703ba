package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent

/**
 * Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsBonusPointsDetailsSectionKt {
  /**
   * The two nulls fill positional parameters after the named ones. Adding or reordering fields in
   * BonusPointsContent would silently shift which value lands where.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        val bonusPointsContent = BonusPointsContent(
            title = "Earn bonus points",
            iconUrl = "https://assets.example/static/cmxAssets/mobile-apps/CreditCard/AwardsHub/Category-Electronics2x.png",
            description = "Earn up to 10 bonus points for every $1 you spend at our Bonus Points eShop",
            null,
            null,
            "Shop at Awards eShop",
        )

        BonusPointsDetailsSection(
            bonusPointsContent = bonusPointsContent,
            cta = {},
            modifier = Modifier
        )
    }
}
