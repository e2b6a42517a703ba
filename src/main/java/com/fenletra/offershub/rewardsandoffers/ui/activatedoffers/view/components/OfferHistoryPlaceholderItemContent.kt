/*
 * Renders one row of the offer history lazy list in placeholder form. The list calls invoke with
 * an index, the element at that index is read from `$items` and cast to OfferHistoryItem, and a
 * when picks the composable for its kind. Activated and expired headers and offers show
 * PlaceholderHeader or PlaceholderItem. Money-saved, claimed, footer and divider rows draw their
 * real content.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.ActivatedOfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem

/**
 * Takes the LazyItemScope and index as plain parameters; the scope is not used in the body.
 */
internal class OfferHistoryPlaceholderItemContent(val `$items`: MutableList<Any?>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override fun invoke(`$this$item`: LazyItemScope, index: Int) {
      // Throws ClassCastException if the element is not an OfferHistoryItem, and
      // IndexOutOfBoundsException if index is outside the list.
      val item = `$items`.get(index) as OfferHistoryItem
      when (item) {
        is OfferHistoryItem.MoneySavedSection -> MoneySavedBannerItem(modifier = Modifier, item = item)
        is OfferHistoryItem.ActivatedSectionHeader -> PlaceholderHeader()
        is OfferHistoryItem.ActivatedOffer -> PlaceholderItem()
        is OfferHistoryItem.ClaimedSectionHeader -> {
          // A null title becomes an empty string, so the header is still drawn.
          val title = item.title ?: ""
          val modifier = Modifier.testTag("ClaimedSectionHeader")
          SectionHeader(modifier = modifier, title = title)
        }
        is OfferHistoryItem.ClaimedOffer -> ClaimedOfferItem(modifier = Modifier, index = index, item = item)
        is OfferHistoryItem.ExpiredSectionHeader -> PlaceholderHeader()
        is OfferHistoryItem.ExpiredOffer -> PlaceholderItem()
        is OfferHistoryItem.Footer -> FooterItem(modifier = Modifier, footer = item)
        // Matched by equality with the object rather than by type check.
        ActivatedOfferHistoryItem.ActivatedOfferDivider -> {
          // The index keeps each divider's tag distinct, e.g. index 4 gives
          // ActivatedOfferDivider4.
          val modifier = Modifier.testTag("ActivatedOfferDivider$index")
          Divider(modifier = modifier, type = DividerType.SMALL_PRIMARY)
        }
        ActivatedOfferHistoryItem.SectionDivider -> {
          val modifier = Modifier.testTag("SectionDivider$index")
          SectionDivider(modifier = modifier)
        }
      }
    }
}
