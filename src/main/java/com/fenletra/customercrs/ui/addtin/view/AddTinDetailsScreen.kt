/*
 * Renders the add or edit page for one tax country's identification details, choosing what to show
 * from the view model's state: a full-screen spinner, a TIN entry form, an exemption info page, or
 * only navigation when the state is an error. Each user action becomes an
 * AddCountryTinDetailsUiEvent sent through viewModel.onUiEvent, and any tracking event is sent
 * before the action event. A blank TIN is rejected on the screen with the page's invalid message
 * and never reaches the view model. A non-blank TIN is sent on, and the resulting
 * TinValidationState then drives the error text or navigation through a LaunchedEffect.
 * AddTaxDetailsScreen supplies the scaffold, the navigation icon and the scrolling column that
 * both content views fill.
 */
package com.fenletra.customercrs.ui.addtin.view

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.customercrs.business.model.AddTinPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxExemptionReason
import com.fenletra.customercrs.ui.R
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddCountryTinDetailsUiEvent
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.AddTinDetailsViewState
import com.fenletra.customercrs.ui.addtin.model.AddTinDetailsContract.TinValidationState
import com.fenletra.customercrs.ui.addtin.viewmodel.AddTinDetailsViewModel
import com.fenletra.customercrs.ui.error.model.ErrorStatus
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * status decides what the GenericError and Error branches do: DISMISS sends ResetToIdleState, and
 * NONE (the default) calls navigateToErrorScreen.
 */
@Composable
internal fun AddTinDetailsMainScreen(
    viewModel: AddTinDetailsViewModel,
    onAddDetailsClicked: () -> Unit,
    onRemoveCountryClicked: () -> Unit,
    navigateToErrorScreen: (Boolean) -> Unit,
    onBackClicked: () -> Unit,
    status: ErrorStatus = ErrorStatus.NONE
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // The error text and its visibility live here so that the button callbacks, the text field and
    // the LaunchedEffect below can all read and write them; remember keeps them across
    // recompositions but not across activity recreation.
    var tinValidationError by remember { mutableStateOf("") }
    var showTinValidationError by remember { mutableStateOf(false) }

    when (val state = viewState.value) {
        AddTinDetailsViewState.Loading -> {
            SpinnerFullScreenModal(true, null)
        }

        is AddTinDetailsViewState.ShowTinDetailsViewState -> {
            val tinInvalidMessage = state.pageContent.tinInvalidMessage
            // The spinner is drawn in addition to the form, so the form stays composed underneath
            // and its typed text is kept while validation runs.
            if (state.tinValidationState == TinValidationState.Loading) {
                SpinnerFullScreenModal(true, null)
            }
            AddTaxDetailsScreen(state.isEditTaxDetails, {
                AddCountryTinDetailsView(
                    state.pageContent,
                    state.countrySelected,
                    state.isEditTaxDetails,
                    state.exemptionReason,
                    { taxIdentificationNumber ->
                        viewModel.onUiEvent(AddCountryTinDetailsUiEvent.TrackAddDetail)
                        // isBlank treats whitespace-only input as empty, so "   " shows
                        // tinInvalidMessage and sends no add event, although TrackAddDetail has
                        // already been sent.
                        if (taxIdentificationNumber.isBlank()) {
                            showTinValidationError = true
                            tinValidationError = tinInvalidMessage
                        } else {
                            // Clearing the flag here hides any earlier error while the view model
                            // validates; the outcome arrives later as a new tinValidationState.
                            showTinValidationError = false
                            viewModel.onUiEvent(
                                AddCountryTinDetailsUiEvent.AddCountryTinDetails(
                                    state.countrySelected.countryCode,
                                    state.countrySelected.countryName,
                                    taxIdentificationNumber
                                )
                            )
                        }
                    },
                    { taxIdentificationNumber ->
                        viewModel.onUiEvent(AddCountryTinDetailsUiEvent.TrackUpdateClick)
                        if (taxIdentificationNumber.isBlank()) {
                            showTinValidationError = true
                            tinValidationError = tinInvalidMessage
                        } else {
                            showTinValidationError = false
                            viewModel.onUiEvent(
                                AddCountryTinDetailsUiEvent.UpdateCountryTinDetails(
                                    state.countrySelected.countryCode,
                                    state.countrySelected.countryName,
                                    taxIdentificationNumber
                                )
                            )
                        }
                    },
                    { countryCode ->
                        viewModel.onUiEvent(AddCountryTinDetailsUiEvent.RemoveCountry(countryCode, false))
                        // onRemoveCountryClicked runs straight after the event is sent and does
                        // not wait for any state change; the false flag here differs from the true
                        // sent by the exempted-country page.
                        onRemoveCountryClicked()
                    },
                    { reasonCode, reason ->
                        viewModel.onUiEvent(AddCountryTinDetailsUiEvent.TrackHaveExemptionClick)
                        // The edit flag picks between an update event, which carries no country
                        // name, and an add event, which carries both code and name.
                        if (state.isEditTaxDetails) {
                            viewModel.onUiEvent(
                                AddCountryTinDetailsUiEvent.UpdateCountryExemptionDetails(
                                    state.countrySelected.countryCode,
                                    reasonCode,
                                    reason
                                )
                            )
                        } else {
                            viewModel.onUiEvent(
                                AddCountryTinDetailsUiEvent.AddCountryExemptionDetails(
                                    state.countrySelected.countryCode,
                                    state.countrySelected.countryName,
                                    reasonCode,
                                    reason
                                )
                            )
                        }
                        // Unlike the TIN path, which waits for TinValidationState.Success, the
                        // exemption path continues at once after sending its event.
                        onAddDetailsClicked()
                    },
                    state.tinAdded ?: "",
                    {
                        // Any edit or clear of the text field hides the current error until the
                        // next submit or validation result.
                        showTinValidationError = false
                    },
                    tinValidationError,
                    showTinValidationError
                )
            }, onBackClicked)

            // Keyed only on tinValidationState, so the block reruns when that value changes; the
            // same value arriving again does not rerun it, and a change in status alone does not
            // either.
            LaunchedEffect(state.tinValidationState) {
                val validationState = state.tinValidationState
                when (validationState) {
                    TinValidationState.None -> {}
                    TinValidationState.Loading -> {
                        showTinValidationError = false
                    }

                    is TinValidationState.TinValidationError -> {
                        showTinValidationError = true
                        // A null or empty validityDescription falls back to the page text: for
                        // example, null or "" shows tinInvalidMessage, while any other text is
                        // shown as it is.
                        tinValidationError =
                            validationState.validityDescription.takeIf { !it.isNullOrEmpty() }
                                ?: tinInvalidMessage
                    }

                    TinValidationState.GenericError -> {
                        showTinValidationError = false
                        // DISMISS means the user has come back from the error screen, so the view
                        // model is asked to return to idle; NONE opens the error screen with
                        // false, where the Error branch passes true.
                        when (status) {
                            ErrorStatus.DISMISS -> {
                                viewModel.onUiEvent(
                                    AddCountryTinDetailsUiEvent.ResetToIdleState
                                )
                            }

                            ErrorStatus.NONE -> {
                                navigateToErrorScreen(false)
                            }
                        }
                    }

                    TinValidationState.Success -> {
                        showTinValidationError = false
                        // Only a successful validation moves the flow on through
                        // onAddDetailsClicked.
                        onAddDetailsClicked()
                    }
                }
            }
        }

        is AddTinDetailsViewState.Error -> {
            // This write happens during composition, so any error shown on the form is cleared as
            // soon as the Error state is rendered.
            showTinValidationError = false
            // Keyed on status, so a later switch from NONE to DISMISS reruns the block and sends
            // ResetToIdleState instead of navigating again.
            LaunchedEffect(status) {
                when (status) {
                    ErrorStatus.DISMISS -> {
                        viewModel.onUiEvent(
                            AddCountryTinDetailsUiEvent.ResetToIdleState
                        )
                    }

                    ErrorStatus.NONE -> {
                        navigateToErrorScreen(true)
                    }
                }
            }
        }

        is AddTinDetailsViewState.ShowExemptedCountryViewState -> {
            // The exempted-country page has no TIN field; it only confirms an exemption or removes
            // the country.
            AddTaxDetailsScreen(state.isEditTaxDetails,
                {
                    AddExemptedCountryView(
                        state.pageContent,
                        state.countrySelected,
                        state.isEditTaxDetails,
                        { reasonCode, reason ->
                            viewModel.onUiEvent(AddCountryTinDetailsUiEvent.TrackConfirmClick)
                            if (state.isEditTaxDetails) {
                                viewModel.onUiEvent(
                                    AddCountryTinDetailsUiEvent.UpdateCountryExemptionDetails(
                                        state.countrySelected.countryCode,
                                        reasonCode,
                                        reason
                                    )
                                )
                            } else {
                                viewModel.onUiEvent(
                                    AddCountryTinDetailsUiEvent.AddCountryExemptionDetails(
                                        state.countrySelected.countryCode,
                                        state.countrySelected.countryName,
                                        reasonCode,
                                        reason
                                    )
                                )
                            }
                            onAddDetailsClicked()
                        },
                        { countryCode ->
                            viewModel.onUiEvent(AddCountryTinDetailsUiEvent.RemoveCountry(countryCode, true))
                            onRemoveCountryClicked()                        },
                    )
                }, onBackClicked)
        }
    }
}

/**
 * In edit mode the navigation icon is Close with the close label, and otherwise ArrowLeft with the
 * back label; both call onBackClicked. The title is always empty.
 */
@Composable
private fun AddTaxDetailsScreen(
    isEdit: Boolean = false,
    pageContent: @Composable ColumnScope.() -> Unit,
    onBackClicked: () -> Unit
) {
    val backIcon = if (isEdit) LumenIcon.Close else LumenIcon.ArrowLeft
    val iconAccessibilityLabel = if (isEdit) {
        stringResource(R.string.close_btn_accessibility_desc)
    } else {
        stringResource(R.string.back_btn_accessibility_desc)
    }
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = backIcon,
        navigationIconContentDescription = iconAccessibilityLabel,
        showDividerOnScroll = false
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState())
        ) {
            pageContent()
        }
    }
}

/**
 * Holds the typed TIN itself and passes it to the add or update callback on click; the caller
 * decides whether the value is valid.
 */
@Composable
fun AddCountryTinDetailsView(
    pageContent: AddTinPageContent,
    country: TaxCountry,
    isEdit: Boolean = false,
    exemptionReason: TaxExemptionReason,
    onAddTinDetailsClicked: (String) -> Unit,
    onUpdateTinDetailsClicked: (String) -> Unit,
    onRemoveCountryClicked: (String) -> Unit,
    onAddExemptionDetailsClicked: (String, String) -> Unit,
    tinAdded: String,
    onTinValueChanged: () -> Unit,
    tinValidationError: String,
    showTinValidationError: Boolean
) {
    // Edit mode uses editTitle, so the same country shows a different heading when it is reopened
    // for change.
    val title = if (isEdit) {
        pageContent.editTitle
    } else {
        pageContent.title
    }
    // rememberSaveable uses tinAdded only for the first value and then survives recreation. If
    // tinAdded starts as "AB12" and later changes, the field still shows whatever the user last
    // typed.
    var tinValue by rememberSaveable { mutableStateOf(tinAdded) }
    // The exact, case-sensitive token {country} is replaced: "Add your {country} TIN" with
    // countryName "Spain" becomes "Add your Spain TIN", while "{Country}" is left as it is.
    TextHeadingPrimary(title
        .replace(oldValue = "{country}", newValue = country.countryName, ignoreCase = false),
        Modifier.semantics { heading() }
    )
    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    TextField(
        tinValue,
        country.taxRequirements.taxIdentifierDescription,
        onValueChanged = {
            tinValue = it
            onTinValueChanged()
        },
        onClearValue = {
            tinValue = ""
            onTinValueChanged()
        },
        modifier = Modifier
            .behaviouralTrackerTextField(
                if (isEdit) {
                    "editTinTextField"
                } else {
                    "addTinTextField"
                },
                tinValue
            )
            .padding(
                vertical = LumenTheme.dimensions.spacing200
            ),
        placeholder = "",
        errorText = if (showTinValidationError) tinValidationError else null,
        isError = showTinValidationError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
        })
    )
    if (isEdit)
        ButtonPrimary(
            pageContent.editButtonTitle,
            Modifier
                .padding(top = LumenTheme.dimensions.spacing200)
        ) {
            // The keyboard is hidden only for a non-blank value, so after a blank submit the field
            // keeps focus for retyping. The callback still runs either way, and the caller checks
            // for blank.
            if (tinValue.isNotBlank()) {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
            onUpdateTinDetailsClicked(tinValue)
        } else {
        ButtonPrimary(
            pageContent.submitButtonTitle,
            Modifier
                .padding(top = LumenTheme.dimensions.spacing200)
        ) {
            if (tinValue.isNotBlank()) {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
            onAddTinDetailsClicked(tinValue)
        }
    }
    // The exemption button appears only when a TIN is not mandatory, and it sends the
    // exemptionReason passed in from state rather than an entry from the country's list.
    if (!country.taxRequirements.isMandatory) {
        AddExemptionButton(pageContent.tinExemptionButtonTitle) {
            onAddExemptionDetailsClicked(
                exemptionReason.reasonCode,
                exemptionReason.reasonDescription
            )
        }
    }
    // Remove is offered only in edit mode. AddRemoveCountryButton passes the country code back,
    // but this lambda ignores that argument and reads country.countryCode, which holds the same
    // value.
    if (isEdit) AddRemoveCountryButton(pageContent.removeCountryButtonTitle, country) {
        onRemoveCountryClicked(country.countryCode)
    }
    Spacer(Modifier.padding(vertical = LumenTheme.dimensions.spacing400))
}

/**
 * Edit mode shows the "ForRemove" texts, and its primary button removes the country. Add mode
 * shows the info texts, and its primary button confirms an exemption using the country's first
 * listed reason, so it needs countryExemptionReasonList to have at least one entry.
 */
@Composable
private fun AddExemptedCountryView(
    pageContent: AddTinPageContent,
    country: TaxCountry,
    isEdit: Boolean,
    onAddExemptionDetailsClicked: (String, String) -> Unit,
    onRemoveCountryClicked: (String) -> Unit
) {
    val title = if (isEdit) {
        pageContent.exemptionInfoTitleForRemove
    } else {
        pageContent.exemptionInfoTitle
    }
    val description = if (isEdit) {
        pageContent.exemptionInfoDescriptionForRemove
    } else {
        pageContent.exemptionInfoDescription
    }
    TextHeadingPrimary(
        title.replace(oldValue = "{country}", newValue = country.countryName, ignoreCase = false),
        Modifier.semantics { heading() }
    )
    TextBody(
        description,
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing300)
    )
    if (isEdit) {
        ButtonPrimary(
            pageContent.removeExemptionCountryButtonTitle,
            Modifier
                .padding(top = LumenTheme.dimensions.spacing400)
        ) {
            onRemoveCountryClicked(country.countryCode)
        }
    } else {
        ButtonPrimary(
            pageContent.exemptionInfoButtonTitle,
            Modifier
                .padding(top = LumenTheme.dimensions.spacing400)
        ) {
            // Index 0 is always chosen, so the user cannot pick between reasons here.
            onAddExemptionDetailsClicked(
                country.taxRequirements.countryExemptionReasonList[0].reasonCode,
                country.taxRequirements.countryExemptionReasonList[0].reasonDescription
            )
        }
    }
    Spacer(Modifier.padding(vertical = LumenTheme.dimensions.spacing400))
}

@Composable
private fun AddExemptionButton(title: String, onClick: () -> Unit) {
    ButtonSecondary(
        title,
        Modifier
            .padding(
                top = LumenTheme.dimensions.spacing200
            ),
        onClick = onClick
    )
}

/**
 * Calls onClick with the code of the country it was given, not with a value chosen by the caller.
 */
@Composable
private fun AddRemoveCountryButton(title: String, country: TaxCountry, onClick: (String) -> Unit) {
    ButtonTertiary(
        title,
        Modifier
            .padding(
                top = LumenTheme.dimensions.spacing100
            ),
        onClick = { onClick(country.countryCode) }
    )
}
