/*
 * Renders one tappable merchant row: a logo followed by the merchant name, inside a box with a
 * bounded ripple. It talks to the caller only through onUiEvent. It sends BrandItemImpression for
 * its index from the composable body, so this repeats on every composition until the caller passes
 * isImpressed = true. It sends BrandItemClick with the brand and the same index when the row is
 * tapped.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.UiEvent

@Composable
internal fun BrandLargeItem(
    modifier: Modifier = Modifier,
    brand: BrandItem,
    isImpressed: Boolean,
    index: Int,
    onUiEvent: (UiEvent) -> Unit,
) {
    val merchantName = brand.merchantName
    val imageUrl = brand.imageUrl
    // Report an impression while the item is not yet marked as impressed
    if (!isImpressed) onUiEvent(UiEvent.BrandItemImpression(index))
    // Remembered so the same interaction source survives recomposition, which lets the ripple keep
    // tracking press state.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole box is the click target, with Role.Button for accessibility.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = LumenTheme.colors.onSurfacePressed),
                role = Role.Button,
                onClick = { onUiEvent(UiEvent.BrandItemClick(brand, index)) },
            )
    ) {
        // The row has a fixed height of spacing1000 and fills the width. Content is centred
        // vertically, packed from the start and padded by the large container horizontal padding.
        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.spacing1000)
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // isImpressed is passed straight through as the logo's placeholder flag, so
            // BrandLogo's shimmer and error icon follow it.
            BrandLogo(imageUrl = imageUrl, placeHolder = isImpressed)
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing150))
            // The caller's modifier is applied to the name text rather than the outer box,
            // followed by placeholder().
            Text(
                modifier = modifier.placeholder(), text = merchantName,
                color = LumenTheme.colors.onSurfaceDefault,
                style = captionStyle,
            )
        }
    }
}
