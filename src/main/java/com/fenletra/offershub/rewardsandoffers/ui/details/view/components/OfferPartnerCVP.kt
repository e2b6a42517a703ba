/*
 * Draws the partner section of an offer's details: a tappable row with an optional logo and a
 * label, and the content of a bottom sheet with the partner's logo, name and description.
 * OfferPartnerCVP turns its whole row into one accessibility node read as the label, while the
 * visible text and icon are hidden from screen readers. PartnerBottomSheetContent gets its data as
 * plain strings and only reports a tap on its close icon through onClick. Both clip and border
 * their logos with logoShape, so the two logos get the same rounded corners.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14WithTrailingInlineIcon
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun OfferPartnerCVP(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageUrl: String?,
    label: String,
    disabled: Boolean,
) {
    // When disabled is true the row neither reacts to taps nor offers the learn-more action label.
    // Passing role = null means no role such as button is announced.
    Box(
        modifier = modifier
            .clickable(
                enabled = !disabled,
                onClickLabel = stringResource(ShoppingHubResources.string.learn_more),
                role = null,
                onClick = { onClick() },
            )
            .semantics(mergeDescendants = true) {
                // The merged node takes the label as its description. The child text clears its
                // own semantics below, so the label is read once and not twice.
                contentDescription = label
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val partnerLogoUrl = imageUrl
            // A null, empty or whitespace-only URL skips the logo, so the label starts right at
            // the row's padding.
            if (!partnerLogoUrl.isNullOrBlank()) {
                // The clip comes before the background so the light fill stays inside the rounded
                // corners. The border is drawn with the same shape, which keeps its outline on the
                // clipped edge.
                ImageLoader(
                    partnerLogoUrl,
                    null,
                    modifier = Modifier
                        .padding(end = HoneycombTheme.dimensions.spacing1_5x)
                        .size(HoneycombTheme.dimensions.sizing40)
                        .clip(logoShape())
                        .background(HoneycombTheme.colors.backgroundLightStatic)
                        .border(
                            HoneycombTheme.dimensions.sizing1,
                            HoneycombTheme.colors.iconAlt,
                            logoShape(),
                        ),
                    contentScale = ContentScale.Fit,
                )
            }
            // onClickImage is null, so the info icon is not a separate tap target and taps fall
            // through to the row's clickable. Its semantics are cleared because the Box already
            // describes the row.
            Text14WithTrailingInlineIcon(
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing0_5x,
                        bottom = HoneycombTheme.dimensions.spacing2x,
                    )
                    .clearAndSetSemantics { hideFromAccessibility() },
                value = label,
                textColor = HoneycombTheme.colors.text,
                imageId = R.drawable.icon_control_info16,
                iconTint = HoneycombTheme.colors.backgroundSecondaryAlt,
                onClickImage = null,
            )
        }
    }
}

@Composable
fun PartnerBottomSheetContent(
    onClick: () -> Unit,
    partnerLogoUrl: String,
    partnerName: String,
    partnerDescription: String,
) {
    Box(
        modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing3x)
            .wrapContentSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This close icon is the only element in the sheet that calls onClick, and its content
            // description comes from the offer_close string.
            Image(
                painter = painterResource(com.fenletra.honeycomb.R.drawable.icon_control_close24),
                contentDescription = stringResource(id = ShoppingHubResources.string.offer_close),
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                    .clickable { onClick() },
            )
            // A blank URL leaves out the logo, so the name's top padding then comes right after
            // the close icon's bottom padding.
            if (partnerLogoUrl.isNotBlank()) {
                ImageLoader(
                    partnerLogoUrl,
                    null,
                    modifier = Modifier
                        .size(HoneycombTheme.dimensions.sizing48)
                        .clip(logoShape())
                        .background(HoneycombTheme.colors.backgroundLightStatic)
                        .border(
                            HoneycombTheme.dimensions.sizing1,
                            HoneycombTheme.colors.iconAlt,
                            logoShape(),
                        ),
                    contentScale = ContentScale.Fit,
                )
            }
            // The name is checked with isNotEmpty, not isNotBlank, so a name made only of spaces
            // still renders as an empty heading.
            if (partnerName.isNotEmpty()) {
                Text20EmphasisLeft(
                    partnerName,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .semantics {
                            // Marking the name as a heading lets screen-reader users jump to it
                            // directly.
                            heading()
                        },
                )
            }
            // The description is always rendered, even when empty. Its 7x bottom padding adds the
            // space below the sheet's content, on top of the Box's 3x padding.
            Text14Left(
                partnerDescription,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing7x,
                    ),
            )
        }
    }
}

// Partner logos have slightly rounded corners.
@Composable
private fun logoShape() = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded8))
