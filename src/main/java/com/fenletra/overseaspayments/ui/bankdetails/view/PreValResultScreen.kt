/*
 * Renders the outcome of a pre-validation step as a full-screen result page. PreValResultScreen
 * observes the view model's state, asks the view model once to load content for the given outcome,
 * and hands the state to PreValResultScreenContent. That function picks a success or an info
 * layout from isSuccess. Both layouts read the title, message and optional button label from the
 * same state, falling back to a local string when the label is null. The two previews render each
 * layout with fixed sample content.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.business.model.FieldContent
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValScreenContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValResultViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValResultViewState
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.PreValResultViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun PreValResultScreen(
    preValResultViewModel: PreValResultViewModel,
    isSuccess: Boolean,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Collection follows the lifecycle, pausing while the screen is below the started state, so
    // updates emitted in the background are picked up on return.
    val preValResultViewState by preValResultViewModel.viewState.collectAsStateWithLifecycle()

    // Loads the screen content once when the screen enters composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect is not relaunched on recomposition, so isSuccess is read only
        // at first launch and a later change does not reload content.
        preValResultViewModel.onUiEvent(PreValResultViewEvent.LoadContent(isSuccess))
    }

    // The layout is chosen from the isSuccess argument straight away, while the texts come from
    // whatever the state currently holds.
    PreValResultScreenContent(
        preValResultViewState,
        isSuccess,
        onNextClicked = onNextClicked,
        onBackClicked = onBackClicked,
    )
}

@Composable
internal fun PreValResultScreenContent(
    viewState: PreValResultViewState,
    isSuccess: Boolean,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // An empty title leaves the bar without heading text but keeps its back action.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        pageContent = { innerPadding ->
            val modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)

            if (isSuccess) {
                SuccessResultContent(
                    modifier = modifier,
                    viewState,
                    onNextClicked,
                )
            } else {
                // The error layout's only button also calls onBackClicked, so it and the bar's
                // back arrow do the same thing.
                TechnicalErrorContent(
                    modifier = modifier,
                    viewState,
                    onBackClicked,
                )
            }
        },
    )
}

@Composable
private fun SuccessResultContent(
    modifier: Modifier,
    preValResultViewState: PreValResultViewState,
    onNextClicked: () -> Unit,
) {
    // Padding is applied after verticalScroll, so the horizontal margins scroll with the text and
    // long messages stay readable. If primaryButton is null, the button shows R.string.next
    // instead.
    ResultTemplate(
        status = ResultStatus.Success,
        heading = preValResultViewState.preValScreenContent.title.label,
        body = preValResultViewState.preValScreenContent.message.label,
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        buttons = persistentListOf(
            ButtonData(
                label = preValResultViewState.preValScreenContent.primaryButton?.label
                    ?: stringResource(id = R.string.next),
                onClick = onNextClicked,
            ),
        ),
    )
}

@PreviewLightDark
@Composable
fun SuccessScreenPreview() {
    FenletraTheme {
        // The trailing lambda is onNextClicked, left empty so the preview button does nothing.
        SuccessResultContent(
            modifier = Modifier,
            PreValResultViewState(
                preValScreenContent = PreValScreenContent(
                    title = FieldContent("Now within yearly limit", null, null),
                    message = FieldContent("We check these details for you every year.", null, null),
                    primaryButton = FieldContent("Next", null, null),
                ),
            ),
        ) {
        }
    }
}

@Composable
private fun TechnicalErrorContent(
    modifier: Modifier,
    preValResultViewState: PreValResultViewState,
    onBackClicked: () -> Unit,
) {
    // Uses the Info status rather than Success. A null primaryButton falls back to R.string.back.
    ResultTemplate(
        status = ResultStatus.Info,
        heading = preValResultViewState.preValScreenContent.title.label,
        body = preValResultViewState.preValScreenContent.message.label,
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        buttons = persistentListOf(
            ButtonData(
                label = preValResultViewState.preValScreenContent.primaryButton?.label
                    ?: stringResource(id = R.string.back),
                onClick = onBackClicked,
            ),
        ),
    )
}

@PreviewLightDark
@Composable
fun TechnicalErrorScreenPreview() {
    FenletraTheme {
        // The sample sets primaryButton to "Next", so the back fallback label is not shown here
        // even though the click still goes to onBackClicked.
        TechnicalErrorContent(
            modifier = Modifier,
            preValResultViewState = PreValResultViewState(
                preValScreenContent = PreValScreenContent(
                    title = FieldContent("Approaching yearly limit", null, null),
                    message = FieldContent("Why haven’t I seen these details before?\n\nWe check these details for you every year.\n\nReview the amount below. You may only have the app total to move offshore this financial year.", null, null),
                    primaryButton = FieldContent("Next", null, null),
                ),
            ),
            onBackClicked = {},
        )
    }
}
