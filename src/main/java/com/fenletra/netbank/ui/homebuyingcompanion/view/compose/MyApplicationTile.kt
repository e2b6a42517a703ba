/*
 * Renders a home-loan application tile as an optional header above a single panel. The panel's
 * title, description and button come from the supplied content, picked by two flags: whether the
 * application is submitted, and whether the user is a purchaser or refinancing. The entry
 * composable chooses the submitted or in-progress branch, each branch asks a private selector for
 * the matching content variant, and both feed the same shared panel. The button's link is the
 * content URL with a token placeholder filled in, and that link is what the click callback
 * receives.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationSupportInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent

/**
 * Composable for Digital HomeLoan Application
 */

private const val DIGITAL_HOME_LOAN_TOKEN = "{digitalHomeLoanToken}"

/**
 * The header is drawn only when isComposeUpliftEnabled is true and the content carries a header
 * string. loanAmount reaches the panel only on the submitted branch, since the in-progress branch
 * has no parameter for it.
 */
@Composable
fun MyApplicationTile(
    isApplicationSubmitted: Boolean,
    isPurchaser: Boolean,
    onCtaClick: (url: String) -> Unit,
    token: String?,
    loanAmount: String?,
    content: DigitalLoanInfoContent?,
    isComposeUpliftEnabled: Boolean
) {
    FenletraTheme {
        Column {
            if (isComposeUpliftEnabled) {
                ShowApplicationTileHeader(content)
            }
            if (isApplicationSubmitted) {
                ShowApplicationSubmitted(isPurchaser, onCtaClick, token, loanAmount, content)
            } else {
                ShowApplicationInProgress(isPurchaser, onCtaClick, token, content)
            }
        }
    }
}

/**
 * With submitted true and purchaser false, this preview takes the submitted branch with
 * refinanceSubmittedContent. It shows the "My application" header, the "Refinance application
 * submitted" title and "$450,000". The preview URL "url" has no placeholder, so the token
 * replacement leaves it unchanged.
 */
@Preview
@Composable
fun MyApplicationTilePreview() {
    MyApplicationTile(
        true, false, { },
        "url",
        "$450,000",
        DigitalLoanInfoContent(
            DigitalApplicationInfoContent(
                header = "My application",
                refinanceStartedContent = DigitalApplicationCtaContent(
                    title = "Refinance application started",
                    primaryCta = CtaContent(
                        ctaText = "Upload",
                        url = "url",
                        interactionKey = "interaction",
                        ctaSubText = "subText"
                    ),
                    description = "description"
                ),
                refinanceSubmittedContent = DigitalApplicationCtaContent(
                    title = "Refinance application submitted",
                    primaryCta = CtaContent(
                        ctaText = "Resume",
                        url = "url",
                        interactionKey = "interaction",
                        ctaSubText = "subText"
                    ),
                    description = "Provide necessary documents like proof of income to speed up approval"
                ),
                purchaseStartedContent = DigitalApplicationCtaContent(
                    title = "Purchaser application started",
                    primaryCta = CtaContent(
                        ctaText = "Upload",
                        url = "url",
                        interactionKey = "interaction",
                        ctaSubText = "subText"
                    ),
                    description = "description"
                ),
                purchaseSubmittedContent = DigitalApplicationCtaContent(
                    title = "Purchaser application submitted",
                    primaryCta = CtaContent(
                        ctaText = "Resume",
                        url = "url",
                        interactionKey = "interaction",
                        ctaSubText = "subText"
                    ),
                    description = "Provide necessary documents like proof of income to speed up approval"
                )
            ),
            digitalApplicationSupportInfoContent = DigitalApplicationSupportInfoContent(
                asyncMessagingTile = CtaContent(
                    ctaText = "ctaText",
                    url = "url",
                    interactionKey = "interaction",
                    ctaSubText = "subText"
                )
            )
        ),
        true
    )
}

/**
 * The panel is drawn only if the content variant, its title, description, CTA text and CTA URL are
 * all non-null. If any is missing, nothing is emitted for this branch. The loan amount is passed
 * as null, so no amount line appears.
 */
@Composable
fun ShowApplicationInProgress(
    isPurchaser: Boolean,
    onCtaClick: (url: String) -> Unit,
    token: String?,
    content: DigitalLoanInfoContent?
) {
    getInProgressContent(isPurchaser, content)?.apply {
        title?.let { tittleString ->
            description?.let { descriptionString ->
                primaryCta?.ctaText?.let { ctaText ->
                    primaryCta?.url?.let { url ->
                        ShowApplicationPanel(
                            tittleString,
                            descriptionString,
                            ctaText,
                            token?.let {
                                // The third argument makes the match ignore case, so
                                // "{DIGITALHOMELOANTOKEN}" is also replaced. For example,
                                // "app/{digitalHomeLoanToken}/docs" with token "abc" becomes
                                // "app/abc/docs". A null token gives a null deep link, so the
                                // button still shows but its click does nothing.
                                url.replace(DIGITAL_HOME_LOAN_TOKEN, it, true)
                            },
                            null,
                            onCtaClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is the single layout shared by both branches: the title, an optional amount and the
 * description, followed by a button. Every spacing and colour comes from HoneycombTheme dimensions
 * and colors.
 */
@Composable
fun ShowApplicationPanel(
    title: String,
    description: String,
    ctaText: String,
    deepLink: String?,
    loanAmount: String?,
    onCtaClick: (url: String) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
            // mergeDescendants groups the title, amount and description into one accessibility
            // node so they are announced together. The button sits outside this column and stays a
            // separate focusable element.
            Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                // The test tags on each element let UI tests find the title, amount, description
                // and button independently.
                Text16EmphasisLeft(
                    title,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing1x)
                        .testTag("DigitalApplicationPanelTitle")
                )

                // The amount line is emitted only for a non-null loanAmount. The in-progress
                // branch always passes null, so it never shows one.
                loanAmount?.apply {
                    Text20Left(
                        this,
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .testTag("DigitalApplicationPanelLoanAmount")
                    )
                }

                Text16SecondaryLeft(
                    description,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing1x)
                        .testTag("DigitalApplicationPanelDescription")
                )
            }
            ButtonActionSmallEmphasisCenter(
                ctaText,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2_5x)
                    .testTag("DigitalApplicationPanelCtaButton"),
                onClickAction = {
                    deepLink?.let {
                        // The callback fires only when a deep link was built; otherwise the tap is
                        // silently ignored.
                        onCtaClick(it)
                    }
                }
            )
        }
    }
}

/**
 * This mirrors the in-progress branch, with two differences: it reads the submitted content
 * variant and forwards loanAmount. It has the same all-fields-present rule before anything is
 * drawn.
 */
@Composable
fun ShowApplicationSubmitted(
    isPurchaser: Boolean,
    onCtaClick: (url: String) -> Unit,
    token: String?,
    loanAmount: String?,
    content: DigitalLoanInfoContent?
) {
    getSubmittedContent(isPurchaser, content)?.apply {
        title?.let { tittleString ->
            description?.let { descriptionString ->
                primaryCta?.ctaText?.let { ctaText ->
                    primaryCta?.url?.let { url ->
                        ShowApplicationPanel(
                            tittleString,
                            descriptionString,
                            ctaText,
                            token?.let {
                                // This is the same case-insensitive placeholder substitution as
                                // the in-progress branch. A missing token leaves the button with
                                // no link.
                                url.replace(DIGITAL_HOME_LOAN_TOKEN, it, true)
                            },
                            loanAmount,
                            onCtaClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Nothing is drawn when the content, its application info or its header is null. The bottom
 * padding separates the header from the panel below it.
 */
@Composable
private fun ShowApplicationTileHeader(
    content: DigitalLoanInfoContent?,
) {
    content?.digitalApplicationInfoContent?.header?.let {
        Text20EmphasisLeft(
            it,
            Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing2x)
        )
    }
}

/**
 * Purchasers get purchaseStartedContent and everyone else gets refinanceStartedContent. The result
 * is null when the content or its application info is absent.
 */
private fun getInProgressContent(
    isPurchaser: Boolean,
    digitalLoanInfoContent: DigitalLoanInfoContent?
): DigitalApplicationCtaContent? {
    return if (isPurchaser) {
        digitalLoanInfoContent?.digitalApplicationInfoContent?.purchaseStartedContent
    } else {
        digitalLoanInfoContent?.digitalApplicationInfoContent?.refinanceStartedContent
    }
}

/**
 * This is the submitted counterpart of getInProgressContent. It picks purchaseSubmittedContent or
 * refinanceSubmittedContent by the same purchaser flag and has the same null propagation.
 */
private fun getSubmittedContent(
    isPurchaser: Boolean,
    digitalLoanInfoContent: DigitalLoanInfoContent?
): DigitalApplicationCtaContent? {
    return if (isPurchaser) {
        digitalLoanInfoContent?.digitalApplicationInfoContent?.purchaseSubmittedContent
    } else {
        digitalLoanInfoContent?.digitalApplicationInfoContent?.refinanceSubmittedContent
    }
}
