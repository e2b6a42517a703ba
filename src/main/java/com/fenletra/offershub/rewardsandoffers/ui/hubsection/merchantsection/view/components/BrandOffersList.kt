/*
 * Shows a list of brand offers in one of two layouts, chosen by the device's font scale: a
 * horizontally scrolling row of brand cards, or a vertical column of large brand items. While the
 * list is not a placeholder, a coroutine watches the row's scroll state and sends an impression
 * event for each visible item index. Every child gets the same event callback and its position in
 * the brands list.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components.BrandItem as BrandItemCard
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract

/**
 * Font-scale threshold for switching layouts; the comparison is strict, so a scale of 1.5 keeps
 * the row and a scale of exactly 2.0 switches to the column.
 */
const val MAXIMUM_FONT_SCALE = 2f

@Composable
fun BrandOffersList(
    brands: List<BrandItem>,
    placeHolder: Boolean = false,
    onUiEvent: (RewardsAndOffersContract.UiEvent) -> Unit,
) {

    val fontScale = LocalDensity.current.fontScale
    // The effect below and the LazyRow share this one state, so the indexes read in the effect are
    // the row's.
    val state = rememberLazyListState()

    if (!placeHolder) {
        // Reports an impression for every brand item currently visible in the row
        LaunchedEffect(state) {
            // snapshotFlow emits again only when the mapped index list changes, and each emission
            // reports every visible index, so scrolling from [0, 1, 2] to [1, 2, 3] reports 1 and
            // 2 a second time.
            snapshotFlow {
                state.layoutInfo.visibleItemsInfo.map {
                    it.index
                }
            }.collect { indexes ->
                indexes.forEach { index ->
                    onUiEvent.invoke(RewardsAndOffersContract.UiEvent.BrandItemImpression(index))
                }
            }
        }
    }

    if (fontScale < MAXIMUM_FONT_SCALE) {
        LazyRow(
            modifier = Modifier
                .padding(
                    bottom = LumenTheme.dimensions.spacing200
                ),
            state = state,
            contentPadding = PaddingValues(horizontal = LumenTheme.dimensions.spacing100)
        ) {
            // The index is the brand's position in the brands list, so it matches the indexes
            // reported as impressions.
            itemsIndexed(brands) { index, item ->
                BrandItemCard(
                    modifier = Modifier,
                    brand = item,
                    placeHolder = placeHolder,
                    displayPosition = index,
                    onUiEvent = onUiEvent
                )
            }
        }
    } else {
        Column(
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing300
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every brand is composed at once, with its list position passed as the index.
            brands.forEachIndexed { index, item ->
                BrandLargeItem(
                    modifier = Modifier,
                    brand = item,
                    isImpressed = placeHolder,
                    index = index,
                    onUiEvent = onUiEvent
                )
            }
        }
    }
}
