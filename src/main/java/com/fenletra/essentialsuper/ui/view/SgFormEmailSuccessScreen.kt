/*
 * Shows a success result after the form's responses are emailed, and routes every dismissal
 * through one path. SgFormEmailSuccessScreen passes the same dismiss handler to the OK button and
 * to the system back button. That handler first sends an EventTriggered UI event carrying the
 * analytics page and tag to the view model, then calls onDismiss. SgFormEmailSuccessContentUi
 * wraps the content in a scaffold with an empty title. SgFormEmailSuccessContent draws the result
 * template only when a section is present, putting the email address into its description.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.SGFormSuccessSection
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SgFormEmailSuccessScreen(
    emailAddress: String,
    viewModel: SGFormEmailAddressViewModel,
    onDismiss: () -> Unit,
    sgFormSuccessSection: SGFormSuccessSection,
) {
    // Both dismiss routes report okButton.analyticsTag, so a back press is recorded with the same
    // tag as tapping OK.
    SgFormEmailSuccessContentUi(
        sgFormSuccessSection = sgFormSuccessSection,
        emailAddress = emailAddress,
        onDismiss = {
            // dismissScreen already invokes onDismiss
            dismissScreen(
                onDismiss,
                viewModel,
                sgFormSuccessSection.analyticsPage,
                sgFormSuccessSection.okButton.analyticsTag,
            )
        },
    )

    // Intercepts the system back press while this screen is composed, so that it takes the same
    // analytics-then-dismiss path as the OK button.
    BackHandler {
        dismissScreen(
            onDismiss,
            viewModel,
            sgFormSuccessSection.analyticsPage,
            sgFormSuccessSection.okButton.analyticsTag,
        )
    }
}

/**
 * Shared by the OK button and the back handler so the two routes cannot drift apart in what they
 * report.
 */
private fun dismissScreen(
    onDismiss: () -> Unit,
    viewModel: SGFormEmailAddressViewModel,
    analyticsPage: String,
    analyticsTag: String,
) {
    viewModel.onUiEvent(
        SGFormEmailAddressUiEvent.EventTriggered(
            analyticsTag = analyticsTag,
            analyticsPage = analyticsPage,
        ),
    )
    // Runs after the event is sent, so the view model always receives the event before the
    // caller's dismissal logic.
    onDismiss()
}

@Composable
internal fun SgFormEmailSuccessContentUi(
    sgFormSuccessSection: SGFormSuccessSection?,
    emailAddress: String,
    onDismiss: () -> Unit,
) {
    // The scaffold's back action is a no-op, so only the OK button and the system back handler can
    // dismiss this screen.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = {},
        modifier = Modifier.navigationBarsPadding(),
    ) {
        SgFormEmailSuccessContent(
            paddingValues = it,
            section = sgFormSuccessSection,
            emailAddress = emailAddress,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun SgFormEmailSuccessContent(
    paddingValues: PaddingValues,
    section: SGFormSuccessSection?,
    emailAddress: String,
    onDismiss: () -> Unit,
) {
    // Scrolls vertically so long result text stays reachable. Merging descendant semantics lets
    // accessibility services treat the heading, body and button as one node.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null section leaves the column empty, so no heading, body or button appears.
        section?.let {
            Spacer(
                modifier = Modifier.height(
                    LumenTheme.dimensions.spacing200,
                ),
            )
            ResultTemplate(
                status = ResultStatus.Success,
                heading = it.title,
                body = it.description.replace(
                    oldValue = "{{userEmail}}",
                    newValue = emailAddress,
                ),
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing200,
                ),
                buttons = persistentListOf(
                    ButtonData(
                        label = it.okButton.label.value,
                        onClick = { onDismiss() },
                    ),
                ),
            )
        }
    }
}

@Preview(
    showSystemUi = true,
)
@Composable
fun SgFormEmailSuccessPreview() {
    // The sample description contains the placeholder so the preview shows the email substitution.
    FenletraTheme {
        SgFormEmailSuccessContentUi(
            sgFormSuccessSection = SGFormSuccessSection(
                title = "",
                description = "We’ve sent a copy of your responses to {{userEmail}}",
                okButton = EssentialSuperContent.CtaButton(Label("OK"), "", ""),
                analyticsPage = "",
            ),
            emailAddress = "preview@mail.example",
            onDismiss = {},
        )
    }
}
