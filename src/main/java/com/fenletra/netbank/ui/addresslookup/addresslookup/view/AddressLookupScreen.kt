/*
 * Lets the user find an address by typing, shows predictions from the view model, and checks a
 * chosen prediction before passing it back. AddressLookupParentScreen collects the view state and
 * turns typing and taps into UI events on the view model. It reacts to content errors and to the
 * validation state through LaunchedEffects. AddressLookupScreen only forwards to
 * AddressPredictionAutoCompleteView, which owns the text, the PO box error, the prediction rows
 * and the tertiary actions. A query goes field, onQueryChanged, onGetAddressPredictions,
 * GetAddressPredictions; a tapped row goes onItemClick, validateSelectedAddress,
 * ValidateSelectedAddress, addressValidationState, onAddressSelected.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.model.ActionType
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResult
import com.fenletra.netbank.ui.addresslookup.R as AddressLookupResources
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract
import com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel.AddressLookupViewModel
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view.AutoTextCompleteUI

import kotlinx.collections.immutable.persistentListOf

/**
 * The query must be strictly longer than this, so at least 4 characters: "12 Ma" is sent, "12 M"
 * is not because it ends in whitespace, and "123" is too short.
 */
private const val QUERY_LENGTH = 3

/**
 * Connects the view model to the stateless screen and maps view state changes to the navigation
 * callbacks passed in by the caller.
 */
@Composable
fun AddressLookupParentScreen(
    viewModel: AddressLookupViewModel,
    navigateBack: () -> Unit,
    onAddressSelected: (MultilineAddress) -> Unit,
    onEnterAddressManuallyClicked: () -> Unit,
    onError: () -> Unit
) {

    // Lifecycle-aware collection, so each new view state recomposes this function while the
    // lifecycle is active.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()
    // Kept in composition rather than in the view model and driven only by the validation effect
    // below; it is set on Loading and cleared on Error or Success.
    val isValidatingAddress = remember { mutableStateOf(false) }

    // While loading, only the spinner is drawn, but the two LaunchedEffects below sit outside this
    // branch and keep running.
    if (uiState.value.isLoading) {
        ZpoLoadingSpinner(isVisible = true)
    } else {
        val pageContent = uiState.value.pageContent
        val addressPredictionsContent = uiState.value.addressPredictionsContent
        // A null predictions content becomes an empty list, so the screen always gets a non-null
        // list.
        val addresses = addressPredictionsContent?.addresses ?: listOf()
        val address = uiState.value.selectedAddress
        val predictionState = uiState.value.predictionState

        AddressLookupScreen(

            model = pageContent,
            predictions = addresses,
            onGetAddressPredictions = {
                // Predictions are requested only for queries longer than QUERY_LENGTH that don't end in whitespace
                if (it.isEmpty()) {
                    // Clearing the field clears predictions; a non-empty query that is too short
                    // or ends in whitespace sends no event at all.
                    viewModel.onUiEvent(AddressLookupContract.AddressLookupUiEvent.ClearPredictions)
                } else if (!it.last().isWhitespace() && it.length > QUERY_LENGTH) {
                    viewModel.onUiEvent(
                        AddressLookupContract.AddressLookupUiEvent.GetAddressPredictions(
                            it
                        )
                    )
                }
            },
            validateSelectedAddress = { result, analyticsTag ->
                if (!result.addressLine.isNullOrEmpty()
                    && !result.state.isNullOrEmpty()
                    && !result.postCode.isNullOrEmpty()
                    && !result.locality.isNullOrEmpty()
                ) {
                    // Reached only when all four fields are non-empty; otherwise the tap is
                    // ignored, with no tracking and no validation. Tracking is sent before the
                    // validation request.
                    viewModel.onUiEvent(
                        AddressLookupContract.AddressLookupUiEvent.TrackInteraction(
                            analyticsTag
                        )
                    )
                    // Fields are joined by single spaces with no comma, e.g. "1 High St", "Town",
                    // "ST", "1234" gives "1 High St Town ST 1234", unlike the comma form shown in
                    // the list.
                    viewModel.onUiEvent(
                        AddressLookupContract.AddressLookupUiEvent.ValidateSelectedAddress(
                            "${result.addressLine} ${result.locality} ${result.state} ${result.postCode}"
                        )
                    )
                }
            },
            onBackClick = {
                viewModel.onUiEvent(AddressLookupContract.AddressLookupUiEvent.TrackBackButtonClick)
                navigateBack.invoke()
            },
            onEnterAddressManuallyClicked = { analyticsTag ->
                viewModel.onUiEvent(
                    AddressLookupContract.AddressLookupUiEvent.TrackInteraction(
                        analyticsTag
                    )
                )
                onEnterAddressManuallyClicked()
            },
            address = address,
            predictionState = predictionState
        )
        // Shown alongside the screen only while isValidatingAddress is true, separate from the
        // full-screen loading spinner.
        ZpoLoadingSpinner(isVisible = isValidatingAddress.value)
    }

    // Keyed on the flag, so onError fires once when it becomes true (or on first composition if
    // already true), not on every recomposition.
    LaunchedEffect(key1 = uiState.value.isContentError) {
        if (uiState.value.isContentError) {
            onError()
        }
    }

    // Read here so the effect below restarts whenever the validation state changes by equality.
    val addressValidationState = uiState.value.addressValidationState
    LaunchedEffect(key1 = addressValidationState) {
        // Reads the current state again; at launch it matches the key. Any state other than the
        // three handled leaves isValidatingAddress unchanged.
        when (val validationState = uiState.value.addressValidationState) {
            AddressLookupContract.ValidationState.Loading -> {
                isValidatingAddress.value = true
            }

            AddressLookupContract.ValidationState.Error -> {
                isValidatingAddress.value = false
                onError()
            }

            is AddressLookupContract.ValidationState.Success -> {
                isValidatingAddress.value = false
                onAddressSelected(validationState.address)
            }

            else -> {}
        }
    }
}

/**
 * Thin wrapper that renames the callbacks and passes every argument straight through.
 */
@Composable
fun AddressLookupScreen(
    model: AddressLookupPageModel?,
    predictions: List<AddressLookupResult>,
    onGetAddressPredictions: (String) -> Unit,
    validateSelectedAddress: (AddressLookupResult, String) -> Unit,
    onBackClick: () -> Unit = {},
    onEnterAddressManuallyClicked: (String) -> Unit,
    address: MultilineAddress?,
    predictionState: AddressLookupContract.PredictionState
) {
    AddressPredictionAutoCompleteView(
        pageContent = model,
        addressPredictions = predictions,
        onQueryChanged = { value ->
            onGetAddressPredictions.invoke(value)
        },
        onItemClick = { value, analyticsTag ->
            validateSelectedAddress.invoke(value, analyticsTag)
        },
        onBackClick = onBackClick,
        onEnterAddressManuallyClicked = onEnterAddressManuallyClicked,
        selectedAddress = address,
        predictionState = predictionState
    )
}

/**
 * Holds the typed text and focus locally; everything else comes in through parameters and leaves
 * through the callbacks.
 */
@Composable
fun AddressPredictionAutoCompleteView(
    pageContent: AddressLookupPageModel?,
    addressPredictions: List<AddressLookupResult>,
    onQueryChanged: (query: String) -> Unit = {},
    onItemClick: (item: AddressLookupResult, tagData: String) -> Unit = { _, _ -> },
    onBackClick: () -> Unit = {},
    onEnterAddressManuallyClicked: (String) -> Unit,
    selectedAddress: MultilineAddress?,
    predictionState: AddressLookupContract.PredictionState
) {
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside derivedStateOf, clickable or the semantics block where they are used.
    val closeButtonContentDescription = stringResource(id = BaseResources.string.btn_close)
    val poBoxErrorLabel = stringResource(id = AddressLookupResources.string.po_box_address_error)
    val addressSelectClickActionSemantic =
        stringResource(id = AddressLookupResources.string.accessibility_content_description_select_address)

    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClick,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = closeButtonContentDescription,
        showDividerOnScroll = false,
        actions = persistentListOf<NavBarActionItem>(),
    ) {
        val addressFieldFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // Seeded once from selectedAddress and remembered without a key, so later changes to
        // selectedAddress do not reset what the user typed.
        var enterAddressText by remember { mutableStateOf(getAddressString(selectedAddress)) }

        // Recomputed only when enterAddressText changes; it yields null for empty text or text
        // without a PO box, otherwise the error label.
        val poBoxError by remember {
            derivedStateOf {
                if (enterAddressText.isEmpty() || !enterAddressText.isAddressContainPoBox()) {
                    null
                } else {
                    poBoxErrorLabel
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All field settings come from the first entry of inputFieldModels, with empty or null
            // fallbacks. Supporting text prefers the PO box error, then helperText, then "", and
            // isError is true only while a PO box error is present. Each edit updates the local
            // text before reporting it, and clearing reports "".
            AutoTextCompleteUI(
                value = enterAddressText,
                label = pageContent?.inputFieldModels?.get(0)?.label ?: "",
                onValueChanged = { newValue ->
                    enterAddressText = newValue
                    onQueryChanged.invoke(enterAddressText)
                },
                onClearValue = {
                    enterAddressText = ""
                    onQueryChanged.invoke("")
                },
                itemContent = { result ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A missing analytics tag is passed on as "", never null.
                        val tagData = pageContent?.inputFieldModels?.get(0)?.analyticsTag
                        // Comma after the street line, e.g. "1 High St, Town ST 1234".
                        val addressLabel =
                            "${result.addressLine}, ${result.locality} ${result.state} ${result.postCode}"
                        // clickable handles touch, while clearAndSetSemantics replaces the row's
                        // child semantics so accessibility services read the label once and offer
                        // a labelled click action. Both paths call onItemClick with the same
                        // arguments.
                        TextBody(
                            text = addressLabel,
                            modifier = Modifier
                                .padding(
                                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                    vertical = LumenTheme.dimensions.spacing350
                                )
                                .fillMaxSize()
                                .clickable {
                                    onItemClick(result, tagData ?: "")
                                }
                                .clearAndSetSemantics {
                                    contentDescription = addressLabel
                                    onClick(addressSelectClickActionSemantic) {
                                        onItemClick(result, tagData ?: "")
                                        // Returning true reports the accessibility click as
                                        // handled.
                                        true
                                    }
                                }
                        )
                        Divider()
                    }
                },
                modifier = Modifier
                    .focusRequester(addressFieldFocusRequester)
                    .testTag("addressFieldText"),
                placeholder = pageContent?.inputFieldModels?.get(0)?.placeholder,
                supportingText = poBoxError ?: pageContent?.inputFieldModels?.get(0)?.helperText
                ?: "",
                meltaTecTag = pageContent?.inputFieldModels?.get(0)?.meltaTecTag,
                isError = poBoxError != null,
                predictions = addressPredictions,
                leadingIconTextField = R.drawable.icon_search24,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                emptyContent = {
                    if (predictionState == AddressLookupContract.PredictionState.Error ||
                        predictionState == AddressLookupContract.PredictionState.Empty
                    ) {
                        // The no-match message appears only for the Error or Empty prediction
                        // states; any other state leaves the empty slot blank.
                        TextBody(
                            text = stringResource(AddressLookupResources.string.no_matching_address),
                            modifier = Modifier.padding(
                                start = LumenTheme.dimensions.paddingPageHorizontal,
                                top = LumenTheme.dimensions.spacing150,
                                end = LumenTheme.dimensions.paddingPageHorizontal,
                                bottom = LumenTheme.dimensions.spacing250
                            )
                        )
                        Divider()
                    }
                }
            )
            // Only Tertiary actions are drawn; every other action type is skipped. Each button
            // passes its own analytics tag, or "" when absent.
            pageContent?.actions?.forEach {
                if (it.type == ActionType.Tertiary) {
                    ButtonTertiary(
                        text = it.label,
                        modifier = Modifier
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = LumenTheme.dimensions.spacing200
                            )
                    ) {
                        onEnterAddressManuallyClicked.invoke(it.analyticsTag ?: "")
                    }
                }
            }
        }
        // The Unit key runs this once when the content enters composition, moving focus to the
        // address field.
        LaunchedEffect(Unit) {
            addressFieldFocusRequester.requestFocus()
        }
    }
}

/**
 * Builds the initial field text with a comma after the street, e.g. "1 High St, Town ST 1234"; a
 * null address gives "".
 */
private fun getAddressString(address: MultilineAddress?): String {
    return if (address == null) {
        ""
    } else "${address.streetAddress}, ${address.suburb} ${address.state} ${address.postcode}"
}
