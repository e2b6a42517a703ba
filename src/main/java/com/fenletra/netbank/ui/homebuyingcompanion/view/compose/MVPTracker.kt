/*
 * Renders a home-loan application tracker: a header title followed by a card holding one row per
 * entry in the content's status list, drawn as a vertical timeline. MVPTracker walks the status
 * list and hands each entry, its position and the shared ApplicationDetails to MVPTrackerContent,
 * which builds ConstraintLayout references and then delegates to either the full or the collapsed
 * variant depending on whether that status is the current one. The position in the list drives
 * behaviour throughout: it is compared with the STATUS_* constants to choose icons, expiry labels
 * and values, and which call-to-action appears. Expiry is checked repeatedly through
 * isExpiredApplication, and the two click callbacks are passed unchanged down to the buttons.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14CriticalLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusAmountContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ViewLetterCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.DrawVerticalLine

/**
 * Preview with a single status entry, so that entry is both first and last and no connecting lines
 * or dividers are drawn for it.
 */
@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun MVPTrackerPreview() {
    HoneycombTheme {
        val appStatusTrackerContent = AppStatusTrackerContent(
            statusLists = listOf(
                ApplicationStatusList(
                    noLetterDisclaimer = "No letter disclaimer",
                    amountLabel = ApplicationStatusAmountContent("Total detail amount"),
                    thirdLabel = ApplicationStatusAmountContent("Pre approval expires")
                )
            )
        )
        // Arguments are positional: hide top margin, content, details, broker flag, then no-op
        // contact and view-letter callbacks.
        MVPTracker(
            true,
            appStatusTrackerContent,
            ApplicationDetails.createIneligibleState(),
            true,
            { _, _ -> },
            { _ -> }
        )
    }
}

/**
 * Preview with four status entries and a document attached, exercising the timeline lines,
 * dividers and the per-index CTA and expiry logic for a non-broker application.
 */
@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun MVPTrackerHardStopPreview() {
    HoneycombTheme {
        // Starts from the ineligible state and replaces only the document, so the CTA branch that
        // checks the document type id is driven by this value.
        val details = ApplicationDetails.createIneligibleState()
            .copy(document = ApplicationDocument(number = "17064024", documentTypeId = ""))
        val appStatusTrackerContent = AppStatusTrackerContent(
            title = "HardStopTitle",
            refiTitle = "Thanks. But",
            statusLists = listOf(
                ApplicationStatusList(
                    statusCode = "1",
                    title = "Looking Good",
                    description = "Here's a recap of your details",
                    primaryCTA = ViewLetterCtaContent(
                        text = "Get in touch with us",
                        interactionKey = "5011",
                        url = "https://www.lender.example/support/contact-us.html"
                    ),
                ),
                ApplicationStatusList(
                    statusCode = "2",
                    title = "Conditional Approval",
                    description = "We're happy to move forward as long as you meet a condition.",
                    genericDescription = "We've carried out some preliminary credit assessment and believe the application meets our criteria.",
                    primaryCTA = null,
                    noLetterDisclaimer = "No letter disclaimer",
                    secondLabel = ApplicationStatusAmountContent("Expires"),
                    amountLabel = ApplicationStatusAmountContent("Total debt amount"),
                    thirdLabel = ApplicationStatusAmountContent("Pre approval expires"),
                    contactLenderToRenewCTA = ViewLetterCtaContent(
                        text = "Contact lender to renew",
                        interactionKey = "5011",
                        url = "https://www.lender.example/support/contact-us.html"
                    ),
                ),
                ApplicationStatusList(
                    statusCode = "3",
                    title = "Approved",
                    description = "We've carried out some preliminary credit assessment and believe the application meets our criteria.",
                    genericDescription = "We've carried out some preliminary credit assessment and believe the application meets our criteria.",
                    primaryCTA = null,
                    noLetterDisclaimer = "No letter disclaimer",
                    secondLabel = ApplicationStatusAmountContent("Expires"),
                    amountLabel = ApplicationStatusAmountContent("Total detail amount"),
                    thirdLabel = ApplicationStatusAmountContent("Pre approval expires"),
                    contactLenderToRenewCTA = ViewLetterCtaContent(
                        text = "Contact lender to renew",
                        interactionKey = "5011",
                        url = "https://www.lender.example/support/contact-us.html"
                    ),
                ),
                ApplicationStatusList(
                    statusCode = "4",
                    title = "Ready to Lodge",
                    description = "Your application has been approved, but it needs to be lodged before you can start house hunting.",
                    genericDescription = "We've carried out some preliminary credit assessment and believe the application meets our criteria.",
                    primaryCTA = null,
                    noLetterDisclaimer = "No letter disclaimer",
                    secondLabel = ApplicationStatusAmountContent("Expires"),
                    amountLabel = ApplicationStatusAmountContent("Total detail amount"),
                    thirdLabel = ApplicationStatusAmountContent("Pre approval expires"),
                    contactLenderToRenewCTA = ViewLetterCtaContent(
                        text = "Contact lender to renew",
                        interactionKey = "5011",
                        url = "https://www.lender.example/support/contact-us.html"
                    ),
                ),
            )
        )
        MVPTracker(
            true,
            appStatusTrackerContent,
            details,
            false,
            { _, _ -> },
            { _ -> }
        )
    }
}

/**
 * Lays out a single timeline row. Every child is positioned relative to two guidelines: the narrow
 * column left of the start guideline holds the connecting lines and the status dot, and the column
 * between the guidelines holds the text, rows and dividers. The modifiers are built here but only
 * applied by whichever of StatusShownContent or StatusHiddenContent is called, so a ref whose
 * composable is never emitted simply has no effect. index is the row's position in the status
 * list, and isLastStatus suppresses anything that would connect to a following row.
 */
@Composable
internal fun MVPTrackerContent(
    index: Int,
    isLastStatus: Boolean,
    isBrokerApplication: Boolean,
    applicationStatusList: ApplicationStatusList,
    details: ApplicationDetails,
    onContactUsClicked: (contactUrl: String, interactionKey: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Ten references, one per possible child; the hidden variant uses only title, dot and the
        // two lines.
        val (dotImage, topLine, bottomLine, topDivider, bottomDivider, title, description, amount, expiry, cta) =
            createRefs()

        // The start guideline sets the width of the left timeline rail, and the end guideline
        // keeps text and dividers inset from the right edge.
        val horizontalStartGuide = createGuidelineFromStart(HoneycombTheme.dimensions.spacing7x)
        val horizontalEndGuide = createGuidelineFromEnd(HoneycombTheme.dimensions.sizing24)

        // The top vertical line
        val topLineModifier = Modifier.constrainAs(topLine) {
            top.linkTo(parent.top)
            bottom.linkTo(dotImage.top)
            start.linkTo(parent.start)
            end.linkTo(horizontalStartGuide)
            // fillToConstraints stretches the line from the row's top down to the dot, so the line
            // length follows the height of the row's content.
            height = Dimension.fillToConstraints
        }

        // The status icon
        val dotImageModifier = Modifier.constrainAs(dotImage) {
            // Linking both top and bottom to the title centres the dot vertically on the title
            // text, whatever the title's height.
            top.linkTo(title.top)
            bottom.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(horizontalStartGuide)
        }

        // The bottom vertical line
        val bottomLineModifier = Modifier.constrainAs(bottomLine) {
            top.linkTo(dotImage.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(horizontalStartGuide)
            // Mirrors the top line: it stretches from below the dot to the bottom of the row, and
            // with the next row's top line it forms a continuous rail.
            height = Dimension.fillToConstraints
        }

        // The top horizontal divider for the status
        val topDividerModifier = Modifier.constrainAs(topDivider) {
            // Only its bottom is anchored, so the divider sits directly above the title; it is
            // composed only for rows after the first.
            bottom.linkTo(title.top)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The status title
        val titleModifier = Modifier.constrainAs(title) {
            // For the current status, the title sits under the top divider and above the
            // description; the first row has no divider, so it anchors to the parent top instead.
            // For any other status the title is the only content, so it is centred vertically in
            // the row.
            if (applicationStatusList.isStatusShowing) {
                top.linkTo(if (index != 0) topDivider.bottom else parent.top)
                bottom.linkTo(description.top)
            } else {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The status description
        val descriptionModifier = Modifier.constrainAs(description) {
            top.linkTo(title.bottom)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The row with the amount
        val amountModifier = Modifier.constrainAs(amount) {
            // Amount, expiry, CTA and bottom divider form a vertical chain below the description.
            // If a row is not emitted its ref has no content and the next element effectively
            // follows the one before it.
            top.linkTo(description.bottom)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The row with the expiry
        val expiryModifier = Modifier.constrainAs(expiry) {
            top.linkTo(amount.bottom)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The cta button to view the letter/download a document
        val ctaModifier = Modifier.constrainAs(cta) {
            top.linkTo(expiry.bottom)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // The bottom horizontal divider for the status
        val bottomDividerModifier = Modifier.constrainAs(bottomDivider) {
            // Anchored under the CTA row; it is only composed when another status follows.
            top.linkTo(cta.bottom)
            start.linkTo(horizontalStartGuide)
            end.linkTo(horizontalEndGuide)
            width = Dimension.fillToConstraints
        }

        // isStatusShowing selects the expanded layout for the current status; every other status
        // collapses to a dot and a single title line.
        if (applicationStatusList.isStatusShowing) {
            StatusShownContent(
                index,
                isLastStatus,
                isBrokerApplication,
                applicationStatusList,
                details,
                titleModifier,
                descriptionModifier,
                amountModifier,
                expiryModifier,
                ctaModifier,
                topLineModifier,
                dotImageModifier,
                bottomLineModifier,
                topDividerModifier,
                bottomDividerModifier,
                onContactUsClicked,
                onViewLetterClicked
            )
        } else {
            StatusHiddenContent(
                index,
                isLastStatus,
                applicationStatusList,
                titleModifier,
                topLineModifier,
                dotImageModifier,
                bottomLineModifier
            )
        }
    }
}

// The CTA is hidden for an expired broker application that has not been approved yet.
internal fun hideCtaContent(
    index: Int,
    isBrokerApplication: Boolean,
    details: ApplicationDetails
) = isBrokerApplication && index < 3 && isExpiredApplication(details)

/**
 * Chooses between a button, a disclaimer text, or nothing. It returns early when hideCtaContent is
 * true; otherwise a button is shown when the document has a type id, the row is the funded status,
 * or the application has expired before approval, and CtaButton then picks which kind.
 */
@Composable
private fun CtaContent(
    index: Int,
    isBrokerApplication: Boolean,
    applicationStatusList: ApplicationStatusList,
    applicationDetails: ApplicationDetails,
    onContactUsClicked: (contactUrl: String, interactionKey: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    if (hideCtaContent(index, isBrokerApplication, applicationDetails).not()) {
        // Example: a non-broker application at index 1 that has expired passes through the third
        // condition and gets the renew button; the same application unexpired and with no document
        // type id falls to the disclaimer instead.
        if (!applicationDetails.document?.documentTypeId.isNullOrEmpty() || index == STATUS_FUNDED ||
            (isExpiredApplication(applicationDetails) && index < STATUS_APPROVED)
        ) {
            CtaButton(index, applicationStatusList, applicationDetails, onContactUsClicked, onViewLetterClicked)
        } else {
            // The disclaimer is optional content; when it is null the CTA row stays empty.
            applicationStatusList.noLetterDisclaimer?.let {
                Text14Left(value = it)
            }
        }
    }
}

/**
 * The when branches are checked in order, so the funded row always uses primaryCTA even if it is
 * expired, and the expired check only applies below the approved index. Each branch renders
 * nothing unless all the values it needs are non-null, so incomplete content silently omits the
 * button rather than showing an unusable one.
 */
@Composable
private fun CtaButton(
    index: Int,
    applicationStatusList: ApplicationStatusList,
    applicationDetails: ApplicationDetails,
    onContactUsClicked: (contactUrl: String, interactionKey: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    when {
        // this is for a funded application
        index == STATUS_FUNDED -> {
            val text = applicationStatusList.primaryCTA?.text
            val url = applicationStatusList.primaryCTA?.url
            val interactionKey = applicationStatusList.primaryCTA?.interactionKey
            if (text != null && url != null && interactionKey != null) {
                ButtonActionEmphasisCenter(
                    text = text,
                    onClickAction = { onContactUsClicked(url, interactionKey) }
                )
            }
        }

        // this is for an expired application that has not been approved yet
        (index < STATUS_APPROVED) && isExpiredApplication(applicationDetails) -> {
            val text = applicationStatusList.contactLenderToRenewCTA?.text
            val url = applicationStatusList.contactLenderToRenewCTA?.url
            val interactionKey = applicationStatusList.contactLenderToRenewCTA?.interactionKey
            if (text != null && url != null && interactionKey != null) {
                ButtonActionEmphasisCenter(
                    text = text,
                    onClickAction = { onContactUsClicked(url, interactionKey) }
                )
            }
        }

        // this is for viewing the letter of any other application
        else -> {
            // This branch is also reached when the document has a type id at an index below
            // approved but is not expired; it needs both the viewLetterCTA text and a non-null
            // document.
            val text = applicationStatusList.viewLetterCTA?.text
            val document = applicationDetails.document
            if (text != null && document != null) {
                ButtonActionDefaultCenter(
                    text = text,
                    onClickAction = { onViewLetterClicked(document) }
                )
            }
        }
    }
}

/**
 * Draws the expanded row for the current status in this order: timeline rail, optional top
 * divider, title with description, amount row, expiry row, CTA row and optional bottom divider.
 * Each optional row is emitted only when all its inputs are non-null, and the ConstraintLayout
 * chain closes the gap left by any omitted row.
 */
@Composable
private fun StatusShownContent(
    index: Int,
    isLastStatus: Boolean,
    isBrokerApplication: Boolean,
    applicationStatusList: ApplicationStatusList,
    applicationDetails: ApplicationDetails,
    titleModifier: Modifier,
    descriptionModifier: Modifier,
    amountModifier: Modifier,
    expiryModifier: Modifier,
    ctaModifier: Modifier,
    topLineModifier: Modifier,
    iconModifier: Modifier,
    bottomLineModifier: Modifier,
    topDividerModifier: Modifier,
    bottomDividerModifier: Modifier,
    onContactUsClicked: (contactUrl: String, interactionKey: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    StatusColumn(
        index,
        isLastStatus,
        applicationStatusList,
        topLineModifier,
        iconModifier,
        bottomLineModifier
    )

    // The first row has no top divider, which matches the title anchoring to the parent top when
    // index is 0.
    if (index != 0) {
        Divider(
            modifier = topDividerModifier
        )
    }

    val title = applicationStatusList.title
    val description = applicationStatusList.description
    // Title and description are shown together or not at all; a missing description hides the
    // title too.
    if (title != null && description != null) {
        Text16EmphasisLeft(
            value = title,
            modifier = titleModifier
                .padding(vertical = HoneycombTheme.dimensions.spacing0_5x)
        )
        // When the loan types include the top-up value, the generic description replaces the
        // status-specific one, falling back to an empty string if the generic text is absent.
        Text14Left(
            value = if (applicationDetails.loanTypes?.contains(LoanType.TOP_UP.value) == true) {
                applicationStatusList.genericDescription ?: ""
            } else {
                description
            },
            modifier = descriptionModifier
        )
    }

    val amountRowLabel = applicationStatusList.amountLabel?.title
    val balance = applicationDetails.balance
    // The balance is shown right-aligned as given; the weighted label takes the remaining width.
    if (amountRowLabel != null && balance != null) {
        Row(
            modifier = amountModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text14SecondaryLeft(
                value = amountRowLabel,
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
            )
            Text14EmphasisRight(
                value = balance
            )
        }
    }

    // Label and value come from separate lookups: approved and funded rows show the loan term,
    // other rows show the expiry date string.
    val expiryRowLabel = getExpiryLabel(index, applicationStatusList, applicationDetails)
    val expiryRowValue = getExpiryDate(index, applicationDetails)
    if (expiryRowLabel != null && expiryRowValue != null) {
        Row(
            modifier = expiryModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An application that has expired before the approved index gets a warning icon and
            // critical-coloured label and value; otherwise the row uses secondary styling.
            if (index < 3 && isExpiredApplication(applicationDetails)) {
                Image(
                    painter = painterResource(id = com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.ic_application_expired),
                    contentDescription = null,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing16)
                )
                Text14CriticalLeft(
                    value = expiryRowLabel,
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing1x)
                        .weight(1f)
                )
                Text14Right(
                    value = expiryRowValue,
                    textColor = HoneycombTheme.colors.textCritical
                )
            } else {
                Text14SecondaryLeft(
                    value = expiryRowLabel,
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                )
                Text14SecondaryRight(
                    value = expiryRowValue
                )
            }
        }
    }

    // The CTA row is always emitted, even when CtaContent draws nothing, so the bottom divider
    // keeps a stable anchor.
    Row(
        modifier = ctaModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CtaContent(
            index,
            isBrokerApplication,
            applicationStatusList,
            applicationDetails,
            onContactUsClicked,
            onViewLetterClicked
        )
    }

    if (!isLastStatus) {
        Divider(
            modifier = bottomDividerModifier
        )
    }
}

/**
 * Collapsed row for a status that is not current: the rail plus a single secondary-styled title.
 * It uses displayName rather than title, and it shows no title when displayName is null.
 */
@Composable
private fun StatusHiddenContent(
    index: Int,
    isLastStatus: Boolean,
    applicationStatusList: ApplicationStatusList,
    titleModifier: Modifier,
    topLineModifier: Modifier,
    iconModifier: Modifier,
    bottomLineModifier: Modifier
) {
    StatusColumn(
        index,
        isLastStatus,
        applicationStatusList,
        topLineModifier,
        iconModifier,
        bottomLineModifier
    )

    val statusTitle = applicationStatusList.displayName
    if (statusTitle != null) {
        Text14SecondaryLeft(
            value = statusTitle,
            modifier = titleModifier
        )
    }
}

/**
 * Draws the timeline rail for one row: an incoming line, the status marker and an outgoing line.
 * The first row omits the incoming line and the last omits the outgoing one, so a one-item list
 * shows only the marker.
 */
@Composable
private fun StatusColumn(
    index: Int,
    isLastStatus: Boolean,
    applicationStatusList: ApplicationStatusList,
    topLineModifier: Modifier,
    iconModifier: Modifier,
    bottomLineModifier: Modifier
) {
    if (index != 0) {
        // The incoming line is solid and highlighted if this status was already passed or is
        // current, so the rail reads as filled up to and including the active step.
        DrawStatusLine(
            shouldHighlight = applicationStatusList.hasStatusShown || applicationStatusList.isStatusShowing,
            modifier = topLineModifier
        )
    }

    // The current status gets the position-specific icon at the larger size.
    if (applicationStatusList.isStatusShowing) {
        // This is the current active status
        Image(
            painter = painterResource(id = getStatusIcon(index)),
            contentDescription = null,
            modifier = iconModifier
                .size(HoneycombTheme.dimensions.spacing3x)
        )
    } else {
        // Non-current statuses use a tick at a middle size once passed and a small grey circle
        // otherwise.
        Image(
            painter = painterResource(
                id = if (applicationStatusList.hasStatusShown) {
                    AppResources.drawable.icon_blue_tick
                } else {
                    AppResources.drawable.icon_grey_circle
                }
            ),
            contentDescription = null,
            modifier = iconModifier
                .size(
                    if (applicationStatusList.hasStatusShown) {
                        HoneycombTheme.dimensions.spacing2x
                    } else {
                        HoneycombTheme.dimensions.spacing1_5x
                    }
                )
        )
    }

    if (!isLastStatus) {
        // The outgoing line is highlighted only by hasStatusShown, so the current status's line
        // toward the next step is drawn dashed unless that flag is also set.
        DrawStatusLine(
            shouldHighlight = applicationStatusList.hasStatusShown,
            modifier = bottomLineModifier
        )
    }
}

/**
 * Maps the row position to its marker drawable; positions 0 to 4 each have their own icon, and any
 * higher position falls back to the tick.
 */
private fun getStatusIcon(index: Int): Int {
    return when (index) {
        0 -> AppResources.drawable.icon_one_blue
        1 -> AppResources.drawable.icon_two_blue
        2 -> AppResources.drawable.icon_three_blue
        3 -> AppResources.drawable.icon_four_blue
        4 -> AppResources.drawable.icon_five_blue
        else -> AppResources.drawable.icon_blue_tick
    }
}

/**
 * Order matters: approved and funded always take secondLabel, even when expired, and only the
 * earlier statuses switch to expiredDetails once expired. Example: index 1 on an expired
 * application returns the expiredDetails title, while index 3 on the same application still
 * returns secondLabel.
 */
private fun getExpiryLabel(
    index: Int,
    applicationStatusList: ApplicationStatusList,
    details: ApplicationDetails
): String? {
    return when {
        index == STATUS_FUNDED -> applicationStatusList.secondLabel?.title

        index == STATUS_APPROVED -> applicationStatusList.secondLabel?.title

        isExpiredApplication(details) -> applicationStatusList.expiredDetails?.title

        else -> applicationStatusList.thirdLabel?.title
    }
}

/**
 * Approved and funded rows show the loan term in the expiry row, and every other row shows the
 * expiry date string; a null value hides the row in StatusShownContent.
 */
private fun getExpiryDate(index: Int, details: ApplicationDetails): String? {
    return when (index) {
        STATUS_FUNDED -> details.loanTerm

        STATUS_APPROVED -> details.loanTerm

        else -> details.expiry.dateString
    }
}

/**
 * The title depends on the loan types: if they include the refinance value, refiTitle is used,
 * otherwise title is used, and a null title becomes an empty string rather than removing the text.
 */
@Composable
private fun MVPTrackerHeader(
    shouldHideTopMargin: Boolean,
    appStatusTrackerContent: AppStatusTrackerContent,
    details: ApplicationDetails
) {
    Text20EmphasisLeft(
        value = if (details.loanTypes?.contains(LoanType.REFINANCE.value) == true) {
            appStatusTrackerContent.refiTitle ?: ""
        } else {
            appStatusTrackerContent.title ?: ""
        },
        modifier = Modifier.padding(
            top = if (shouldHideTopMargin) {
                HoneycombTheme.dimensions.spacing0x
            } else {
                HoneycombTheme.dimensions.spacing4x
            }
        )
    )
}

/**
 * Passes DAYS_TO_EXPIRE as the threshold to getExpiryStatus and treats only the EXPIRED result as
 * expired, ignoring any other status it may return.
 */
private fun isExpiredApplication(details: ApplicationDetails) =
    details.expiry.getExpiryStatus(DAYS_TO_EXPIRE) == Expiry.ExpiryStatus.EXPIRED

/**
 * Public entry point. It wraps everything in the theme, draws the header, then a flat card
 * containing one timeline row per status entry.
 */
@Composable
fun MVPTracker(
    shouldHideTopMargin: Boolean,
    appStatusTrackerContent: AppStatusTrackerContent,
    details: ApplicationDetails,
    isBrokerApplication: Boolean,
    onContactUsClicked: (contactUrl: String, interactionKey: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    HoneycombTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MVPTrackerHeader(shouldHideTopMargin, appStatusTrackerContent, details)

            Card(
                backgroundColor = HoneycombTheme.colors.background,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing2x),
                elevation = HoneycombTheme.dimensions.spacing0x,
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
            ) {
                Column {
                    // A null status list becomes empty, which leaves the card drawn with no rows.
                    val statusList = appStatusTrackerContent.statusLists.orEmpty()
                    // The list position is the index that all the STATUS_* comparisons use, so the
                    // order of entries in the content decides which logic each entry gets;
                    // lastIndex marks the final row so it gets no outgoing line or bottom divider.
                    statusList.forEachIndexed { index, applicationStatusList ->
                        MVPTrackerContent(
                            index,
                            index == statusList.lastIndex,
                            isBrokerApplication,
                            applicationStatusList,
                            details,
                            onContactUsClicked,
                            onViewLetterClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one rail segment centred in a column as wide as the status icon, so the line lines up with
 * the dot above or below it.
 */
@Composable
private fun DrawStatusLine(shouldHighlight: Boolean, modifier: Modifier) {
    val pathEffect = if (shouldHighlight) {
        // Highlighted segments use a dash pattern whose intervals are both zero, as opposed to the
        // visible dash and gap used for other segments.
        PathEffect.dashPathEffect(floatArrayOf(0F, 0F), phase = 0F)
    } else {
        // The dash effect takes pixel lengths, so the theme's dp values are converted with the
        // current density; here the dash length is spacing0_5x and the gap is sizing2.
        val density = LocalDensity.current
        PathEffect.dashPathEffect(
            floatArrayOf(
                with(density) { HoneycombTheme.dimensions.spacing0_5x.toPx() },
                with(density) { HoneycombTheme.dimensions.sizing2.toPx() }
            )
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Colour is keyed to the same flag as the dash pattern: highlighted segments use the
        // highlight background colour, and the others use the disabled stroke colour.
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .fillMaxHeight(),
            color = if (shouldHighlight) {
                HoneycombTheme.colors.backgroundHighlight
            } else {
                HoneycombTheme.colors.strokeDisabled
            },
            pathEffect = pathEffect
        )
    }
}

/**
 * Horizontal card body with a title and description on the left and a fixed-size pictogram on the
 * right; the weighted column lets long text wrap instead of pushing the image off screen.
 */
@Composable
internal fun HardStopContent(title: String, description: String) {
    Row(
        modifier = Modifier
            .padding(all = HoneycombTheme.dimensions.spacing3x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = HoneycombTheme.dimensions.spacing2x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(value = title)
            Text14Left(
                value = description,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
            )
        }
        Image(
            painter = painterResource(id = R.drawable.pictogram_home40),
            contentDescription = null,
            modifier = Modifier.size(HoneycombTheme.dimensions.sizing40)
        )
    }
}

/**
 * Passed as-is to getExpiryStatus in isExpiredApplication as its threshold argument.
 */
private const val DAYS_TO_EXPIRE = "0"
/**
 * The status constants are positions in the status list, compared directly with each row's index;
 * hideCtaContent and StatusShownContent use the literal 3 in the same way as STATUS_APPROVED.
 */
private const val STATUS_FUNDED = 4
private const val STATUS_APPROVED = 3
private const val STATUS_CONDITIONAL_APPROVAL = 2
private const val STATUS_CONDITIONAL_PRE_APPROVAL = 1
private const val STATUS_CONDITIONAL_ELIGIBLE = 0
private const val FLOAT_0F = 0f
