/*
 * Lays out a full-width column with an image area above heading content that the caller supplies.
 * The private Image composable fades between three TemplateImage cases: a shimmer placeholder, a
 * Lottie animation, or a Coil-loaded model. A failed Lottie composition or a Coil load that
 * reports ImageState.Error is replaced by ErrorImage. The Coil load state lives in a saveable
 * MutableState that ImageLoader's onState callback writes, and that state decides both the
 * placeholder and the error view. Preview functions render sample data inside the Fenletra and
 * Barbie themes.
 */
package com.fenletra.lumen.templates

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The Image Content Template is used when an image or Lottie animation is needed to provide visual context or instructions.
 *
 * **Considerations**
 *  - The same modifier is applied to both Lottie animations and Coil images.
 *
 * @param image The image to be displayed in the template.
 * @param modifier [Modifier] to be applied to the template.
 * @param contentDescription Defines an image description.
 * @param primaryHeadingContentTemplate Main content of the template.
 */
@Composable
fun ImageContentTemplate(
    image: TemplateImage,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    primaryHeadingContentTemplate: @Composable () -> Unit
) {
    // The column fills the width and stacks the image and the heading from the top-start corner.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The named arguments image and contentDescription select the private Image overload below
        // rather than the foundation Image, which takes a painter.
        Image(
            image = image,
            contentDescription = contentDescription
        )
        // The theme's spacing300 separates the image area from the heading content.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        primaryHeadingContentTemplate()
    }
}

/**
 * Picks what to draw for the given TemplateImage and applies one shared size, ratio and corner
 * clip to every branch, so the area keeps its shape while switching between placeholder,
 * animation, image and error.
 */
@Composable
private fun Image(image: TemplateImage, contentDescription: String?) {
    // Height is capped at 320dp and the ratio is 1.33 width to height, tried against the height
    // bound first. For example, a 320dp height pairs with about 425.6dp of width.
    val imageModifier = Modifier
        .heightIn(max = 320.dp)
        .fillMaxWidth()
        .aspectRatio(ratio = 1.33f, matchHeightConstraintsFirst = true)
        .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))

    // When the image argument changes, the old and new branch content fade into each other over
    // 250ms.
    Crossfade(
        targetState = image,
        animationSpec = tween(durationMillis = 250),
        label = "manual-shimmer-to-image-crossfade"
    ) { targetImageState ->
        when (targetImageState) {
            // This branch always enables the placeholder, so the box shows only the shimmer in the
            // rounded shape.
            TemplateImage.Shimmering -> {
                PlaceholderProvider(enabled = true) {
                    Box(
                        modifier = imageModifier
                            .shimmer()
                            .placeholder(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    )
                }
            }

            is TemplateImage.Lottie -> {
                // The composition loads asynchronously, and the result reports isLoading and
                // isFailure while it does.
                val compositionResult = rememberLottieComposition(targetImageState.spec)
                // A failed composition shows the error drawable under its own test tag instead of
                // the animation.
                if (compositionResult.isFailure) {
                    ErrorImage(
                        testTag = "template_lottie_error",
                        modifier = imageModifier
                    )
                } else {
                    // The shimmer placeholder covers the animation only while the composition is
                    // still loading.
                    PlaceholderProvider(enabled = compositionResult.isLoading) {
                        LottieAnimation(
                            composition = compositionResult.value,
                            modifier = imageModifier
                                .testTag("template_lottie")
                                .semantics(mergeDescendants = false) {
                                    // A description is attached only when one was passed, so a
                                    // null leaves the node without one.
                                    contentDescription?.let {
                                        this.contentDescription = contentDescription
                                    }
                                }
                                .shimmer()
                                .placeholder(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)),
                            isPlaying = targetImageState.isAnimationPlaying(),
                            restartOnPlay = false
                        )
                    }
                }
            }

            is TemplateImage.CoilImage -> {
                // Starts as Empty and is restored from saved state, so a recreated screen keeps
                // the last reported load state.
                val imageState = rememberSaveable { mutableStateOf<com.fenletra.lumen.imageloader.ImageState>(ImageState.Empty) }
                // Keying the inner fade on a Boolean means only entering or leaving the error
                // state animates. Changes between Empty, Loading and success states do not trigger
                // this fade.
                Crossfade(
                    targetState = imageState.value == ImageState.Error,
                    animationSpec = tween(durationMillis = 250),
                    label = "image-error-state-crossfade"
                ) { isError ->
                    if (isError) {
                        ErrorImage(testTag = "template_image_error", modifier = imageModifier)
                    } else {
                        // The shimmer shows only while the loader reports Loading, and it goes
                        // away once any other state arrives.
                        PlaceholderProvider(enabled = imageState.value == ImageState.Loading) {
                            ImageLoader(
                                model = targetImageState.model,
                                contentDescription = contentDescription,
                                modifier = imageModifier
                                    .testTag("template_image")
                                    .shimmer()
                                    .placeholder(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)),
                                contentScale = targetImageState.contentScale,
                                onState = { imageState.value = it }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the error image once [imageState] holds [ImageState.Error], else loads the Coil model and
 * records each load state in [imageState].
 */
@Composable
private fun ImageErrorStateContent(
    imageState: MutableState<ImageState>,
    image: TemplateImage.CoilImage,
    imageModifier: Modifier,
    contentDescription: String?
) {
    // Same decision as the inline Coil branch, but without a fade: Error shows the error drawable,
    // and any other state shows the loader.
    if (imageState.value == ImageState.Error) {
        ErrorImage(testTag = "template_image_error", modifier = imageModifier)
    } else {
        PlaceholderProvider(enabled = imageState.value == ImageState.Loading) {
            ImageLoader(
                model = image.model,
                contentDescription = contentDescription,
                modifier = imageModifier
                    .testTag("template_image")
                    .shimmer()
                    .placeholder(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)),
                contentScale = image.contentScale,
                onState = { imageState.value = it }
            )
        }
    }
}

/**
 * Displays an error placeholder for image-based content.
 *
 * This composable renders a styled surface with a centered error image using the app's
 * themed colors and dimensions. It can be used as a fallback when content fails to load.
 *
 * Includes support for customizing the image via [modifier] and identifying it in tests
 * with [testTag].
 *
 * @param testTag A unique identifier for testing purposes.
 * @param modifier Optional [Modifier] applied to the image component.
 */
@Composable
internal fun ErrorImage(
    testTag: String,
    modifier: Modifier = Modifier
) {
    // The surface supplies the rounded corners and the base container colour behind the error
    // drawable.
    Surface(
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        color = LumenTheme.colors.surfaceContainerBase
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The caller's modifier sizes the image, not the surface. ContentScale.None draws the
            // drawable at its intrinsic size, centered inside the full-width box.
            Image(
                painter = painterResource(R.drawable.image_asset_error),
                contentDescription = null,
                modifier = modifier
                    .testTag(testTag)
                    .align(Alignment.Center),
                contentScale = ContentScale.None
            )
        }
    }
}

/**
 * Renders the sample template under the Fenletra theme for the preview tooling.
 */
@Previews
@Composable
fun ImageContentTemplateFenletraTheme() {
    FenletraTheme {
        SampleImageContentTemplateData()
    }
}

/**
 * Renders the same sample under the Barbie theme.
 */
@Previews
@Composable
private fun ImageContentTemplateBarbieTheme() {
    BarbieTheme {
        SampleImageContentTemplateData()
    }
}

/**
 * Previews the Coil branch with the error drawable as the model.
 */
@Previews
@Composable
fun ImageContentTemplateImageErrorFenletraTheme() {
    FenletraTheme {
        ImageContentTemplate(
            image = TemplateImage.CoilImage(R.drawable.image_asset_error)
        ) {
            SamplePrimaryHeadingContentTemplate()
        }
    }
}

/**
 * Previews the Lottie branch with an asset composition spec under the Fenletra theme.
 */
@Previews
@Composable
fun ImageContentTemplateLottieErrorFenletraTheme() {
    FenletraTheme {
        ImageContentTemplate(
            image = TemplateImage.Lottie(LottieCompositionSpec.Asset("RawRes.LottieFile"))
        ) {
            SamplePrimaryHeadingContentTemplate()
        }
    }
}

/**
 * Shared sample, a Coil image over the sample heading, used by both theme previews.
 */
@Composable
internal fun SampleImageContentTemplateData() {
    ImageContentTemplate(
        image = TemplateImage.CoilImage(R.drawable.illustration_power_plug288)
    ) {
        SamplePrimaryHeadingContentTemplate()
    }
}
