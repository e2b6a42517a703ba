/*
 * Renders an offer's terms-and-conditions block as a vertical stack of optional texts and up to
 * two subtle action buttons on the theme's secondary background. A text appears only when its
 * string is non-null and non-blank. A button appears only when both its target and its label pass
 * that check. The callbacks take no arguments, so the caller has to act on the URL or email
 * address itself; here those two strings only decide whether a button shows.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Blank strings are treated the same as null. The draw order is fixed: heading, description,
 * short-term text, long terms, partner footer, link button or gap, support text, then email
 * button. The modifier parameter applies only to the outer Box.
 */
@Composable
internal fun OfferTandCs(
    modifier: Modifier = Modifier,
    description: String?,
    heading: String?,
    longTerms: String?,
    pagePartnerFooter: String?,
    supportDescription: String?,
    emailAddress: String?,
    emailButtonLabel: String?,
    shortTermDescription: String?,
    longTermsUrl: String?,
    longTermsButtonLabel: String?,
    onLinkClicked: () -> Unit,
    onEmailClicked: () -> Unit
) {
    // The background goes on the Box, outside the Column's padding, so the colour also fills the
    // spacing3x inset around the content.
    Box(
        modifier = modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
    ) {
        // Padding comes before fillMaxWidth, so the content takes the full width left inside a
        // spacing3x inset on every side.
        Column(
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {

            // The isNullOrBlank check also smart-casts heading to a non-null String for the value
            // argument.
            if (!heading.isNullOrBlank()) {
                Text14EmphasisLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsLongTermsHeading")
                        .padding(vertical = HoneycombTheme.dimensions.spacing2x)
                        .semantics {
                            // Marks this text as a heading in the semantics tree, so screen
                            // readers can jump to it.
                            this.heading()
                        },
                    value = heading
                )
            }

            // Only this text gets bottom padding, which puts a spacing2x gap between the
            // description and the short-term text that follows.
            if (!description.isNullOrBlank()) {
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsDescription")
                        .padding(
                            bottom = HoneycombTheme.dimensions.spacing2x
                        ),
                    value = description
                )
            }

            if (!shortTermDescription.isNullOrBlank()) {
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsShortTermDescription"),
                    value = shortTermDescription
                )
            }

            // The Spacer sits inside the branch, so a missing long-terms text leaves no extra gap
            // behind.
            if (!longTerms.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsLongTerms"),
                    value = longTerms
                )
            }

            // This follows the same rule as the long-terms block: its gap comes only with its own
            // text.
            if (!pagePartnerFooter.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsPagePartnerFooter"),
                    value = pagePartnerFooter
                )
            }

            // Both URL and label must be non-blank. For example, a URL with label "  " draws no
            // button and falls to the else branch.
            if (!longTermsUrl.isNullOrBlank() && !longTermsButtonLabel.isNullOrBlank()) {
                ButtonActionSmallSubtleLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsPartnerLongTermButton"),
                    text = longTermsButtonLabel,
                    onClickAction = onLinkClicked
                )
            } else {
                // Keeps a spacing2x gap before the support text when no link button is drawn.
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            }

            if (!supportDescription.isNullOrBlank()) {
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsSupportDescription"),
                    value = supportDescription
                )
            }

            // This condition has no else spacer, so when the email button is skipped the block
            // ends right after the support text.
            if (!emailAddress.isNullOrBlank() && !emailButtonLabel.isNullOrBlank()) {
                ButtonActionSmallSubtleLeft(
                    modifier = Modifier
                        .testTag("OfferTandCsPartnerEmailAddressButton"),
                    text = emailButtonLabel,
                    onClickAction = onEmailClicked
                )
            }
        }
    }
}

/**
 * Fills every argument so that each conditional branch renders. The whole thing is wrapped in
 * HoneycombTheme because the component reads theme colours and dimensions.
 */
@Composable
private fun OfferTandCsPreview() {

    // trimIndent removes the shared leading indentation but keeps the line break, so the
    // long-terms text shows across multiple lines. A marker word is appended when the text is
    // passed in.
    val dummyText = """
       We take your privacy very seriously and are committed to ensuring the protection of your personal information, no matter where you are located. Each member of the Northwind Financial collects and handles your personal information in accordance with its legal obligations, including those under the Privacy Act 1988 (Cth).
       The Northwind Financial provides or distributes a wide range of banking, finance, insurance, funds management, financial planning and advice, superannuation, stockbroking and other services. This Statement describes how your personal information and credit information is collected and handled by the following members of the Northwind Financial:
    """.trimIndent()

    HoneycombTheme {
        OfferTandCs(
            description = "The Northwind Financial provides or distributes a wide range of banking, finance, insurance, funds management, financial planning and advice, superannuation, stockbroking and other services. DESCRIPTION aka FOOTER",
            heading = "Terms & Conditions",
            longTerms = "$dummyText LONGTERMS",
            pagePartnerFooter = "Read more about this competition and the terms and condition on the competition page.",
            supportDescription = "Please reach out to Alex for support.",
            emailAddress = "alex.sample@mail.example",
            emailButtonLabel = "Email Alex for support",
            shortTermDescription = "The Northwind Financial provides or distributes a wide range of banking, finance, insurance, funds management, financial planning and advice, superannuation, stockbroking and other services. SHORTTERMDESCRIPTION",
            longTermsUrl = "https://www.offers.example/policies",
            longTermsButtonLabel = "More details",
            onLinkClicked = {},
            onEmailClicked = {}
        )
    }
}
