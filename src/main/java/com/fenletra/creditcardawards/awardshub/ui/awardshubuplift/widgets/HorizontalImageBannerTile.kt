/*
 * Builds a full-width card tile that stacks an image, descriptive text and an action button, using
 * theme colors and dimensions. HorizontalImageBannerTile only supplies the card and a top-aligned
 * column, and it draws its three slot lambdas in the order they are passed. ImageIconContent,
 * DescriptionTextContent and ButtonWithColorActionContent are the pieces meant to fill those
 * slots. They share horizontal insets of spacing3x, so text and button line up at the same start
 * edge. The two previews show one light and one filled-button arrangement.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun HorizontalImageBannerTile(
    imageIconContent: @Composable () -> Unit,
    textDetailsWithButton: @Composable () -> Unit,
    actionButtonContent: @Composable () -> Unit
){
    // Rounded corners use sizing16, and the shadow depth is spacing0_5x. Only the width is fixed,
    // so the card's height comes from whatever the slots measure.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(corner = CornerSize(HoneycombTheme.dimensions.sizing16)),
        backgroundColor = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x
    ) {
        // The column adds no spacing or padding between slots, so each slot must carry its own
        // insets. An empty slot lambda simply contributes nothing, as the previews do with
        // actionButtonContent.
        Column(modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                imageIconContent()
                textDetailsWithButton()
                actionButtonContent()
        }
    }
}

/**
 * The modifier parameter goes to the inner Image only. The Surface keeps its own modifier, so
 * callers cannot change the box size that sizing128 sets.
 */
@Composable
internal fun ImageIconContent(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    iconImageUrl: String?,
    iconContentDescription: String?
) {
    // The shape clips the surface. With RectangleShape the image fills a square box, and with a
    // rounded shape its corners are cut.
    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .size(HoneycombTheme.dimensions.sizing128),
        shape = shape,
        color = HoneycombTheme.colors.background,
        elevation = 0.dp
    ) {
        val context = LocalContext.current
        // Coil loads iconImageUrl asynchronously. The painter draws nothing until the request
        // finishes, and with crossfade off the loaded image appears at once instead of fading in.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(iconImageUrl)
                .crossfade(false)
                .build()
        )
        // ContentScale.Fit keeps the image's aspect ratio inside the box, so a non-square image
        // leaves empty background bands.
        Image(
            painter = painter,
            contentDescription = iconContentDescription,
            modifier = modifier,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The defaults read HoneycombTheme during composition, so they follow the active theme. For
 * example, the default content padding is spacing3x on each side and spacing1x above and below.
 */
@Composable
internal fun ButtonWithColorActionContent(
    onClickAction: () -> Unit,
    buttonColors: ButtonColors,
    backgroundPressed: Color = HoneycombTheme.colors.backgroundPressed,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = HoneycombTheme.dimensions.spacing3x,
        vertical = HoneycombTheme.dimensions.spacing1x,
    ),
    content: @Composable () -> Unit
) {
    // A single remembered interaction source is shared by the Button and the indication modifier,
    // so one press drives both the button state and the ripple. Remembering it keeps the same
    // source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding comes before height in the chain, so the touch target is sizing46 tall. The full
    // vertical space taken is that height plus spacing2x above and spacing3x below.
    Button(onClick = onClickAction,
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing3x,)
            .height(HoneycombTheme.dimensions.sizing46)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true, color = backgroundPressed
                )
            ),
        interactionSource = interactionSource, elevation = null,
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x), colors = buttonColors,
        contentPadding = contentPadding, content = { content() })

}

@Composable
internal fun DescriptionTextContent(text: String) {
    // The spacing3x start and end insets match the button's horizontal padding, so the text and
    // the button's edges line up.
    Text14SecondaryLeft(text,
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x)
    )
}

/**
 * Puts everything in the text slot: the description and an outlined-color button whose content
 * color is the theme text color.
 */
@Preview(device = Devices.NEXUS_7)
@Composable
internal fun SampleHorizontalImageBannerTile() {
    HoneycombTheme {
        HorizontalImageBannerTile(
            imageIconContent = {
                ImageIconContent(
                    shape = RectangleShape,
                    iconContentDescription = "white rounded shape",
                    iconImageUrl = "https://images.example/images/cardimage-off-2.png"
                )
            },
            textDetailsWithButton = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the plain string of this annotated text is passed on, because
                    // DescriptionTextContent takes a String.
                    val text = buildAnnotatedString {
                        append("Some ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("various")
                        }
                        append(" description can span minimum 2 to 3 lines or more horizontally.")
                    }
                    DescriptionTextContent(text.text)
                    ButtonWithColorActionContent(
                        onClickAction = {  },
                        buttonColors = ButtonDefaults.outlinedButtonColors(contentColor = HoneycombTheme.colors.text),
                        content = {Text16Center("Button")}
                    )
                }
            },
            actionButtonContent = {}
        )
    }
}

/**
 * Uses a rounded image shape and the default filled button colors.
 */
@Preview(device = Devices.NEXUS_7)
@Composable
internal fun SampleDarkHorizontalImageBannerTile() {
    HoneycombTheme {
        HorizontalImageBannerTile(
            imageIconContent = {
                ImageIconContent(
                    shape = RoundedCornerShape(corner = CornerSize(HoneycombTheme.dimensions.sizing16)),
                    iconContentDescription = "Winking face with tongue out and tears",
                    iconImageUrl = "https://emojipedia-us.s3.amazonaws.com/source/microsoft-teams/337/squinting-face-with-tongue_1f61d.png"
                )
            },
            textDetailsWithButton = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    val text = buildAnnotatedString {
                        append("Some ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("various")
                        }
                        append(" description can span minimum 2 to 3 lines or more horizontally.")
                    }
                    DescriptionTextContent(text.text)
                    ButtonWithColorActionContent(
                        onClickAction = {  },
                        buttonColors = ButtonDefaults.buttonColors(),
                        contentPadding = PaddingValues(
                            horizontal = 0.dp,
                            vertical = HoneycombTheme.dimensions.spacing1x
                        ),
                        content = {Text16ActionCenter("Button")}
                    )
                }
            },
            actionButtonContent = {}
        )
    }
}
