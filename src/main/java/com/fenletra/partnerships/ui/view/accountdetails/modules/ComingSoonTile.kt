package com.fenletra.partnerships.ui.view.accountdetails.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.ui.R as UiResources
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Coming Soon tile with an image at the top, followed by a title, a description and an action button.
 * The whole component is wrapped inside a card.
 *
 * @param title String title to be rendered as header text on the card.
 * @param description String description to be rendered below the title on the card.
 * @param buttonLabel String label to be rendered on the action button.
 * @param buttonUrl URL string associated with the action button to be used in the [onButtonClick] callback.
 * @param imageUrl URL string of the image to be displayed at the top of the card.
 * @param onButtonClick Callback triggered when the action button is clicked.
 */
@Composable
fun ComingSoonTile(
    title: String,
    description: String,
    buttonLabel: String,
    buttonUrl: String,
    imageUrl: String,
    onButtonClick: (String) -> Unit
) {
    // The rounded Surface clips and elevates the whole card, and the outer spacing2x padding keeps
    // the shadow from touching neighbouring content.
    Surface(
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded16)),
        modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing2x)
            .fillMaxWidth(),
        elevation = dimensionResource(R.dimen.shadow2),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(
                    colorResource(
                        R.color.background
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative and gets an empty content description. Its height is capped
            // at coming_soon_image_max_height, so a tall image cannot push the text and button out
            // of view.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = dimensionResource(UiResources.dimen.coming_soon_image_max_height)),
                contentScale = ContentScale.FillWidth
            )
            Text16EmphasisCenter(
                value = title,
                modifier =
                Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .testTag("comingSoonTitle"),
                contentDescription = "$title ${stringResource(UiResources.string.accessibility_heading)}"
            )
            // Horizontal spacing5x insets keep the centred description narrower than the title
            // above it.
            Text14Center(
                value = description,
                modifier =
                Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing5x,
                        top = HoneycombTheme.dimensions.spacing1x,
                        end = HoneycombTheme.dimensions.spacing5x,
                        bottom = HoneycombTheme.dimensions.spacing1x,
                    )
                    .testTag("comingSoonDescription")
            )
            // Tests find this button by the "manageButton" tag, even though it opens the
            // coming-soon link. Renaming the tag breaks those lookups.
            ButtonActionSmallSecondaryCenter(
                text = buttonLabel,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing4x
                    )
                    .testTag("manageButton"),
                onClickAction = { onButtonClick(buttonUrl) })
        }
    }
}
