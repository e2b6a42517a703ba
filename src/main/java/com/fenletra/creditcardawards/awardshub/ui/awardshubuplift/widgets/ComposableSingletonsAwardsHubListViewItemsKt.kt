package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.runtime.Composable

/**
 *	Access the remembered singleton instances of the various composables, which provide a representation of how it would be placed and used in a composable.
 */
internal object ComposableSingletonsAwardsHubListViewItemsKt {
  /**
   * The click handler is null rather than a no-op lambda. This exercises the path where the redeem
   * details row has no click action.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =  {
        RedeemPointsDetailsInfo(titleContent = getMockRedeemTitleContent(), onClick = null)
    }
}
