/*
 * Draws one brand tile: a rounded surface holds a fixed-size clickable box, and a padded column
 * inside it stacks the brand logo above the merchant name. A tap sends a BrandItemClick event with
 * the brand and its displayPosition to onUiEvent, so the caller decides what the click does. The
 * placeHolder flag is forwarded to BrandLogo.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract

@Composable
fun BrandItem(
    modifier: Modifier = Modifier,
    brand: BrandItem,
    placeHolder: Boolean,
    displayPosition: Int,
    onUiEvent: (RewardsAndOffersContract.UiEvent) -> Unit,
) {
    val merchantName = brand.merchantName
    val imageUrl = brand.imageUrl
    Surface(
        modifier =
            modifier,
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius050),
    ) {
        // The outer box sets the tile's touch area to sizing1000 and centers its content. Because
        // clickable sits on this box, a tap anywhere on the tile fires the event, not only a tap
        // on the logo or text.
        Box(
            contentAlignment =
                Alignment.Center,
            modifier =
            Modifier
                .size(LumenTheme.dimensions.sizing1000)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = LumenTheme.colors.onSurfacePressed),
                    role = Role.Button,
                    onClick = {
                        onUiEvent(RewardsAndOffersContract.UiEvent.BrandItemClick(brand, displayPosition))
                    },
                ),
        ) {
            // Padding by spacing100 and sizing to sizing800 keep the content inset within the
            // larger box. The centered arrangement keeps the logo and name vertically centered as
            // a group.
            Column(
                modifier =
                Modifier
                    .padding(LumenTheme.dimensions.spacing100)
                    .size(LumenTheme.dimensions.sizing800),
                verticalArrangement =
                    Arrangement.Center,
                horizontalAlignment =
                    Alignment.CenterHorizontally,
            ) {
                BrandLogo(imageUrl = imageUrl, placeHolder = placeHolder)

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))

                // Long merchant names wrap to at most two lines and then end in an ellipsis, so
                // the text fits within the tile's fixed size.
                Text(
                    text = merchantName,
                    color = LumenTheme.colors.onSurfaceDefault,
                    modifier = Modifier.placeholder(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = captionStyle,
                )
            }
        }
    }
}
