package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.d_2
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common.TopWindowComponent
import g3.h_2

/**
 * Header banner of the application status tracker, followed by a divider.
 * Document taps are passed to [openDocument].
 */
@Suppress("FunctionNaming", "LongMethod", "MagicNumber")
@Composable
private fun ApplicationStatusBanner(
    content: TrackerInfoConsolidatedContent,
    isLumenEnabled: Boolean,
    openDocument: (ApplicationDocument) -> Unit,
    placeholder: h_2,
    lottieSpec: d_2,
) {
    // Lumen drops the top gap with spacing000, which lets TopWindowComponent sit flush with the
    // top. The classic layout keeps spacing300.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isLumenEnabled) LumenTheme.dimensions.spacing000 else LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When headerContent is null, no header is drawn at all, but the divider below still is.
        // Branch order sets precedence: transition beats expiry, expiry beats document, and
        // document beats default.
        content.headerInfo?.headerContent?.let { headerContentDetails ->
            when {
                // Transition State header
                content.headerInfo?.isInTransition == true -> {
                    if (isLumenEnabled) {
                        // In the Lumen layout, a null title means nothing is drawn for this state.
                        // The classic layout below always draws the icon and leaves missing text
                        // to ShowHeaderTitle.
                        content.headerInfo?.headerContent?.title?.let { headerContentTitle ->
                            TopWindowComponent(
                                title = headerContentTitle,
                                subTitle = headerContentDetails.descriptionUplift,
                            ) {
                                // The illustration is decorative, so contentDescription is null
                                // and it is hidden from screen readers.
                                Image(
                                    painter = painterResource(com.fenletra.lumen.R.drawable.illustration_home_document160),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                )
                            }
                        }
                    } else {
                        // The classic layout stacks icon, title and description, while the Lumen
                        // layout passes them to TopWindowComponent as one block.
                        Image(
                            painter = painterResource(R.drawable.icon_tracker_transitional_state),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        ShowHeaderTitle(content)
                        ShowHeaderDescription(headerContentDetails)
                    }
                }
                // Expiry time header
                content.headerInfo?.expiryStatus!!.isNotEmpty() && content.headerInfo?.expiryStatus!!.contains(
                    "Expired",
                    ignoreCase = true,
                ) -> {
                    // An expiryStatus counts as expired whenever it contains "Expired" in any
                    // letter case, so a value like "PreApprovalExpired" also matches.
                    if (isLumenEnabled) {
                        // A null title draws nothing, the same as in the transition state above.
                        content.headerInfo?.headerContent?.title?.let { headerContentTitle ->
                            TopWindowComponent(
                                title = headerContentTitle,
                                subTitle = headerContentDetails.descriptionUplift,
                            ) {
                                Image(
                                    painter = painterResource(com.fenletra.lumen.R.drawable.illustration_critical_document160),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                )
                            }
                        }
                    } else {
                        Image(
                            painter = painterResource(R.drawable.icon_tracker_preapproval_expiry),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        ShowHeaderTitle(content)
                        ShowHeaderDescription(headerContentDetails)
                    }
                }
                // Document header
                content.headerInfo?.documentTypeId!!.isNotEmpty() -> {
                    // Reaching this branch needs expiryStatus to be non-null. Reaching the
                    // transition check failing and then this branch also needs documentTypeId to
                    // be non-null, because both are read with !!. If this branch matches but no
                    // document is attached, it falls back to the same default header as the else
                    // branch below.
                    content.headerInfo?.document?.let { document ->
                        if (content.headerInfo?.showLoanTerm == true) {
                            // The two ShowApplicationInfo calls differ only in isContinue, which
                            // follows showLoanTerm. A null showLoanTerm is treated as false.
                            ShowApplicationInfo(
                                content = content,
                                details = headerContentDetails,
                                isLumenEnabled = isLumenEnabled,
                                openDocument = { openDocument(document) },
                                isContinue = true,
                            )
                        } else {
                            ShowApplicationInfo(
                                content = content,
                                details = headerContentDetails,
                                isLumenEnabled = isLumenEnabled,
                                openDocument = { openDocument(document) },
                                isContinue = false,
                            )
                        }
                        // In the Lumen layout no separate view-letter button is shown here. In the
                        // classic layout the button appears only when viewLetterCTA text exists,
                        // and its text doubles as the test tag. Both paths open the same document.
                        if (!isLumenEnabled) {
                            content.headerInfo?.headerContent?.viewLetterCTA?.text?.let { viewLetterCTAText ->
                                ButtonActionDefaultCenter(
                                    text = viewLetterCTAText,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .testTag(viewLetterCTAText)
                                        .padding(
                                            top = HoneycombTheme.dimensions.spacing1x,
                                            bottom = HoneycombTheme.dimensions.spacing1x,
                                        ),
                                    { openDocument(document) },
                                )
                            }
                        }
                    } ?: run {
                        // The Lumen and classic default headers take the same arguments. The Lumen
                        // flag selects the variant and nothing else.
                        if (isLumenEnabled) {
                            ShowLumenDefaultHeaderContent(
                                content = content,
                                details = headerContentDetails,
                                lottieSpec = lottieSpec,
                                placeholder = placeholder,
                            )
                        } else {
                            ShowDefaultHeaderContent(
                                content = content,
                                details = headerContentDetails,
                                lottieSpec = lottieSpec,
                                placeholder = placeholder,
                            )
                        }
                    }
                }
                else -> {
                    // Default header
                    if (isLumenEnabled) {
                        ShowLumenDefaultHeaderContent(
                            content = content,
                            details = headerContentDetails,
                            lottieSpec = lottieSpec,
                            placeholder = placeholder,
                        )
                    } else {
                        ShowDefaultHeaderContent(
                            content = content,
                            details = headerContentDetails,
                            lottieSpec = lottieSpec,
                            placeholder = placeholder,
                        )
                    }
                }
            }
        }
        // The divider is always drawn. Its top padding is the zero spacing step in Lumen and three
        // spacing steps otherwise.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isLumenEnabled) HoneycombTheme.dimensions.spacing0x else HoneycombTheme.dimensions.spacing3x),
        )
    }
}
