/*
 * Renders a "no content" screen as a centered column: an image, a heading, then an optional
 * description and an optional primary button, with themed spacers between them. The kind of image
 * drawn depends on the EmptyStateImage variant. A Lottie variant loads an animation from a raw
 * resource, and a Drawable variant paints a drawable resource. The tag constants are public so UI
 * tests can find each part. The preview wraps the composable in the theme, a scaffold and a
 * surface to show the whole layout with every optional part filled in.
 */
package com.fenletra.lumen.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.semantics.drawableResIdSemantics

/**
 * Public tags so UI tests can locate each rendered part.
 */
const val EMPTY_STATE_MESSAGE_IMAGE_TAG = "empty_state_message_image"
const val EMPTY_STATE_MESSAGE_HEADING_TAG = "empty_state_message_heading"
const val EMPTY_STATE_MESSAGE_DESCRIPTION_TAG = "empty_state_message_description"
const val EMPTY_STATE_MESSAGE_BUTTON_TAG = "empty_state_message_button"

/**
 * A state designed to communicate to the user that there is no content to display.
 * @param heading A [String] to display
 * @param image An [EmptyStateImage] which can be [EmptyStateImage.Lottie] or [EmptyStateImage.Drawable]
 * @param contentDescription The text used by the screen reader to describe the content of the image.
 * If null the image is a decorative element, and should not be talked about by a screen reader.
 * @param description An optional [String] to supply extra details
 * @param button An optional [ButtonData] shown as a [ButtonPrimary] to give the user an action after this empty state.
 */
@Composable
fun EmptyStateMessage(
    heading: String,
    image: EmptyStateImage,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    description: String? = null,
    button: ButtonData? = null,
) {
    // Start and end padding match, and the bottom uses the larger spacing400 step. Children stack
    // from the top and are centered horizontally.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.spacing300,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing400,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (image) {
            is EmptyStateImage.Lottie -> {
                // The value stays null while the raw resource is parsed. The remembered result
                // recomposes this block once the composition is ready.
                val composition =
                    rememberLottieComposition(LottieCompositionSpec.RawRes(image.id)).value
                // Height is capped at 320dp. Setting restartOnPlay to false lets a resumed
                // animation continue from its current progress instead of starting over.
                LottieAnimation(
                    composition = composition,
                    modifier =
                        Modifier.heightIn(max = 320.dp).semantics {
                            // When contentDescription is null, nothing is added to the semantics,
                            // so the animation is decorative, as in the drawable branch.
                            contentDescription?.let {
                                this.contentDescription = it
                            }
                        },
                    restartOnPlay = false,
                )
            }
            is EmptyStateImage.Drawable -> {
                val painter = painterResource(image.resourceId)
                // ContentScale.Fit scales the drawable to fit its bounds without cropping and
                // keeps its aspect ratio. A null contentDescription makes the image decorative to
                // screen readers.
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier =
                        Modifier.testTag(EMPTY_STATE_MESSAGE_IMAGE_TAG)
                            .drawableResIdSemantics(image.resourceId),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // A spacing300 gap separates the image from the heading. The heading is always shown and
        // fills the width, so its centered text wraps inside the padded column.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingSecondary(
            heading,
            modifier = Modifier.fillMaxWidth().testTag(EMPTY_STATE_MESSAGE_HEADING_TAG),
            textAlign = TextAlign.Center,
        )
        // The description and its spacing100 gap appear only together, so a null description adds
        // no extra space below the heading.
        if (description != null) {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
            TextBody(
                description,
                modifier = Modifier.fillMaxWidth().testTag(EMPTY_STATE_MESSAGE_DESCRIPTION_TAG),
                textAlign = TextAlign.Center,
            )
        }
        // The button's spacing300 gap is likewise added only with the button. The button does not
        // fill the width, so the column's alignment keeps it centered.
        if (button != null) {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            ButtonPrimary(
                button.label,
                modifier = Modifier.testTag(EMPTY_STATE_MESSAGE_BUTTON_TAG),
            ) {
                // Calls the onClick callback from the same ButtonData that supplies the label.
                button.onClick()
            }
        }
    }
}

@Previews
@Composable
fun EmptyStateMessageWithButtonPreview() {
    FenletraTheme {
        // The scaffold's padding values are applied to the Surface, so the content sits inside the
        // scaffold's insets on the default surface color.
        Scaffold { paddingValues ->
            Surface(
                modifier = Modifier.padding(paddingValues),
                color = LumenTheme.colors.surfaceDefault,
            ) {
                EmptyStateMessage(
                    heading = "You don't have any accounts",
                    image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
                    description = "If you think this is an error, contact Tallyline admin",
                    button = ButtonData("Refresh", onClick = {}),
                )
            }
        }
    }
}
