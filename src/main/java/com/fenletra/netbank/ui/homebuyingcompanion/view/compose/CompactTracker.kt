/*
 * Renders a compact home loan application tracker: a header title, then a card that holds a
 * summary of the application and one timeline step made of a dashed status line, a dot, a stage
 * title, an optional grey bubble and one call-to-action button. CompactTracker builds the
 * application number, tracker header info, lender details and the digital refinance flag once per
 * composition, and hands them to the two button callbacks through closures. Each branch depends on
 * ApplicationDetails.isInTransition, showLoanTerm and the expiry status, and on which nullable
 * fields of the window status content are present. The timeline pieces are emitted as direct
 * children of one ConstraintLayout, because constrainAs modifiers only take effect on direct
 * children of that layout.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.DrawVerticalLine

/**
 * Passed to Expiry.getExpiryStatus by both ShowExpiryText and isApplicationExpired, so the expiry
 * text on screen and the expiry flags used for titles, the bubble and the header info all agree on
 * when an application counts as EXPIRED.
 */
private const val DAYS_TO_EXPIRE = "0"
private const val FLOAT_0F = 0f
/**
 * FLOAT_10F and FLOAT_12F feed the dashed status line's path effect: a 10 px dash, a 10 px gap,
 * with the pattern starting 12 px in.
 */
private const val FLOAT_10F = 10f
private const val FLOAT_12F = 12f

/**
 * The header is always drawn, and the card is always drawn too, but the card stays empty when
 * content is null. Both button callbacks get the same four values: the application number, lender
 * details, tracker header info and the digital refinance flag.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun CompactTracker(
    content: WindowStatusTileCompactInfoContent?,
    details: ApplicationDetails,
    isBrokerApplication: Boolean,
    lender: Lender?,
    shouldHideTopMargin: Boolean,
    onViewLetterClicked: (ApplicationDocument?) -> Unit,
    trackApplicationClicked: (String, StrategicTrackerLenderDetails, TrackerHeaderInfo, Boolean) -> Unit,
    startApplicationClicked: (String, StrategicTrackerLenderDetails, TrackerHeaderInfo, Boolean) -> Unit,
) {
    // This is an empty string when the application has no document, so the callbacks always
    // receive a non-null number.
    val applicationNumber = details.document?.number ?: ""
    // These values are computed on each recomposition and captured by the click lambdas below, so
    // a click reports the values from the latest composition.
    val isDigiRefi = isDigiRefiApplication(details)
    val trackerHeaderInfo = getTrackerHeaderInfo(details)
    val lenderDetails = getLenderDetails(lender)

    HoneycombTheme {
        Column {
            // Header title
            CompactTrackerHeader(content, details, shouldHideTopMargin)

            // Card - BEGIN
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing2x),
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                backgroundColor = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x,
            ) {
                Column {
                    // With null content only the header and an empty card show, as in
                    // CompactTrackerPreview; the header title then falls back to an empty string.
                    if (content != null) {
                        CompactTrackerState(
                            details = details,
                            content = content,
                            isBrokerApplication = isBrokerApplication,
                            onViewLetterClicked = onViewLetterClicked,
                        )
                        // The four-argument callbacks are wrapped into no-argument lambdas here,
                        // so the timeline code only decides which button to show and never touches
                        // the payload.
                        CompactTrackerStatus(
                            details = details,
                            content = content,
                            onTrackApplicationClicked = {
                                trackApplicationClicked(applicationNumber, lenderDetails, trackerHeaderInfo, isDigiRefi)
                            },
                            onStartApplicationClicked = {
                                startApplicationClicked(applicationNumber, lenderDetails, trackerHeaderInfo, isDigiRefi)
                            },
                        )
                    }
                }
            }
            // Card - END
        }
    }
}

/**
 * The header uses refiTitle for refinance applications and title otherwise, and shows an empty
 * string when content or the chosen field is null. The top padding drops to zero when
 * shouldHideTopMargin is set.
 */
@Suppress("LongParameterList")
@Composable
private fun CompactTrackerHeader(
    content: WindowStatusTileCompactInfoContent?,
    details: ApplicationDetails,
    shouldHideTopMargin: Boolean,
) {
    // The "== true" check treats a null loanTypes list as not a refinance.
    val title = if (details.loanTypes?.contains(LoanType.REFINANCE.value) == true) {
        content?.refiTitle ?: ""
    } else {
        content?.title ?: ""
    }
    val dimensions = HoneycombTheme.dimensions
    Text20EmphasisLeft(
        modifier = Modifier.padding(top = if (shouldHideTopMargin) dimensions.spacing0x else dimensions.spacing4x),
        value = title,
    )
}

// Status content for the non-transitional journey
@Composable
private fun CompactTrackerNonTransitionalState(
    content: WindowStatusTileCompactInfoContent,
    details: ApplicationDetails,
    isBrokerApplication: Boolean,
    onViewLetterClicked: (ApplicationDocument?) -> Unit,
) {
    // Nothing is drawn when content.status is null. Otherwise this draws the status text and
    // balance, then a row with the expiry or loan-term text on the left and the letter link on the
    // right.
    content.status?.let { status ->
        HoneycombTheme.run {
            Column(
                modifier = Modifier.padding(dimensions.spacing3x),
            ) {
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            // Merging the descendants lets accessibility services read the status
                            // text and the balance as one announcement instead of two separate
                            // nodes.
                            contentDescription = "${status.displayText} ${details.balance}"
                        },
                ) {
                    Text16Left(
                        value = status.displayText ?: "",
                    )
                    Text16EmphasisLeft(
                        modifier = Modifier.padding(top = dimensions.spacing1_5x),
                        value = details.balance,
                    )
                }
                Row(
                    modifier = Modifier.padding(top = dimensions.spacing1_5x),
                ) {
                    // weight(1f) gives the expiry or loan-term text all the row width left over
                    // after the letter link is measured.
                    CompactTrackerNonTransitionalStateExpiryTitle(
                        modifier = Modifier.weight(1f),
                        content = status,
                        details = details,
                    )
                    CompactTrackerNonTransitionalStateShowLetter(
                        details = details,
                        content = status,
                        isBrokerApplication = isBrokerApplication,
                        onViewLetterClicked = onViewLetterClicked,
                    )
                }
            }
        }
    }
}

// Shows either the expiry date or the loan term
@Composable
private fun CompactTrackerNonTransitionalStateExpiryTitle(
    modifier: Modifier,
    content: WindowStatusDataContent,
    details: ApplicationDetails,
) {
    Column(
        modifier = modifier,
    ) {
        // The expiry is shown only for the three conditional status codes in
        // isApplicationExpiryApplicable and only when showLoanTerm is false. For example,
        // CONDITIONAL_APPROVAL with showLoanTerm true shows the loan term instead.
        if (isApplicationExpiryApplicable(content) && !details.showLoanTerm) {
            ShowExpiryText(details, content)
        } else {
            ShowLoanTermText(details, content)
        }
    }
}

@Composable
private fun ShowExpiryText(
    details: ApplicationDetails,
    content: WindowStatusDataContent,
) {
    val expiry = details.expiry
    // This uses the same threshold as isApplicationExpired, so this text matches the expired flag
    // in the tracker header info.
    val expiryStatus = expiry.getExpiryStatus(DAYS_TO_EXPIRE)
    when {
        // An expired application gets the expiredDetails prefix in the critical text colour; any
        // other status gets expiryLabel in secondary style. Both are followed by the expiry
        // dateString.
        expiryStatus === Expiry.ExpiryStatus.EXPIRED -> {
            Text16Left(
                value = "${content.expiredDetails} ${expiry.dateString}",
                textColor = HoneycombTheme.colors.textCritical,
            )
        }
        else -> {
            Text16SecondaryLeft(
                value = "${content.expiryLabel} ${details.expiry.dateString}",
            )
        }
    }
}

@Composable
private fun ShowLoanTermText(
    details: ApplicationDetails,
    content: WindowStatusDataContent,
) {
    // Nothing is drawn when loanTermLabel is null, which leaves the left cell of the row empty.
    content.loanTermLabel?.let { loanLabel ->
        Text16SecondaryLeft(
            value = "$loanLabel ${details.loanTerm}",
        )
    }
}

@Composable
private fun CompactTrackerNonTransitionalStateShowLetter(
    details: ApplicationDetails,
    content: WindowStatusDataContent,
    isBrokerApplication: Boolean,
    onViewLetterClicked: (ApplicationDocument?) -> Unit,
) {
    // Show Letter - BEGIN
    if (!isBrokerApplication) {
        // The letter link appears only for non-broker applications that have a document with a
        // non-empty documentTypeId.
        details.document?.let { document ->
            if (document.documentTypeId.isNotEmpty()) {
                // The whole column is clickable whenever it is shown, but the callback runs only
                // when viewLetterCta exists. When viewLetterCta is null the link text is an empty
                // string.
                val clickModifier = Modifier.clickable(
                    onClick = {
                        if (content.viewLetterCta != null) {
                            onViewLetterClicked(document)
                        }
                    },
                )
                Column(
                    modifier = clickModifier,
                ) {
                    Text16ActionRight(
                        value = content.viewLetterCta?.text ?: "",
                    )
                }
            }
        }
    }
    // Show Letter - END
}

// Status content for the transitional journey
@Composable
private fun CompactTrackerTransitionalState(content: WindowStatusTileCompactInfoContent) {
    val transitionalTitle = content.transitionalContent?.transitionalTitle
    val transitionalMessage = content.transitionalContent?.transitionalDescription
    // Both the transitional title and the description must be present; if either is null, the
    // card's summary area is left empty.
    if (transitionalTitle != null && transitionalMessage != null) {
        HoneycombTheme.run {
            Row(
                modifier = Modifier.padding(dimensions.spacing3x),
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensions.spacing3x),
                ) {
                    // The test tags let UI tests find the title, the message and the clock icon.
                    Text16EmphasisLeft(
                        modifier = Modifier.testTag(tag = "summaryStatusTransitionValue"),
                        value = transitionalTitle,
                    )
                    Text16Left(
                        modifier = Modifier
                            .padding(top = dimensions.spacing1x)
                            .testTag(tag = "summaryAmountTransitionValue"),
                        value = transitionalMessage,
                    )
                }
                // The clock icon has a null contentDescription, so accessibility services treat it
                // as decorative.
                Image(
                    painter = painterResource(id = R.drawable.icon_summary_clock),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensions.sizing32)
                        .testTag(tag = "summaryClock"),
                )
            }
        }
    }
}

@Composable
private fun CompactTrackerState(
    details: ApplicationDetails,
    content: WindowStatusTileCompactInfoContent,
    isBrokerApplication: Boolean,
    onViewLetterClicked: (ApplicationDocument?) -> Unit,
) {
    // This switches on the same isInTransition flag as CompactTrackerStatus, so the summary and
    // the timeline below it always show the same journey.
    if (details.isInTransition) {
        CompactTrackerTransitionalState(
            content = content,
        )
    } else {
        CompactTrackerNonTransitionalState(
            content = content,
            details = details,
            isBrokerApplication = isBrokerApplication,
            onViewLetterClicked = onViewLetterClicked,
        )
    }
}

// Start of the Status timeline content
@Suppress("LongMethod")
@Composable
private fun CompactTrackerStatus(
    details: ApplicationDetails,
    content: WindowStatusTileCompactInfoContent,
    onTrackApplicationClicked: () -> Unit,
    onStartApplicationClicked: () -> Unit,
) {
    val constraints = Modifier
        .fillMaxWidth()

    // Constraint layout
    ConstraintLayout(
        constraints,
    ) {

        // HoneycombTheme.run brings dimensions and colors into scope. createRefs makes the seven
        // references that the constraint modifiers below link to each other.
        HoneycombTheme.run {
            // References
            val (nextTask, title, bubble, cta, dot, topLine, bottomLine) = createRefs()

            // Guidelines
            val guideline1 = createGuidelineFromStart(dimensions.sizing46)
            // The text column sits between guideline1, set sizing46 from the start, and
            // guideline2, set sizing30 from the end. The strip to the left of guideline1 holds the
            // status line and the dot.
            val guideline2 = createGuidelineFromEnd(dimensions.sizing30)
            // This offsets the line strip from the parent's start edge. The dot and the bottom
            // line reuse topLine's start and end, so all three share the same horizontal centre.
            val topLineMargin = 14.dp

            // States
            val shouldDisplayGreyBubble = shouldShowGreyBubble(content, details)

            // Modifiers
            val nextTaskConstraint = Modifier
                .constrainAs(nextTask) {
                    start.linkTo(guideline1)
                    end.linkTo(guideline2)
                    // The next-task label is chained directly above the title.
                    bottom.linkTo(title.top)
                }
            val titleConstraint = Modifier
                .constrainAs(title) {
                    start.linkTo(guideline1)
                    end.linkTo(guideline2)
                    top.linkTo(nextTask.bottom)
                    // The title's bottom attaches to the bubble when the bubble is shown and to
                    // the button otherwise, so no space is reserved for a missing bubble.
                    bottom.linkTo(if (shouldDisplayGreyBubble) bubble.top else cta.top)
                }
            val bubbleConstraint = Modifier
                .constrainAs(bubble) {
                    start.linkTo(guideline1)
                    end.linkTo(guideline2)
                    top.linkTo(title.bottom)
                    bottom.linkTo(cta.top)
                }
            val ctaConstraint = Modifier
                .constrainAs(cta) {
                    start.linkTo(guideline1)
                    end.linkTo(guideline2)
                    // This mirrors the title's rule: the button hangs under the bubble when it is
                    // shown, and directly under the title otherwise.
                    top.linkTo(if (shouldDisplayGreyBubble) bubble.bottom else title.bottom)
                }
            val topLineConstraint = Modifier
                .constrainAs(topLine) {
                    start.linkTo(parent.start, margin = topLineMargin)
                    end.linkTo(guideline1)
                    top.linkTo(parent.top)
                    // The top line runs from the top of the layout down to the dot.
                    bottom.linkTo(dot.top)
                }
            val dotConstraint = Modifier
                .constrainAs(dot) {
                    start.linkTo(topLine.start)
                    end.linkTo(topLine.end)
                    // Linking the dot's top and bottom to the title's edges centres the dot
                    // vertically on the title, so the marker lines up with the stage title.
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }
            val bottomLineConstraint = Modifier
                .constrainAs(bottomLine) {
                    start.linkTo(topLine.start)
                    end.linkTo(topLine.end)
                    top.linkTo(dot.bottom)
                    // The bottom line continues from the dot to the bottom of the layout, so the
                    // dashed line spans the full height and is broken only by the dot.
                    bottom.linkTo(parent.bottom)
                }

            // Transitional vs Non-transitional state
            if (details.isInTransition) {
                // Both branches fill the same constrained slots. They differ only in where the
                // title comes from and in how the button is chosen.
                ShowTransitionalStateContent(
                    content = content,
                    shouldDisplayGreyBubble = shouldDisplayGreyBubble,
                    nextTaskConstraint = nextTaskConstraint,
                    titleConstraint = titleConstraint,
                    bubbleConstraint = bubbleConstraint,
                    ctaConstraint = ctaConstraint,
                    topLineConstraint = topLineConstraint,
                    dotConstraint = dotConstraint,
                    bottomLineConstraint = bottomLineConstraint,
                    trackApplicationClicked = onTrackApplicationClicked,
                    startApplicationClicked = onStartApplicationClicked,
                )
            } else {
                ShowNonTransitionalStateContent(
                    content = content,
                    details = details,
                    shouldDisplayGreyBubble = shouldDisplayGreyBubble,
                    nextTaskConstraint = nextTaskConstraint,
                    titleConstraint = titleConstraint,
                    bubbleConstraint = bubbleConstraint,
                    ctaConstraint = ctaConstraint,
                    topLineConstraint = topLineConstraint,
                    dotConstraint = dotConstraint,
                    bottomLineConstraint = bottomLineConstraint,
                    trackApplicationClicked = onTrackApplicationClicked,
                    startApplicationClicked = onStartApplicationClicked,
                )
            }
        }
    }
}

/**
 * For the non-transitional journey, hasIncompleteCategories picks the button: the track button
 * with secondaryCta when categories are incomplete, otherwise the start button with primaryCta. No
 * button is drawn when the chosen label is null.
 */
@Composable
private fun ShowNonTransitionalStateContent(
    content: WindowStatusTileCompactInfoContent,
    details: ApplicationDetails,
    shouldDisplayGreyBubble: Boolean,
    nextTaskConstraint: Modifier,
    titleConstraint: Modifier,
    bubbleConstraint: Modifier,
    ctaConstraint: Modifier,
    topLineConstraint: Modifier,
    dotConstraint: Modifier,
    bottomLineConstraint: Modifier,
    trackApplicationClicked: () -> Unit,
    startApplicationClicked: () -> Unit,
) {
    // Draw Status Line's
    StatusColumn(
        topLineConstraint = topLineConstraint,
        dotConstraint = dotConstraint,
        bottomLineConstraint = bottomLineConstraint,
    )

    // Draw next tasks title if available
    content.nextTaskTitle?.let { nextTasksTitle ->
        Text14SecondaryLeft(
            modifier = nextTaskConstraint,
            value = nextTasksTitle,
        )
    }

    // Set Title based on expiry
    val isExpiredApplication = checkNonTransitionalExpiryStatus(content, details)
    // The renewal label replaces the stage title only when checkNonTransitionalExpiryStatus
    // reports an expired application and the label is non-empty. For example, an expired
    // conditional approval with renewalLabel "Renew" shows "Renew"; the same application before
    // expiry shows stages.title, or an empty string if that is null.
    var titleValue = content.status?.renewalLabel
    if (!isExpiredApplication || titleValue == null || titleValue.isEmpty()) {
        titleValue = content.stages?.title ?: ""
    }

    // Title
    Text16EmphasisLeft(
        modifier = titleConstraint,
        value = titleValue,
    )

    // shouldShowGreyBubble is already false for expired non-transitional applications, so an
    // expired application shows the renewal title with no bubble.
    if (shouldDisplayGreyBubble) {

        // Grey Bubble
        GreyBubbleContent(
            modifier = bubbleConstraint,
            content = content,
        )
    }

    // CTA
    if (content.hasIncompleteCategories) {
        // Track Application button
        TrackApplicationButton(
            modifier = ctaConstraint,
            label = content.status?.secondaryCta?.text,
            onClick = trackApplicationClicked,
        )
    } else {
        // Start Application button
        StartApplicationButton(
            modifier = ctaConstraint,
            label = content.status?.primaryCta?.text,
            onClick = startApplicationClicked,
        )
    }
}

/**
 * For the transitional journey, the title is drawn only when stages.title is non-null. Here the
 * bubble decides the button: with a bubble the track button uses secondaryCta, and without one the
 * start button uses primaryCta.
 */
@Composable
private fun ShowTransitionalStateContent(
    content: WindowStatusTileCompactInfoContent,
    shouldDisplayGreyBubble: Boolean,
    nextTaskConstraint: Modifier,
    titleConstraint: Modifier,
    bubbleConstraint: Modifier,
    ctaConstraint: Modifier,
    topLineConstraint: Modifier,
    dotConstraint: Modifier,
    bottomLineConstraint: Modifier,
    trackApplicationClicked: () -> Unit,
    startApplicationClicked: () -> Unit,
) {
    // Status Line
    StatusColumn(
        topLineConstraint = topLineConstraint,
        dotConstraint = dotConstraint,
        bottomLineConstraint = bottomLineConstraint,
    )

    // Next Tasks title if available
    content.nextTaskTitle?.let { nextTasksTitle ->
        Text14SecondaryLeft(
            modifier = nextTaskConstraint,
            value = nextTasksTitle,
        )
    }

    // Title
    content.stages?.title?.let { titleValue ->
        Text16EmphasisLeft(
            modifier = titleConstraint,
            value = titleValue,
        )
    }

    // The button is tied to the bubble here, unlike the non-transitional branch, where it follows
    // hasIncompleteCategories.
    if (shouldDisplayGreyBubble) {

        // Grey bubble
        GreyBubbleContent(
            modifier = bubbleConstraint,
            content = content,
        )

        // Track Application button
        TrackApplicationButton(
            modifier = ctaConstraint,
            label = content.status?.secondaryCta?.text,
            onClick = trackApplicationClicked,
        )
    } else {

        // Start Application button
        StartApplicationButton(
            modifier = ctaConstraint,
            label = content.status?.primaryCta?.text,
            onClick = startApplicationClicked,
        )
    }
}

// Used by two different content types
@Composable
private fun GreyBubbleContent(
    modifier: Modifier,
    content: WindowStatusTileCompactInfoContent,
) {
    // The bubble has rounded corners except for a square top-start corner, which sits beneath the
    // title. It fills the width between the two guidelines.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = HoneycombTheme.dimensions.spacing0x,
                    topEnd = HoneycombTheme.dimensions.spacing1x,
                    bottomEnd = HoneycombTheme.dimensions.spacing1x,
                    bottomStart = HoneycombTheme.dimensions.spacing1x,
                ),
            )
            .background(color = HoneycombTheme.colors.backgroundSecondary),
    ) {
        Column(
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing2x),
        ) {
            // Only the bubble title is drawn; when it is null the bubble stays an empty padded
            // grey box.
            content.bubbleContent?.title?.let { bubbleTitle ->
                Text14Left(
                    value = bubbleTitle,
                )
            }
        }
    }
}

@Composable
private fun DrawStatusLine(modifier: Modifier) {
    // Compose's dashPathEffect takes the on and off intervals and then the phase offset into the
    // pattern.
    val dashEffect = PathEffect.dashPathEffect(
        floatArrayOf(FLOAT_10F, FLOAT_10F),
        FLOAT_12F,
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HoneycombTheme.run {
            // The dashed line is spacing3x wide, fills the height of its column and uses the
            // strokeDisabled colour, centred within its constrained slot.
            DrawVerticalLine(
                Modifier
                    .width(dimensions.spacing3x)
                    .fillMaxHeight(),
                colors.strokeDisabled,
                dashEffect,
            )
        }
    }
}

/**
 * The three children are emitted straight into the caller's ConstraintLayout, so StatusColumn must
 * be called from inside that layout's content. Wrapping them in another layout would stop their
 * constrainAs modifiers from applying.
 */
@Composable
private fun StatusColumn(
    topLineConstraint: Modifier,
    dotConstraint: Modifier,
    bottomLineConstraint: Modifier,
) {
    // Line 1
    DrawStatusLine(modifier = topLineConstraint)

    // Circle Icon
    Image(
        painter = painterResource(com.fenletra.honeycomb.R.drawable.icon_oval_blue),
        contentDescription = null,
        modifier = dotConstraint.size(HoneycombTheme.dimensions.spacing1_5x),
    )

    // Line 2
    DrawStatusLine(modifier = bottomLineConstraint)
}

/**
 * The track button uses the emphasis style; nothing is emitted when the label is null, and the
 * ctaConstraint slot is then left empty.
 */
@Composable
private fun TrackApplicationButton(
    modifier: Modifier,
    label: String?,
    onClick: () -> Unit,
) {
    label?.let {
        ButtonActionEmphasisCenter(
            text = it,
            modifier = modifier,
            onClickAction = {
                onClick()
            },
        )
    }
}

/**
 * The start button uses the default style and has the same rule: no label means no button.
 */
@Composable
private fun StartApplicationButton(
    modifier: Modifier,
    label: String?,
    onClick: () -> Unit
) {
    label?.let {
        ButtonActionDefaultCenter(
            text = it,
            modifier = modifier,
            onClickAction = { onClick() },
        )
    }
}

// Helper functions

private fun isApplicationExpired(expiry: Expiry): Boolean {
    // Comparing with === works for enum constants because each constant is a single instance.
    return expiry.getExpiryStatus(DAYS_TO_EXPIRE) === Expiry.ExpiryStatus.EXPIRED
}

/**
 * Packs the application fields for the button callbacks. expiryStatus is "EXPIRED" or an empty
 * string based only on the expiry date, regardless of status code or showLoanTerm, unlike
 * checkNonTransitionalExpiryStatus.
 */
private fun getTrackerHeaderInfo(applicationDetails: ApplicationDetails): TrackerHeaderInfo {
    return TrackerHeaderInfo(
        applicationStatus = applicationDetails.status,
        loanTerm = applicationDetails.loanTerm,
        expiryDate = applicationDetails.expiry.dateString.toString(),
        expiryStatus = if (isApplicationExpired(applicationDetails.expiry)) "EXPIRED" else "",
        isInTransition = applicationDetails.isInTransition,
        document = applicationDetails.document,
        showLoanTerm = applicationDetails.showLoanTerm,
    )
}

/**
 * The first contact's value becomes lenderEmail. Both fields fall back to an empty string when the
 * lender is null, has no contacts, or has no full name.
 */
private fun getLenderDetails(lender: Lender?): StrategicTrackerLenderDetails {
    return StrategicTrackerLenderDetails(
        lenderEmail = if (lender?.contacts?.isNotEmpty() == true) lender.contacts[0].value else "",
        lenderName = lender?.details?.fullName ?: "",
    )
}

/**
 * This is true only when loanTypes contains the refinance value and the originating channel equals
 * the OriginatingChannel constant used here, ignoring case. A null channel is compared as an empty
 * string.
 */
private fun isDigiRefiApplication(applicationDetails: ApplicationDetails): Boolean {
    return applicationDetails.loanTypes?.contains(LoanType.REFINANCE.value) == true &&
            (applicationDetails.originatingChannel ?: "").equals(OriginatingChannel.CBA_ONLINE.value, true)
}

/**
 * Only the three conditional status codes (eligible, pre-approval and approval) have an expiry
 * date worth showing.
 */
private fun isApplicationExpiryApplicable(windowStatusDataContent: WindowStatusDataContent): Boolean {
    return (
            windowStatusDataContent.code == ApplicationStatus.CONDITIONAL_ELIGIBLE.value ||
                    windowStatusDataContent.code == ApplicationStatus.CONDITIONAL_PRE_APPROVAL.value ||
                    windowStatusDataContent.code == ApplicationStatus.CONDITIONAL_APPROVAL.value
            )
}

private fun checkNonTransitionalExpiryStatus(
    windowCompactTileContent: WindowStatusTileCompactInfoContent,
    applicationDetails: ApplicationDetails,
): Boolean {
    // The result is true only when the status is present, its code is one of the three conditional
    // codes, showLoanTerm is false and the expiry is EXPIRED. A null status gives false.
    val isExpiryApplicable = windowCompactTileContent.status?.let { content ->
        isApplicationExpiryApplicable(content) && !applicationDetails.showLoanTerm
    } ?: false

    return isApplicationExpired(applicationDetails.expiry) && isExpiryApplicable
}

private fun shouldShowGreyBubble(
    windowCompactTileContent: WindowStatusTileCompactInfoContent,
    applicationDetails: ApplicationDetails,
): Boolean {
    val isExpiredApplication = checkNonTransitionalExpiryStatus(windowCompactTileContent, applicationDetails)
    // Because && binds tighter than ||, this reads as: a bubble exists, and either the application
    // is in transition or it has not expired under checkNonTransitionalExpiryStatus.
    return applicationDetails.isInTransition && windowCompactTileContent.bubbleContent != null ||
            (!applicationDetails.isInTransition && windowCompactTileContent.bubbleContent != null && !isExpiredApplication)
}

/**
 * The preview passes null content, so it renders only the header with an empty title and an empty
 * card. The sample details affect only the values captured for the callbacks.
 */
@Preview
@Composable
fun CompactTrackerPreview() {
    HoneycombTheme {
        CompactTracker(
            content = null,
            details = ApplicationDetails(
                balance = "120,000",
                expiry = Expiry(date = null, dateString = "2024-12-08", remainingDays = 3),
                loanTerm = "30 years",
                status = ApplicationStatus.CONDITIONAL_PRE_APPROVAL,
                isLenderAssigned = false,
                isLenderContactAvailable = false,
                isBrokerAssigned = false,
                isThirdPartyApplication = false,
                document = ApplicationDocument(
                    number = "123456",
                    documentTypeId = "Type Zero One"
                ),
                loanType = null,
                loanTypes = listOf("some-loans", "even-more-loans"),
                buyerType = null,
                isInTransition = true,
                isUsingStrategicTracker = false,
                chlStatus = null,
                showLoanTerm = true,
                originatingChannel = "",
                isSubmitted = false,
                digitalHomeLoanToken = null
            ),
            isBrokerApplication = false,
            lender = null,
            shouldHideTopMargin = false,
            onViewLetterClicked = {},
            trackApplicationClicked = { _, _, _, _ -> },
            startApplicationClicked = { _, _, _, _ -> },
        )
    }
}
