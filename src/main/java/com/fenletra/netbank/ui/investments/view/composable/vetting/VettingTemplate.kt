/*
 * Renders the outcome page for an investment order that failed vetting. VettingTemplate turns one
 * VettingScreenContent into the data for a left-aligned result-page template, with the message
 * list and an optional contact block as its body. The vetting type sets both the page state and
 * the primary button style. Callers supply the close and primary click handlers, and optionally a
 * secondary one. Three themed previews show soft vetting with two buttons and no contact, and hard
 * vetting with and without a secondary button.
 */
package com.fenletra.netbank.ui.investments.view.composable.vetting

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.model.vetting.VettingMessageItem
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingType

/**
 * Test tags set on the list and contact nodes so that testTag matchers can find them by these
 * exact strings; any lookup that uses them must change with them.
 */
private const val TEST_TAG_VETTING_LIST: String = "vettingList"
private const val TEST_TAG_CONTACT: String = "contact"

/**
 * Builds the template data straight from vettingContent each time it composes and holds no state
 * of its own, so any change to the page comes only from new content or new handlers.
 */
@Composable
fun VettingTemplate(
    vettingContent: VettingScreenContent,
    onClickCloseAction: () -> Unit,
    onClickPrimaryAction: () -> Unit,
    onClickSecondaryAction: (() -> Unit)?
) {

    // The heading and state come from the content. The button texts and handlers go into
    // TemplateActionsDataLeft separately, so a non-null secondaryButtonText with a null handler
    // gets a click that does nothing.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = vettingContent.type.state,
            heading = vettingContent.title,
            onCloseClickedAction = onClickCloseAction,
            templateActions =
            TemplateActionsDataLeft(
                primaryActionText = vettingContent.primaryButtonText,
                onClickPrimaryAction = onClickPrimaryAction,
                primaryActionStyle = when (vettingContent.type) {
                    // This `when` is an expression with no else branch, so it must cover every
                    // VettingType value. Adding a value to VettingType stops this compiling until
                    // the new value gets a button style here. Soft vetting keeps the default
                    // style, and hard vetting uses the emphasis style.
                    VettingType.SOFT_VETTING -> PrimaryButtonStyleLeft.DEFAULT
                    VettingType.HARD_VETTING -> PrimaryButtonStyleLeft.EMPHASIS
                },
                secondaryActionText = vettingContent.secondaryButtonText,
                onClickSecondaryAction = onClickSecondaryAction ?: {}
            )
        )
    ) {
        // The test tag is applied before the top padding, and the padding takes its size from
        // HoneycombTheme.dimensions, so a HoneycombTheme must be in scope when this composes.
        VettingList(
            modifier = Modifier
                .testTag(TEST_TAG_VETTING_LIST)
                .padding(top = HoneycombTheme.dimensions.spacing4x),
            vettingMessages = vettingContent.vettingList
        )
        // When contact is null nothing is composed after the list. The soft-vetting preview shows
        // this case.
        vettingContent.contact?.let { Contact(contact = it) }
    }
}

/**
 * Shows the contact text as one Text16Left block, so any line breaks must already be inside the
 * string, as the hard-vetting previews do with "\n\n".
 */
@Composable
fun Contact(contact: String) {
    Text16Left(
        value = contact,
        modifier =
        Modifier.testTag(TEST_TAG_CONTACT)
    )
}

/**
 * Soft vetting: three messages, no contact, and both buttons with non-null handlers, so the
 * primary button gets the DEFAULT style.
 */
@IntegrationToolPreviews
@Composable
fun SoftVettingPreview() {
    // The preview is wrapped in HoneycombTheme because VettingTemplate reads theme dimensions for
    // the list padding.
    HoneycombTheme {
        VettingTemplate(
            vettingContent = VettingScreenContent(
                type = VettingType.SOFT_VETTING,
                title = "We're unable to accept your order",
                vettingList = listOf(
                    VettingMessageItem(
                        shortMessage = "Vetting Error 1",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 2",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 3",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    )
                ),
                contact = null,
                primaryButtonText = "Confirm order",
                secondaryButtonText = "Change order"
            ),
            onClickCloseAction = { },
            onClickPrimaryAction = { },
            onClickSecondaryAction = { }
        )
    }
}

/**
 * Hard vetting with only a primary button: secondaryButtonText and onClickSecondaryAction are both
 * null, so the template gets a null secondary text and the empty fallback handler.
 */
@IntegrationToolPreviews
@Composable
fun HardVettingPocketPreview() {
    HoneycombTheme {
        // The contact text is present here, so the Contact block is composed under the list, and
        // HARD_VETTING gives the primary button the EMPHASIS style.
        VettingTemplate(
            vettingContent = VettingScreenContent(
                type = VettingType.HARD_VETTING,
                title = "We're unable to accept your order",
                vettingList = listOf(
                    VettingMessageItem(
                        shortMessage = "Vetting Error 1",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 2",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 3",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    )
                ),
                contact = "Call Tradewell if you need help.  " +
                    "\n\nWithin Australia \n13 00 00  " +
                    "\n\nOutside Australia \n+61 0000 0000  " +
                    "\n\nCantonese or Mandarin \n1300 000 000  " +
                    "\n\n8am–6pm, Mon–Fri (Syd/Melb time)",
                primaryButtonText = "OK, got it",
                secondaryButtonText = null
            ),
            onClickCloseAction = { },
            onClickPrimaryAction = { },
            onClickSecondaryAction = null
        )
    }
}

/**
 * Hard vetting with the same messages and contact as the pocket preview, but with a secondary
 * button and a non-null handler, so both actions work.
 */
@IntegrationToolPreviews
@Composable
fun HardVettingDomesticPreview() {
    HoneycombTheme {
        // This is the only preview that pairs HARD_VETTING with two buttons, so it shows the
        // EMPHASIS primary style next to a secondary action.
        VettingTemplate(
            vettingContent = VettingScreenContent(
                type = VettingType.HARD_VETTING,
                title = "We're unable to accept your order",
                vettingList = listOf(
                    VettingMessageItem(
                        shortMessage = "Vetting Error 1",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 2",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    ),
                    VettingMessageItem(
                        shortMessage = "Vetting Error 3",
                        longMessage = "Lorem ipsum dolor sit amet, consectetur " +
                            "adipiscing elit, sed do eiusmod tempor incididunt " +
                            "ut labore et dolore magna aliqua"
                    )
                ),
                contact = "Call Tradewell if you need help.  " +
                    "\n\nWithin Australia \n13 00 00  " +
                    "\n\nOutside Australia \n+61 0000 0000  " +
                    "\n\nCantonese or Mandarin \n1300 000 000  " +
                    "\n\n8am–6pm, Mon–Fri (Syd/Melb time)",
                primaryButtonText = "Cancel order",
                secondaryButtonText = "Change order"
            ),
            onClickCloseAction = { },
            onClickPrimaryAction = { },
            onClickSecondaryAction = { }
        )
    }
}
