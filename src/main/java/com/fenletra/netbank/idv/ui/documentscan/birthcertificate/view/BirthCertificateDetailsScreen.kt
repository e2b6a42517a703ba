/*
 * Renders the birth-certificate details step of identity verification: a state picker, a
 * registration number field and a registration date field, fed by the view model's state flow. The
 * top-level screen shows an error result or the form, draws a loading spinner over either, and
 * handles one-shot operation states by navigating and then sending ResetToIdle. The form keeps
 * field values and error messages in saveable Compose state. Picking a different state clears
 * every error and reports StatePicked with the values typed so far. The Next button validates
 * locally, writes errors, moves focus to the first failing field, and sends ConfirmDetails with a
 * copied model only when validation passes.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTracker
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.pickerfield.PickerField
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.textfield.datefield.DateField
import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.BirthCertificateUiModel
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvDateValidator
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.hasError
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.ResetToIdle
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.StatePicked
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.TrackGetHelp
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsUiEvent.TryAgainClick
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState.Idle
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState.Navigate
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState.NavigateBack
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel.BirthCertificateDetailsViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Test tags that let UI tests find the title, picker, both text fields and the Next button by a
 * fixed string.
 */
private object BirthCertificateDetailsTestTag {

    const val TITLE = "birthCertificateDetailsTitle"
    const val STATE_PICKER = "birthCertificateDetailsStatePicker"
    const val REGISTRATION_NUMBER_TEXT_FIELD = "birthCertificateDetailsRegistrationNumberTextField"
    const val REGISTRATION_DATE_TEXT_FIELD = "birthCertificateDetailsRegistrationDateTextField"
    const val NEXT_BUTTON = "birthCertificateDetailsNextButton"
}

/**
 * Entry point for the step: it reads the view model's state, picks what to draw inside
 * IdvScaffold, and turns operation states into navigation through navController or rootNavigate.
 */
@Composable
internal fun BirthCertificateDetailsScreen(
    navController: NavController,
    viewModel: BirthCertificateDetailsViewModel,
    rootNavigate: (IdvNavigation) -> Unit,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // state is gathered while the screen is in the background.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    IdvScaffold(
        navController = navController,
        showBackNavigation = true,
        icon = LumenIcon.Close,
    ) {
        // The error branch is checked first, so it wins even when a model is present. If there is
        // no error and either uiModel or content is null, nothing is drawn here except the
        // spinner.
        when {
            viewState.isError -> {
                // The URL is read here because stringResource is composable and cannot be called
                // inside the onGetHelp lambda, which runs on click.
                val getHelpUrl = stringResource(R.string.get_help_url)
                ErrorScreen(
                    modifier = it
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                        ),
                    onUiEvent = viewModel::onUiEvent,
                    onGetHelp = { rootNavigate(IdvNavigation.NavToLink(getHelpUrl)) },
                )
            }

            // Both values are checked for null here, and the `!!` calls below depend on this
            // check.
            viewState.uiModel != null && viewState.content != null -> {
                BirthCertificateScreen(
                    modifier = it,
                    model = viewState.uiModel!!,
                    content = viewState.content!!,
                    idvDateFieldUpliftEnabled = viewState.idvDateFieldUpliftEnabled,
                    onUiEvent = viewModel::onUiEvent,
                )
            }
        }
        // The spinner is placed after the when block, so while isLoading is true it covers
        // whichever branch was drawn.
        SpinnerFullScreenModal(viewState.isLoading, null)
    }
    // Handle any operation state changes
    LaunchedEffect(viewState.operationState) {
        // The effect restarts each time operationState changes. Idle returns early, so resetting
        // to Idle does not start another round.
        when (val operationState = viewState.operationState) {
            is Idle -> return@LaunchedEffect

            is NavigateBack -> navController.popBackStack()
            is Navigate -> rootNavigate(operationState.idvNavigation)
        }
        // Resetting to Idle after acting makes each navigation happen once. Without it, a Navigate
        // or NavigateBack value would stay in the state and fire again whenever this effect is
        // composed anew.
        viewModel.onUiEvent(ResetToIdle)
    }
}

/**
 * Stateless form body. It owns the local field state, error messages, focus requesters and the
 * date-field validator, and sends every result upward through onUiEvent.
 */
@Composable
private fun BirthCertificateScreen(
    modifier: Modifier,
    model: BirthCertificateUiModel,
    content: BirthCertificateContent,
    idvDateFieldUpliftEnabled: Boolean,
    onUiEvent: (BirthCertificateDetailsUiEvent) -> Unit,
) {
    val theme: LumenTheme = LumenTheme
    // Every keyed remember below uses this model as its key. When the view model supplies a new
    // model, for example after a state is picked, the field values and validator are rebuilt from
    // it.
    val currentBirthCertificateModel: BirthCertificateModel = model.currentBirthCertificateModel

    // A null registration number from the model starts the field as an empty string, so the text
    // field always gets a non-null value.
    val registrationNumberState = rememberSaveable(currentBirthCertificateModel) {
        mutableStateOf(currentBirthCertificateModel.registrationNumber.orEmpty())
    }

    val registrationDateState = rememberSaveable(currentBirthCertificateModel) {
        mutableStateOf(
            currentBirthCertificateModel.registrationDate,
        )
    }

    // Holds the picked state. The picker's selection, its change check and validation all read
    // this value.
    val stateSelected = rememberSaveable {
        mutableStateOf(
            currentBirthCertificateModel.state,
        )
    }

    // Error messages to show on some fields.
    val stateErrorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    val registrationNumberErrorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    val registrationDateErrorMessage = rememberSaveable { mutableStateOf<String?>(null) }

    // One requester per field, attached through focusRequester below, so validate can move focus
    // to the first field with an error.
    val stateFocusRequester = remember { FocusRequester() }
    val registrationNumberFocusRequester = remember { FocusRequester() }
    val registrationDateFocusRequester = remember { FocusRequester() }

    // Read outside remember because remember's calculation lambda cannot call composable functions
    // such as stringResource.
    val invalidDateErrorMessage = stringResource(R.string.invalid_date_error_message)
    // Rebuilt only when the model changes, so the validator keeps its error state across
    // recompositions.
    val requestValidator = remember(currentBirthCertificateModel) {
        var invalidDateErrorMsg: String = invalidDateErrorMessage

        // Each entry is a (validator, message) pair. If the model has a NonEmpty rule, its message
        // replaces the generic invalid-date text. Otherwise the string resource is used.
        val errorMessage = currentBirthCertificateModel.registrationDateValidators.find { (validator, _) ->
            validator is Validator.NonEmpty
        }?.second

        if (errorMessage != null) {
            invalidDateErrorMsg = errorMessage
        }
        DateFieldRequestValidator(
            IdvDateValidator(
                invalidDateError = invalidDateErrorMsg,
                validators = currentBirthCertificateModel.registrationDateValidators,
            ),
        )
    }

    Column(
        modifier = modifier
            .padding(horizontal = theme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.spacedBy(theme.dimensions.spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        TextHeadingPrimary(
            text = content.title,
            modifier = Modifier.testTag(BirthCertificateDetailsTestTag.TITLE),
        )
        // Options are shown by label, and the selection index is found by matching each option's
        // state against stateSelected.
        PickerField(
            label = content.stateLabel,
            options = content.stateOptions.map {
                it.label
            },
            selection = content.stateOptions.indexOfFirst {
                it.state == stateSelected.value
            },
            placeholder = content.statePlaceholder,
            modifier = Modifier
                .behaviouralTracker(
                    ElementType.DropdownMenu,
                    "birthCertificateStateSelector",
                    stateSelected.value?.jsonName.orEmpty(),
                )
                .focusRequester(stateFocusRequester)
                .testTag(
                    tag = BirthCertificateDetailsTestTag.STATE_PICKER,
                ),
            supportingText = stateErrorMessage.value,
            isError = stateErrorMessage.value != null,
            onItemSelected = {
                val stateData = content.stateOptions[it]
                if (stateData.state != stateSelected.value) {
                    // Clear the errors of all fields
                    stateErrorMessage.value = null
                    // Errors are cleared only when the choice actually changes. Picking the same
                    // option again falls outside the if and does nothing.
                    registrationNumberErrorMessage.value = null
                    registrationDateErrorMessage.value = null

                    // The date field's own validator keeps a separate error from
                    // registrationDateErrorMessage, so it is reset as well.
                    requestValidator.resetError()

                    // Select the new option
                    stateSelected.value = stateData.state
                    // The typed number and date are sent along with the new option, so values not
                    // yet submitted reach the view model together with the change.
                    onUiEvent(
                        StatePicked(
                            stateOption = stateData,
                            registrationNumber = registrationNumberState.value,
                            registrationDate = registrationDateState.value,
                        ),
                    )
                }
            },
        )

        // Typing or clearing removes this field's error. The supporting line shows the error if
        // there is one, otherwise the hint.
        TextField(
            value = registrationNumberState.value,
            label = content.registrationNumberLabel,
            onValueChanged = {
                registrationNumberState.value = it
                registrationNumberErrorMessage.value = null
            },
            onClearValue = {
                registrationNumberState.value = ""
                registrationNumberErrorMessage.value = null
            },
            modifier = Modifier
                .behaviouralTrackerTextField(
                    "birthCertificateRegistrationNumberTextField",
                    registrationNumberState.value,
                )
                .testTag(
                    tag = BirthCertificateDetailsTestTag.REGISTRATION_NUMBER_TEXT_FIELD,
                )
                .focusRequester(registrationNumberFocusRequester),
            "",
            AccessibilityUtils.convertNumberToWords(registrationNumberState.value),
            supportingText = registrationNumberErrorMessage.value ?: content.registrationNumberHint,
            isError = registrationNumberErrorMessage.value != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Next,
            ),
        )

        // The flag chooses between two date inputs. DateField reports errors through
        // requestValidator. TextFieldDate shows registrationDateErrorMessage in place of its
        // placeholder hint.
        if (idvDateFieldUpliftEnabled) {
            DateField(
                modifier = Modifier
                    .behaviouralTrackerTextField(
                        "birthCertificateRegistrationDateTextField",
                        registrationDateState.value?.toString().orEmpty(),
                    )
                    .testTag(
                        BirthCertificateDetailsTestTag.REGISTRATION_DATE_TEXT_FIELD,
                    )
                    .focusRequester(registrationDateFocusRequester),
                date = registrationDateState.value,
                validator = requestValidator,
                onDateChanged = {
                    registrationDateState.value = it
                    requestValidator.resetError()
                },
                dayLabel = content.registrationDateFieldLabel,
                dayLabel2 = content.registrationDateFieldHint,
            )
        } else {
            // Older date input. Each change stores the new date and clears the field's error
            // message.
            TextFieldDate(
                date = registrationDateState.value,
                modifier = Modifier
                    .behaviouralTrackerTextField(
                        "birthCertificateRegistrationDateTextField",
                        registrationDateState.value?.toString().orEmpty(),
                    )
                    .testTag(
                        BirthCertificateDetailsTestTag.REGISTRATION_DATE_TEXT_FIELD,
                    )
                    .focusRequester(registrationDateFocusRequester),
                label = content.registrationDateLabel,
                placeholder = registrationDateErrorMessage.value ?: content.registrationDateHint,
                imeAction = ImeAction.Next,
                onValueChanged = {
                    registrationDateState.value = it
                    registrationDateErrorMessage.value = null
                },
            )
        }

        // Tapping Next hands all the field state to confirmDetails, which decides whether to
        // submit.
        ButtonPrimary(
            modifier = Modifier
                .behaviouralTrackerButton("birthCertificateCaptureNextCTA", content.nextButton.text)
                .testTag(BirthCertificateDetailsTestTag.NEXT_BUTTON),
            text = content.nextButton.text,
            contentDescription = " ${content.nextButton.text}",
            onClick = {
                confirmDetails(
                    onUiEvent = onUiEvent,
                    model = currentBirthCertificateModel,
                    content = content,
                    requestValidator = requestValidator,
                    stateFocusRequester = stateFocusRequester,
                    registrationNumberFocusRequester = registrationNumberFocusRequester,
                    registrationDateFocusRequester = registrationDateFocusRequester,
                    stateSelected = stateSelected,
                    registrationNumberErrorMessage = registrationNumberErrorMessage,
                    registrationDateErrorMessage = registrationDateErrorMessage,
                    stateErrorMessage = stateErrorMessage,
                    registrationNumberState = registrationNumberState,
                    registrationDateState = registrationDateState,
                )
            },
        )
    }
}

/**
 * Full error state with two actions. The primary button sends TryAgainClick. The tertiary button
 * sends TrackGetHelp first and then opens the help link through onGetHelp.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onUiEvent: (BirthCertificateDetailsUiEvent) -> Unit,
    onGetHelp: () -> Unit,
) {
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.idv_error_title),
        body = stringResource(R.string.idv_error_message),
        modifier = modifier,
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.idv_error_primary_button_text),
                onClick = { onUiEvent(TryAgainClick) },
            ),
            ButtonData(
                label = stringResource(R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    onUiEvent(TrackGetHelp)
                    onGetHelp()
                },
            ),
        ),
    )
}

/**
 * Preview entry that wraps PreviewContent in the app theme for design tools.
 */
@Previews
@Composable
private fun Preview() {

    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),

        ) {
    }
}

/**
 * Validates the current inputs. If all pass, it builds an updated model and sends it upward as
 * ConfirmDetails.
 */
private fun confirmDetails(
    onUiEvent: (BirthCertificateDetailsUiEvent) -> Unit,
    model: BirthCertificateModel,
    content: BirthCertificateContent,
    requestValidator: DateFieldRequestValidator,
    stateFocusRequester: FocusRequester,
    registrationNumberFocusRequester: FocusRequester,
    registrationDateFocusRequester: FocusRequester,
    stateSelected: MutableState<State?>,
    registrationNumberErrorMessage: MutableState<String?>,
    registrationDateErrorMessage: MutableState<String?>,
    stateErrorMessage: MutableState<String?>,
    registrationNumberState: MutableState<String>,
    registrationDateState: MutableState<LocalDate?>,
) {
    val isValid = validate(
        model = model,
        requestValidator = requestValidator,
        stateFocusRequester = stateFocusRequester,
        registrationNumberFocusRequester = registrationNumberFocusRequester,
        registrationDateFocusRequester = registrationDateFocusRequester,
        stateSelected = stateSelected,
        registrationNumberErrorMessage = registrationNumberErrorMessage,
        registrationDateErrorMessage = registrationDateErrorMessage,
        stateErrorMessage = stateErrorMessage,
        registrationNumberState = registrationNumberState,
        registrationDateState = registrationDateState,
    )

    // On failure, the error messages and focus set by validate stay in place, and nothing is sent
    // to the view model.
    if (!isValid) return

    // copy keeps every other field of the original model and replaces only the three edited values
    // with the current field contents.
    val updatedRegistrationDateModel = model.copy(
        registrationDate = registrationDateState.value,
        registrationNumber = registrationNumberState.value,
        state = stateSelected.value,
    )

    // The Next button's interactionKey travels with the confirmed model.
    onUiEvent(
        BirthCertificateDetailsUiEvent.ConfirmDetails(
            updatedRegistrationDateModel,
            content.nextButton.interactionKey,
        ),
    )
}

/**
 * Runs every field check, writes each result into its error state, focuses the first failing
 * field, and returns whether submission may proceed.
 */
private fun validate(
    model: BirthCertificateModel,
    requestValidator: DateFieldRequestValidator,
    stateFocusRequester: FocusRequester,
    registrationNumberFocusRequester: FocusRequester,
    registrationDateFocusRequester: FocusRequester,
    stateSelected: MutableState<State?>,
    registrationNumberErrorMessage: MutableState<String?>,
    registrationDateErrorMessage: MutableState<String?>,
    stateErrorMessage: MutableState<String?>,
    registrationNumberState: MutableState<String>,
    registrationDateState: MutableState<LocalDate?>,
): Boolean {
    // The state is checked by its jsonName, and as an empty string when nothing is picked. Each
    // validate call returns an error message or null.
    stateErrorMessage.value = model.stateValidator.validate(stateSelected.value?.jsonName.orEmpty())
    // The registration number validators run against the raw text exactly as typed.
    registrationNumberErrorMessage.value = model.registrationNumberValidators.validate(registrationNumberState.value)
    // The date is checked in its LocalDate.toString form, ISO yyyy-MM-dd (a date of 5 March 2001
    // becomes "2001-03-05"), or as an empty string when no date is set.
    registrationDateErrorMessage.value = model.registrationDateValidators.validate(
        registrationDateState.value?.toString().orEmpty(),
    )
    // A second date check, made through the DateField request validator, separate from the model's
    // date validators.
    val hasIdvError = requestValidator.hasError(localDate = registrationDateState.value)

    // Focus goes to the first failing field from top to bottom: state, then number, then date.
    // Only one field is asked to take focus.
    if (stateErrorMessage.value != null) {
        stateFocusRequester.requestFocus()
    } else if (registrationNumberErrorMessage.value != null) {
        registrationNumberFocusRequester.requestFocus()
    } else if (registrationDateErrorMessage.value != null || hasIdvError) {
        registrationDateFocusRequester.requestFocus()
    }

    return !(stateErrorMessage.value != null ||
        registrationNumberErrorMessage.value != null ||
        (registrationDateErrorMessage.value != null && hasIdvError))
}
