package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.w
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common.TopWindowComponent

/**
 * Chooses the header for the approved and conditional statuses. It uses either the top window
 * component or an inline icon, title and description, based on showTopWindow.
 */
@Composable
private fun ShowApplicationInfo(
    scope: ColumnScope,
    content: TrackerInfoConsolidatedContent,
    headerInfoDetail: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
    showTopWindow: Boolean,
    showLoanDetails: Boolean,
    onTopWindowClick: () -> Unit
) {
    // Every branch compares against the enum's value, so the status field holds that raw value
    // rather than the enum itself.
    val status = content.headerInfo?.applicationStatus
    // A status matching none of the branches, including a null status or missing header info,
    // renders nothing here.
    when {
        status == ApplicationStatus.APPROVED.value -> {
            if (showTopWindow) {
                // With no header title the whole top window is skipped, along with its button. The
                // inline branch below still renders without a title.
                content.headerInfo?.headerContent?.title?.let { title ->
                    TopWindowComponent(
                        title = title,
                        description = headerInfoDetail.descriptionUplift,
                        info = headerInfoDetail.info + " " + content.headerInfo?.loanTerm,
                        buttonText = content.headerInfo?.headerContent?.viewLetterCTA?.text,
                        onButtonClick = onTopWindowClick,
                        illustration = {
                            Image(
                                painter = painterResource(R.drawable.illustration_family_home160),
                                contentDescription = null,
                                modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                            )
                        }
                    )
                }
            } else {
                // The illustration is decorative, so contentDescription is null and screen readers
                // skip it.
                Image(
                    painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_full_approval),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                )
                ShowHeaderTitle(scope, content)
                // The description and loan term are joined with a single space. The test tag is
                // the description alone, so it does not change with the loan term.
                Text16Center(
                    text = "${headerInfoDetail.description} ${content.headerInfo?.loanTerm}",
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                        .testTag(headerInfoDetail.description)
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing1x
                        )
                )
            }
        }

        // All three conditional statuses share one layout; only the approved status gets its own
        // branch above.
        status == ApplicationStatus.CONDITIONAL_ELIGIBLE.value ||
                status == ApplicationStatus.CONDITIONAL_PRE_APPROVAL.value ||
                status == ApplicationStatus.CONDITIONAL_APPROVAL.value -> {
            // The top window shows the loan term when loan details are shown and the expiry date
            // otherwise. The inline layout passes the same flag on to ShowLoanTermView.
            if (showTopWindow) {
                // With no header title the top window and its view-letter button are not shown at
                // all.
                content.headerInfo?.headerContent?.title?.let { title ->
                    TopWindowComponent(
                        title = title,
                        description = headerInfoDetail.descriptionUplift,
                        info = if (showLoanDetails)
                            headerInfoDetail.info + " " + content.headerInfo?.loanTerm
                        else
                            headerInfoDetail.info + " " + content.headerInfo?.expiryDate,
                        buttonText = content.headerInfo?.headerContent?.viewLetterCTA?.text,
                        onButtonClick = onTopWindowClick,
                        illustration = {
                            Image(
                                painter = painterResource(R.drawable.illustration_signed_clipboard160),
                                contentDescription = null,
                                modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                            )
                        } // Illustration
                    )
                }
            } else {
                Image(
                    painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_preapproval),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                )

                // Header title
                ShowHeaderTitle(scope, content)
                ShowLoanTermView(scope, showLoanDetails, headerInfoDetail, content)
            }
        }

    }
}

/**
 * Header for statuses without a dedicated layout. It shows the animation when both its inputs are
 * present and falls back to a static icon otherwise.
 */
@Composable
private fun ShowDefaultHeaderContent(
    scope: ColumnScope,
    content: TrackerInfoConsolidatedContent,
    headerInfoContent: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
    animationState: LottieAnimationState?,
    composition: LottieComposition?
) {
    // Show animation if available
    if (composition != null && animationState != null) {
        // Progress is read through a lambda, so frame updates come from the animation state as it
        // advances rather than from a value fixed when this is composed.
        LottieAnimation(
            composition = composition,
            progress = { animationState.progress },
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
        )
    } else {
        // Used when either the composition or the animation state is missing, for example while
        // the composition is still loading.
        Image(
            painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_default),
            contentDescription = null,
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
        )
    }

    // Header title
    content.headerInfo?.headerContent?.title?.let {
        // The title text doubles as its test tag, so tests locate it by the content string.
        Text16EmphasisCenter(
            it,
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                .testTag(it)
                .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                .semantics(mergeDescendants = false) {
                    w()
                }
        )
    }

    // Description
    Text16Center(
        text = headerInfoContent.description,
        modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
            .testTag(headerInfoContent.description)
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing1x,
            )
    )
}
