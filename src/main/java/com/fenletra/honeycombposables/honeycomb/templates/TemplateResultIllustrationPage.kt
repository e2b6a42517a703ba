package com.fenletra.honeycombposables.honeycomb.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The illustration image and content description are used to display the image and its content description.
 * The illustration image must be provided and cannot be a negative number.
 * The content description must be provided and cannot be an empty string.
 *
 * @param illustrationImage The illustration image.
 * @param contentDescription The content description of the image.
 */
@Composable
fun IllustrationImage(
    illustrationImage: Int,
    contentDescription: String
) {
    // Check if the illustration image is provided
    if (illustrationImage < 0) {
        // The data class defaults illustrationImage to -1, so a caller who leaves it unset fails
        // here during composition rather than inside painterResource.
        throw IllegalArgumentException("Please provide an illustration image")
    }

    // Check if the content description is provided
    if (contentDescription.isEmpty()) {
        // The data class defaults illustrationContentDescription to "", so leaving it unset also
        // throws during composition.
        throw IllegalArgumentException("Please provide a content description for your image")
    }

    // Display the illustration image
    Image(
        painter = painterResource(illustrationImage),
        modifier = Modifier
            .padding(
                bottom = HoneycombTheme.dimensions.spacing2x
            )
            .size(
                width = 327.dp,
                height = 140.dp
            ),
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
    )
}

/**
 * The main body of the page.
 * This is the main body of the page.
 * The main body is displayed in the center of the page.
 *
 * @param data The data to be displayed on the page.
 * @param modifier The modifier to be applied to the component.
 */
@Composable
fun MainBodyContent(
    data: TemplateResultIllustrationData,
    modifier: Modifier
) {
    // verticalScroll is needed because the weighted parent caps this column's height; without it,
    // content taller than that space would be clipped.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Display the illustration image
        IllustrationImage(
            illustrationImage = data.illustrationImage,
            contentDescription = data.illustrationContentDescription
        )
        // Display the heading text
        Text20EmphasisCenter(
            value = data.heading,
            modifier = Modifier.padding(
                bottom = HoneycombTheme.dimensions.spacing2x
            )
        )
        // Display the body text
        Text14SecondaryCenter(
            value = data.body ?: "",
        )
    }
}

/**
 * The main template function for the result illustration page.
 * The top row is displayed at the top of the page.
 * The main body content is displayed in the middle of the page.
 * The bottom row is displayed at the bottom of the page.
 *
 * @param data The data to be displayed on the page.
 */
@Composable
fun TemplateResultIllustrationPage(
    data: TemplateResultIllustrationData
) {
    // HoneycombTheme is applied here so the colors and dimensions read below, and in every child,
    // come from the theme.
    HoneycombTheme {
        // Arrangement.Center only matters when the body is short; once the weighted body takes all
        // remaining space, TopRow and the button end up at the top and bottom edges.
        Column(
            modifier = Modifier
                .background(HoneycombTheme.colors.background)
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing2x
                ).clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {  },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopRow(
                onClickCloseAction = data.onCloseClickedAction,
                contentDescription = data.onCloseActionContentDescription
            )
            // weight with fill = false lets the body shrink to its content but never grow past the
            // space left after TopRow and the button, so the button stays on screen and long body
            // text scrolls instead.
            MainBodyContent(
                data = data,
                Modifier.weight(1f, fill = false)
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // actionText defaults to "", in which case the button is still shown, just with
                // empty text.
                ButtonActionEmphasisCenter(
                    text = data.actionText,
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        ),
                    onClickAction = data.onClickAction
                )
            }
        }
    }
}
