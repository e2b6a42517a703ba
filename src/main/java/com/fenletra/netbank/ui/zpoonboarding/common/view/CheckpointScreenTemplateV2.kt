/*
 * Builds a Compose checkpoint screen. A top app bar scaffold with an optional back arrow holds a
 * scrolling, horizontally centred column. The column shows an optional Lottie tick, a heading,
 * caller-supplied body content, an optional bold subheading, an optional step list and a primary
 * button. Bullet points reach the step list through mapBulletPointToStepStateInfo, which fills
 * gaps with defaults. The delay handed to the step list depends on whether a tick animation is
 * shown.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.StepState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.StepStateInfo
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.StepStateProgress
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.StepStateView

/**
 * StepStateView gets this delay when tickAnimationLottieRes is null and the value below when a
 * tick resource is given.
 */
private const val START_DELAY_FIRST_CHECKPOINT_SCREEN = 300L
private const val START_DELAY_SECOND_CHECKPOINT_SCREEN = 1000L

/**
 * The column draws sections in the order of the calls below, so moving a call moves that section
 * on screen. Only heading, primaryButtonText and onPrimaryButtonAction are required. Each nullable
 * section is simply left out when its argument is null.
 */
@Composable
fun CheckpointScreenTemplateV2(
    showBack: Boolean = false,
    onBack: () -> Unit = {},
    tickAnimationLottieRes: Int? = null,
    tickLottieContentDescription: String? = null,
    heading: String,
    bodyContent: @Composable (() -> Unit)? = null,
    subHeading: String? = null,
    bulletPoints: List<BulletPoints>? = null,
    primaryButtonText: String,
    onPrimaryButtonAction: () -> Unit,
    meltaTecTag: String? = null,
) {
    // The empty title leaves the bar with only the navigation icon, and a null icon when showBack
    // is false hides the arrow. The column applies the scaffold padding after verticalScroll, so
    // that inset is part of the scrolled content.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBack,
        navigationIcon = if (showBack) LumenIcon.ArrowLeft else null,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // rememberLottieComposition loads the raw resource and returns null until it is ready.
            // Until then LottieAnimation gets a null composition and draws nothing, so the layout
            // keeps the fixed size with an empty box.
            tickAnimationLottieRes?.let { lottieRes ->
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(lottieRes),
                )
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // A null description becomes an empty string, so the animation still
                            // has a semantics node but reads nothing. mergeDescendants is false,
                            // so this node is not merged with its children.
                            contentDescription = tickLottieContentDescription.orEmpty()
                        }
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing200,
                        )
                        .size(LumenTheme.dimensions.sizing700)
                )
            }
            TextHeadingPrimary(
                text = heading,
                color = LumenTheme.colors.onSurfaceDefault,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            )

            // Body content runs inside the column, so its children take the centred horizontal
            // alignment and sit between the heading and subheading.
            bodyContent?.invoke()

            // The subheading gets extra top spacing so it stands apart from the heading or body
            // content above it.
            subHeading?.let {
                TextBodyBold(
                    text = it,
                    color = LumenTheme.colors.onSurfaceDefault,
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        bottom = LumenTheme.dimensions.spacing200,
                    ),
                )
            }

            // Each bullet is mapped in list order. For example, with tickAnimationLottieRes null
            // the step list gets 300, and with any tick resource it gets 1000.
            bulletPoints?.let {
                StepStateView(
                    stepStates = it.map { bulletPoint ->
                        mapBulletPointToStepStateInfo(bulletPoint)
                    },
                    delayMilliSeconds = if (tickAnimationLottieRes == null) {
                        START_DELAY_FIRST_CHECKPOINT_SCREEN
                    } else {
                        START_DELAY_SECOND_CHECKPOINT_SCREEN
                    }
                )
            }

            // The tracking modifier comes before padding in the chain and receives the same text
            // as the button label. meltaTecTag may be null here.
            ButtonPrimary(
                text = primaryButtonText,
                onClick = onPrimaryButtonAction,
                modifier = Modifier.behaviouralTrackerButton(
                    elementId = meltaTecTag,
                    text = primaryButtonText
                ).padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing300,
                ),
            )
        }
    }
}

/**
 * Preview covering all three step states: completed, in progress and null, which shows as not
 * started. No tick is set, so the 300 delay branch applies.
 */
@Composable
@Previews
fun PreviewCheckpointScreen2() {
    FenletraTheme {
        CheckpointScreenTemplateV2(
            heading = "Stuff to get ready to verify yourself",
            bulletPoints = listOf(
                BulletPoints(
                    label = "A smartphone with biometrics",
                    info = "This could be Face ID or Touch ID. You may need to have used it before",
                    infoTalkback = null,
                    stepState = StepState.COMPLETED
                ),
                BulletPoints(
                    label = "A card or a mobile pass",
                    info = "",
                    infoTalkback = null,
                    stepState = StepState.IN_PROGRESS
                ),
                BulletPoints(
                    label = "Your PIN",
                    info = "",
                    infoTalkback = null,
                    stepState = null
                )
            ),
            subHeading = "To do it, you'll",
            primaryButtonText = "Next: Start biometric scan",
            onPrimaryButtonAction = {},
            meltaTecTag = "LAUNCH_DEVICE_PIN",
            tickAnimationLottieRes = null
        )
    }
}

/**
 * The when is used as an expression and must cover every StepState value plus null. Adding a new
 * StepState stops compilation until it is mapped here. Any null text becomes an empty string. For
 * example, a bullet with label "Your PIN", null infoTalkback and null stepState gives label "Your
 * PIN", infoTalkback "" and NOT_STARTED.
 */
fun mapBulletPointToStepStateInfo(bulletPoint: BulletPoints): StepStateInfo {
    // A missing stepState shows as not started rather than failing.
    val stepState = when (bulletPoint.stepState) {
        null -> StepStateProgress.NOT_STARTED
        StepState.COMPLETED -> StepStateProgress.COMPLETED
        StepState.IN_PROGRESS -> StepStateProgress.IN_PROGRESS
    }

    return StepStateInfo(
        label = bulletPoint.label.orEmpty(),
        info = bulletPoint.info.orEmpty(),
        infoTalkback = bulletPoint.infoTalkback.orEmpty(),
        stepStateProgress = stepState,
    )
}
