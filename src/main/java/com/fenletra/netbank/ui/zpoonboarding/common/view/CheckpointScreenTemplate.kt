/*
 * Builds a scrollable onboarding checkpoint screen inside a top-app-bar scaffold, stacking an
 * optional Lottie animation, a heading, caller-supplied body content, an optional subheading, one
 * step tile per bullet point and a tracked primary button, always in that order. Each BulletPoints
 * entry goes to StepStateTile, which shows a pictogram for COMPLETED steps and a circled 1-based
 * number for any other or null state. Both leading labels switch to larger size tokens when the
 * system font scale rises above FONT_SCALE_THRESHOLD. The only state held here is the scroll state
 * and the remembered Lottie composition; everything else comes from parameters.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.StepState
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.getPictoImageFromName

/**
 * Scales at or below 1.0 keep the smaller size tokens; any larger scale, such as 1.15, selects the
 * bigger ones in both ImageLabel and StepStateTile.
 */
private const val FONT_SCALE_THRESHOLD = 1.0F

@Composable
fun CheckpointScreenTemplate(
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    lottieRes: Int? = null,
    lottieContentDescription: String? = null,
    heading: String,
    bodyContent: @Composable (() -> Unit)? = null,
    subHeading: String? = null,
    bulletPoints: List<BulletPoints>? = null,
    primaryButtonText: String,
    onPrimaryButtonAction: () -> Unit,
    meltaTecTag: String? = null
) {
    // The title is always empty, and the back arrow is shown only when showBackButton is true,
    // although onBackClick is passed in both cases.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClick,
        navigationIcon = if (showBackButton) LumenIcon.ArrowLeft else null
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The animation is composed only when a raw resource id is supplied; the composition
            // is remembered, so it is not reloaded on every recomposition.
            lottieRes?.let {
                // The delegated composition can be null while it loads, and LottieAnimation draws
                // nothing until it is ready.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(it))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .semantics {
                            // A null description becomes an empty string, so the animation node
                            // always carries a description value.
                            this.contentDescription = lottieContentDescription.orEmpty()
                        }
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing200
                        )
                        .size(LumenTheme.dimensions.sizing700)
                )
            }

            TextHeadingPrimary(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                color = LumenTheme.colors.onSurfaceDefault,
                text = heading
            )

            // Body content gets no padding from this column, so the caller adds its own, as the
            // preview does.
            bodyContent?.invoke()

            subHeading?.let {
                TextBodyBold(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.paddingPageHorizontal
                        ),
                    text = it,
                    color = LumenTheme.colors.onSurfaceDefault
                )
            }
            // The index passed on is the 0-based list position, which the labels turn into a
            // 1-based step number.
            bulletPoints?.forEachIndexed { index, data ->
                StepStateTile(
                    index = index,
                    bulletPoint = data
                )
            }

            // meltaTecTag may be null; it goes to the behavioural tracker as the element id,
            // together with the button text.
            ButtonPrimary(
                text = primaryButtonText,
                modifier = Modifier
                    .behaviouralTrackerButton(
                        elementId = meltaTecTag,
                        text = primaryButtonText
                    )
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing300
                    ),
                onClick = onPrimaryButtonAction,
            )
        }
    }
}

/**
 * Draws the pictogram that getPictoImageFromName resolves from the given name and uses the 1-based
 * step number as its description, so index 2 is read as "3". It picks its own size from the font
 * scale rather than taking one from the caller.
 */
@Composable
fun ImageLabel(index: Int, pictogramIcon: String) {
    // Larger icon when the user has scaled the font up
    val spacing = if (LocalDensity.current.fontScale <= FONT_SCALE_THRESHOLD) {
        LumenTheme.dimensions.spacing350
    } else {
        LumenTheme.dimensions.sizing550
    }
    Image(
        painter = painterResource(id = getPictoImageFromName(LocalContext.current, pictogramIcon)),
        contentDescription = "${index.plus(1)}",
        modifier = Modifier.size(spacing)
    )
}

/**
 * Draws the step number, with index 0 shown as "1", centred in a circle of the given size. The box
 * is clipped and bordered with the same CircleShape, and aspectRatio 1 keeps it round.
 */
@Composable
fun NumberedLabel(index: Int, size: Dp) {
    val contentColor = LumenTheme.colors.onSurfaceDefault
    Box(
        modifier = Modifier.size(size = size)
            .clip(CircleShape)
            .border(
                width = LumenTheme.dimensions.strokeWeightRegular,
                color = contentColor,
                shape = CircleShape
            )
            .background(color = LumenTheme.colors.surfaceDefault)
            .aspectRatio(ratio = 1F),
        contentAlignment = Alignment.Center,
    ) {
        TextCaption(
            text = "${index.plus(1)}",
            color = contentColor,
        )
    }
}

/**
 * Renders one step row whose leading label depends on stepState. Only COMPLETED gets ImageLabel,
 * passing an empty name when pictogramIcon is null; every other state, including null, gets
 * NumberedLabel. The spacing computed here is used only by NumberedLabel. mergeDescendants makes
 * the label, text and info read as a single accessibility node.
 */
@Composable
fun StepStateTile(
    index: Int,
    bulletPoint: BulletPoints
) {
    // Larger number box when the user has scaled the font up
    val spacing = if (LocalDensity.current.fontScale <= FONT_SCALE_THRESHOLD) {
        LumenTheme.dimensions.sizing300
    } else {
        LumenTheme.dimensions.sizing500
    }
    ListItem(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        leadingContent = {
            if (bulletPoint.stepState == StepState.COMPLETED) {
                ImageLabel(index, bulletPoint.pictogramIcon.orEmpty())
            } else {
                NumberedLabel(index, spacing)
            }
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextBody(
                    text = bulletPoint.label.orEmpty(),
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // Info is shown only when it is non-null and non-empty, so both null and "" hide
                // the second line.
                if (bulletPoint.info?.isNotEmpty() == true) {
                    TextBody(
                        text = bulletPoint.info.orEmpty(),
                        modifier = Modifier.semantics {
                            // infoTalkback is used whenever it is non-null, even when empty. With
                            // infoTalkback "" and info "(click to review)", the spoken description
                            // is empty and the visible text is not read.
                            contentDescription = bulletPoint.infoTalkback ?: bulletPoint.info.orEmpty()
                        },
                        color = LumenTheme.colors.onSurfaceVariant,
                        androidx.compose.ui.text.style.TextAlign.End
                    )
                }
            }
        }
    )
}

/**
 * The first preview entry is COMPLETED with a null pictogram, so ImageLabel receives an empty
 * name. The second has a null stepState, so it shows a numbered circle with "2". No Lottie
 * resource is given, so the animation block is skipped.
 */
@Previews
@Composable
fun PreviewCheckpointScreen() {
    FenletraTheme {
        CheckpointScreenTemplate(
            showBackButton = false,
            lottieRes = null,
            heading = "Ready to update your address?",
            primaryButtonText = "Confirm",
            onPrimaryButtonAction = {},
            bodyContent = {
                TextBody(
                    text = "Here's what you need to complete your application.",
                    modifier = Modifier
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                            vertical = LumenTheme.dimensions.spacing200
                        ),
                )
            },
            subHeading = "You'll need to:",
            meltaTecTag = "Confirm_Submit",
            bulletPoints = listOf(
                BulletPoints(
                    label = "Confirm your details",
                    info = "(click to review)",
                    infoTalkback = "",
                    pictogramIcon = null,
                    stepState = StepState.COMPLETED
                ),
                BulletPoints(
                    label = "Keep your virtual card details handy",
                    info = null,
                    infoTalkback = null,
                    pictogramIcon = null,
                    stepState = null
                )
            )
        )
    }
}
