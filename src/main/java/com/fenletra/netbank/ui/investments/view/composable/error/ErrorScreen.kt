/*
 * Renders a left-aligned result page for a failed request. It puts the title, close callback and
 * primary action into a TemplateResultPageDataLeft, and fills the page body with an error list
 * followed by optional contact text. ErrorScreen is the entry point, and it calls Contact only
 * when contact text is present. The three preview composables wrap ErrorScreen in HoneycombTheme
 * with sample message lists, the shared title and button constants, and empty lambdas, so taps do
 * nothing.
 */
package com.fenletra.netbank.ui.investments.view.composable.error

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * These labels are shared by all three previews, so each one shows the same heading and button
 * text.
 */
private const val ERROR_PRIMARY_ACTION = "OK, got it"
private const val ERROR_TITLE = "Something’s gone wrong"
/**
 * The test tags let UI tests find the error list and contact nodes without matching on their
 * displayed text.
 */
private const val TEST_TAG_ERROR_LIST = "errorList"
private const val TEST_TAG_CONTACT = "contact"

/**
 * Maps its parameters straight into the template's data classes. primaryActionText stays nullable
 * and goes to TemplateActionsDataLeft unchanged. errorMessages is passed to ErrorList whole, so
 * the caller decides the order.
 */
@Composable
internal fun ErrorScreen(
    state: TemplateState,
    title: String,
    primaryActionText: String?,
    errorMessages: List<Pair<String?, String>>,
    contact: String?,
    onClickCloseAction: () -> Unit,
    onClickPrimaryAction: () -> Unit
) {
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = state,
            heading = title,
            onCloseClickedAction = onClickCloseAction,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = primaryActionText,
                onClickPrimaryAction = onClickPrimaryAction
            )
        )
    ) {
        // The top padding of spacing2x separates the list from the template content above it.
        ErrorList(
            modifier = Modifier
                .testTag(TEST_TAG_ERROR_LIST)
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x
                ),
            errorMessages = errorMessages
        )

        // A null contact leaves out the contact block entirely, so no empty padded text is added
        // below the list.
        if (contact != null) {
            Contact(contact)
        }
    }
}

/**
 * Shows the contact string through Text16Left, with the same spacing2x top gap as the error list
 * so the two blocks are spaced evenly.
 */
@Composable
internal fun Contact(contact: String) {
    Text16Left(
        value = contact,
        modifier = Modifier
            .testTag(TEST_TAG_CONTACT)
            .padding(top = HoneycombTheme.dimensions.spacing2x)

    )
}

@Composable
internal fun GenericErrorPreview() {
    HoneycombTheme {
        // Every pair here has a null first element, with only the second string set.
        val errorList = listOf(
            Pair(null, "An error occurred during the processing of your request."),
            Pair(null, "This may be a temporary issue, please try again later."),
            Pair(null, "tmp=soe; time=2024-07-16-04-05-20; correlationId=dc-web-v1-sell; error=4649")
        )
        ErrorScreen(
            state = TemplateState.ERROR,
            title = ERROR_TITLE,
            primaryActionText = ERROR_PRIMARY_ACTION,
            errorMessages = errorList,
            contact = null,
            onClickCloseAction = {},
            onClickPrimaryAction = {}
        )
    }
}

@Composable
internal fun TaaSErrorPreview() {
    HoneycombTheme {
        // The first entry is a lead-in sentence, and the entries after it stand for individual
        // reasons.
        val errorList = listOf(
            Pair(null, "We're unable to accept your order as"),
            Pair(null, "<TaaS error message>"),
            Pair(null, "<TaaS error message>"),
            Pair(null, "<TaaS error message>")
        )
        // This is the only preview that passes a non-null contact, so it is the only one where the
        // Contact block appears below the list.
        ErrorScreen(
            state = TemplateState.ERROR,
            title = ERROR_TITLE,
            primaryActionText = ERROR_PRIMARY_ACTION,
            errorMessages = errorList,
            contact = "Call Tradewise if you need help.  \n\n" +
                "Within Australia \n" +
                "13 00 00  \n\n" +
                "Outside Australia \n" +
                "+61 0000 0000  \n\n" +
                "Cantonese or Mandarin \n" +
                "1300 000 000  \n\n" +
                "8am–6pm, Mon–Fri (Syd/Melb time)",
            onClickCloseAction = {},
            onClickPrimaryAction = {}
        )
    }
}

@Composable
internal fun AppErrorPreview() {
    HoneycombTheme {
        // Has the same shape as the generic preview and differs only in the message text, with a
        // null contact again.
        val errorMessages = listOf(
            Pair(null, "An error occurred during the processing of your request."),
            Pair(null, "This may be a temporary issue, please try again later."),
            Pair(null, "tmp=mie; time=2024-06-26-13-57-46; correlationId=sim_app_srp_dep_byline; errorCode=5377")
        )
        ErrorScreen(
            state = TemplateState.ERROR,
            title = ERROR_TITLE,
            primaryActionText = ERROR_PRIMARY_ACTION,
            errorMessages = errorMessages,
            contact = null,
            onClickCloseAction = {},
            onClickPrimaryAction = {}
        )
    }
}
