/*
 * Renders a form page whose heading, components, inputs and error come from CommonViewModel, with
 * extra context read from OverseasPaymentsSharedViewModel. The public composable collects both
 * states, asks the view model once to load the page's components, and passes each pending
 * navigation to the caller's callbacks before clearing it. It also copies picker selections held
 * in the shared state into this page's inputs. The private overload shows either the error view or
 * the scrolling content, which draws the heading and hands components and inputs to MainContent.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.CommonContract.CommonInput
import com.fenletra.overseaspayments.ui.common.model.CommonContract.CommonPendingNavigation
import com.fenletra.overseaspayments.ui.common.model.CommonContract.CommonUiEvent
import com.fenletra.overseaspayments.ui.common.model.CommonContract.CommonViewState
import com.fenletra.overseaspayments.ui.common.model.CommonContract.Input
import com.fenletra.overseaspayments.ui.common.model.CommonContract.Input.InputField
import com.fenletra.overseaspayments.ui.common.model.CommonContract.PickerFieldData
import com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel
import com.fenletra.overseaspayments.ui.utils.getFormattedText

@Composable
internal fun CommonScreen(
    pageType: PageType,
    commonViewModel: CommonViewModel,
    sharedViewModel: OverseasPaymentsSharedViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (data: CommonInput, componentId: String?) -> Unit,
    onComponentClicked: (componentId: String, data: List<PickerFieldData>) -> Unit,
) {
    val state = commonViewModel.viewState.collectAsStateWithLifecycle().value
    val sharedState = sharedViewModel.viewState.collectAsStateWithLifecycle().value
    // remember has no keys, so the first name and country are read once on first composition and
    // later shared-state changes do not update them; a null value becomes an empty string.
    val payeeFirstName = remember { sharedState.payeeBankDetails?.firstName?.value.orEmpty() }
    val countryName = remember { sharedState.country?.name.orEmpty() }
    // Remembering these lambdas keeps the same instances across recompositions, so children get an
    // unchanged callback parameter each time.
    val onInputUpdate = remember {
        { key: String, input: Input ->
            commonViewModel.onUiEvent(CommonUiEvent.InputUpdate(key, input))
        }
    }
    val onUiEvent = remember {
        { event: CommonUiEvent -> commonViewModel.onUiEvent(event) }
    }

    // Load the page components once when the screen is first shown
    LaunchedEffect(Unit) {
        // The Unit key runs this only when the screen enters composition, using the shared state
        // and country captured at that moment.
        commonViewModel.onUiEvent(CommonUiEvent.GetUiComponents(countryName, pageType, sharedState))
    }

    val pendingNavigation = state.pendingNavigation
    // This effect is keyed on the pending navigation, so it fires each time that value changes.
    // When the value is null, handleNavigation does nothing but ClearNavigation is still sent. The
    // callback runs before ClearNavigation, so the caller gets the request before the view model
    // resets it, and a later equal request changes the key again.
    LaunchedEffect(pendingNavigation) {
        handleNavigation(
            pendingNavigation = pendingNavigation,
            onNextClicked = onNextClicked,
            onComponentClicked = onComponentClicked,
        )
        commonViewModel.onUiEvent(CommonUiEvent.ClearNavigation)
    }

    val sharedEffect = sharedState.recipientIdTypePickerFieldData
    // When a recipient ID type is picked and stored in the shared state, it is written into this
    // page's inputs under the picker's id, with its name as the value and a null third argument. A
    // null value is skipped.
    LaunchedEffect(sharedEffect) {
        sharedEffect?.let {
            commonViewModel.onUiEvent(
                CommonUiEvent.InputUpdate(
                    id = it.id,
                    input = InputField(it.id, it.name, null)
                )
            )
        }
    }

    val transferPickerEffect = sharedState.reasonForTransferPickerFieldData
    // Same pattern for the reason-for-transfer picker: each non-null change becomes an InputUpdate
    // keyed by its id.
    LaunchedEffect(transferPickerEffect) {
        transferPickerEffect?.let {
            commonViewModel.onUiEvent(
                CommonUiEvent.InputUpdate(
                    id = it.id,
                    input = InputField(it.id, it.name, null)
                )
            )
        }
    }

    val recipientRelationshipPickerEffect = sharedState.recipientRelationshipPickerFieldData
    // Same pattern for the recipient-relationship picker.
    LaunchedEffect(recipientRelationshipPickerEffect) {
        recipientRelationshipPickerEffect?.let {
            commonViewModel.onUiEvent(
                CommonUiEvent.InputUpdate(
                    id = it.id,
                    input = InputField(it.id, it.name, null)
                )
            )
        }
    }


    CommonScreen(
        firstName = payeeFirstName,
        commonViewState = state,
        onInputUpdate = onInputUpdate,
        onUiEvent = onUiEvent,
        onBackClicked = onBackClicked,
    )
}

@Composable
private fun CommonScreen(
    firstName: String,
    commonViewState: CommonViewState,
    onInputUpdate: (componentId: String, input: Input) -> Unit,
    onUiEvent: (CommonUiEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The title is an empty string, so the bar shows only the back action and the page heading
    // comes from CommonContent.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        pageContent = { paddingValues ->
            if (commonViewState.error != null) {
                ErrorContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    error = commonViewState.error,
                    aemData = commonViewState.commonErrorAemContent,
                    onRefreshClicked = {},
                    onOkClicked = onBackClicked,
                )
            } else {
                CommonContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    firstName = firstName,
                    state = commonViewState,
                    onInputUpdate = onInputUpdate,
                    onUiEvent = onUiEvent,
                )
            }
        }
    )
}

@Composable
private fun CommonContent(
    modifier: Modifier,
    firstName: String,
    state: CommonViewState,
    onInputUpdate: (componentId: String, input: Input) -> Unit,
    onUiEvent: (CommonUiEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                bottom = LumenTheme.dimensions.spacing350,
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
            ),
    ) {
        // The title may contain a {firstName} token, so getFormattedText receives that token, the
        // payee's first name and the title.
        TextHeadingPrimary(
            text = getFormattedText("{firstName}", firstName, state.title),
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400),
        )
        MainContent(
            components = state.components,
            inputs = state.inputs,
            onInputUpdate = onInputUpdate,
            onValidateInput = { input -> onUiEvent(CommonUiEvent.ValidateInput(input)) },
        )
    }
}

/**
 * This maps each navigation variant to a caller callback. NavigateNext passes its dryRunPayload as
 * the second argument, which can be null. NavigatePickerOptions passes its title as the first
 * argument, the one named componentId in the public composable. A null value calls nothing.
 */
private fun handleNavigation(
    pendingNavigation: CommonPendingNavigation?,
    onNextClicked: (CommonInput, String?) -> Unit,
    onComponentClicked: (String, List<PickerFieldData>) -> Unit,
) {
    if (pendingNavigation != null) {
        when (pendingNavigation) {
            is CommonPendingNavigation.NavigateNext ->
                onNextClicked(pendingNavigation.commonInput, pendingNavigation.dryRunPayload)

            is CommonPendingNavigation.NavigatePickerOptions ->
                onComponentClicked(pendingNavigation.title, pendingNavigation.pickerOptions)
        }
    }
}
