/*
 * Renders one row of the full offer history lazy list. The list calls invoke with an index, and
 * the element is read from `$items`, cast to OfferHistoryItem and sent by a when to the composable
 * for its kind. Section headers become a SectionHeader with a test tag naming the section. Offer
 * rows go to their own item composables along with the index. Divider rows get test tags that
 * carry the index. Only activated offers receive onActivatedOfferClick.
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

internal class OfferHistoryViewItemContent(
  val `$items`: MutableList<Any?>,
  val onActivatedOfferClick: (OfferListItemTag) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    public override fun invoke(`$this$item`: LazyItemScope, index: Int) {
      // Throws ClassCastException if the element is not an OfferHistoryItem, and
      // IndexOutOfBoundsException if index is outside the list.
      val item = `$items`.get(index) as OfferHistoryItem
      when (item) {
        is OfferHistoryItem.MoneySavedSection -> MoneySavedBannerItem(modifier = Modifier, item = item)
        is OfferHistoryItem.ActivatedSectionHeader -> {
          // A null title falls back to an empty string, so the header row is still drawn.
          val title = item.title ?: ""
          val modifier = Modifier.testTag("ActivatedSectionHeader")
          SectionHeader(modifier = modifier, title = title)
        }
        is OfferHistoryItem.ActivatedOffer -> ActivatedOfferItem(modifier = Modifier, index = index, item = item, onActivatedOfferClick = onActivatedOfferClick)
        is OfferHistoryItem.ClaimedSectionHeader -> {
          val title = item.title ?: ""
          val modifier = Modifier.testTag("ClaimedSectionHeader")
          SectionHeader(modifier = modifier, title = title)
        }
        is OfferHistoryItem.ClaimedOffer -> ClaimedOfferItem(modifier = Modifier, index = index, item = item)
        is OfferHistoryItem.ExpiredSectionHeader -> {
          // Same null fallback as the other headers; only the test tag differs.
          val title = item.title ?: ""
          val modifier = Modifier.testTag("ExpiredSectionHeader")
          SectionHeader(modifier = modifier, title = title)
        }
        is OfferHistoryItem.ExpiredOffer -> ExpiredOfferItem(modifier = Modifier, index = index, item = item)
        is OfferHistoryItem.Footer -> FooterItem(modifier = Modifier, footer = item)
        // Matched by equality with the object, not by type, unlike the cases above.
        ActivatedOfferHistoryItem.ActivatedOfferDivider -> {
          // The index in the tag lets tests find each divider separately; index 7 gives
          // ActivatedOfferDivider7.
          val modifier = Modifier.testTag("ActivatedOfferDivider$index")
          Divider(modifier = modifier, type = DividerType.SMALL_PRIMARY)
        }
        // The value matched here is ActivatedOfferHistoryItem.SectionDivider, while the call below
        // is the SectionDivider composable.
        ActivatedOfferHistoryItem.SectionDivider -> {
          // For index 12 the tag is SectionDivider12.
          val modifier = Modifier.testTag("SectionDivider$index")
          SectionDivider(modifier = modifier)
        }
      }
    }
}
