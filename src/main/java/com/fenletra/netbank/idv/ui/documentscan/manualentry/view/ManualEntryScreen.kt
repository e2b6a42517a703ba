/*
 * Renders a screen where the user types one value from a Medicare card or driver licence, such as
 * a card number or expiry date. The outer ManualEntryScreen collects the view model's state and
 * passes it, with the view model's event handler and the root navigation callback, to an inner
 * overload that shows either an error page or the input form. The form takes its field widget,
 * image, keyboard and validators from the field type and the DocumentModel in state. It validates
 * locally when the button is pressed and sends CtaClick only if that passes. Navigation follows
 * the state's navigationState: each new value triggers one navigate call and then ResetToIdle.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textfield.datefield.DateField
import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthDateField
import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthFieldValidator
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.DRIVERS_LICENCE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.DRIVERS_LICENCE_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_EXPIRY_DATE
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_REFERENCE_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryImage
import com.fenletra.netbank.idv.business.model.manualentry.MedicareCardExpiryDateLabel
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvDateValidator
import com.fenletra.netbank.idv.ui.common.view.hasError
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.IdvYearMonthValidator
import com.fenletra.netbank.idv.ui.documentscan.edit.view.YearMonthInputField
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.ManualEntryUiEvent
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.ManualEntryUiEvent.CtaClick
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.ManualEntryViewState
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.NavigationState.Idle
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.NavigationState.NavigateToLink
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.NavigationState.NavigateToManualEntryScreen
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.NavigationState.NavigateToReviewScreen
import com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel.ManualEntryViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToDocScanReview
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToLink
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToManualEntry
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageBodyContent
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButton
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageButtonType
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model.TemplateResultPageData
import com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view.ResultScreenTemplate
import java.time.LocalDate
import java.time.YearMonth

/**
 * Stateful entry point. It connects the view model's state flow and event handler to the stateless
 * overload below, inside the shared IDV scaffold.
 */
@Composable
internal fun ManualEntryScreen(
    navController: NavController,
    viewModel: ManualEntryViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // Collecting with the lifecycle means updates stop while the screen is below the started
    // state, and recomposition reads the latest value when it resumes.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Whether the scaffold offers back navigation comes from state.allowBack, so the view model
    // controls it on every emission.
    IdvScaffold(
        navController = navController,
        showBackNavigation = state.allowBack
    ) {
        // The scaffold's content lambda supplies the modifier it, which carries the scaffold's
        // insets down to whichever content is chosen.
        ManualEntryScreen(
            modifier = it,
            state = state,
            onUiEvent = viewModel::onUiEvent,
            onNavigate = rootNavigate
        )
    }
}

/**
 * Stateless overload that previews and tests can drive with a plain ManualEntryViewState and
 * callbacks. It picks the error page or the form, and always runs the navigation handler.
 */
@Composable
internal fun ManualEntryScreen(
    modifier: Modifier,
    state: ManualEntryViewState,
    onUiEvent: (ManualEntryUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    // Wrapping the callback in remember keyed on onNavigate keeps one lambda instance until the
    // caller passes a different onNavigate. This spares ErrorScreen needless recompositions.
    val rootOnNavigate = remember(onNavigate) {
        { navigation: IdvNavigation ->
            onNavigate(navigation)
        }
    }
    // An error state replaces the whole form, so any typed text is not shown until isError clears.
    // The rememberSaveable values inside the form are dropped while it is not composed.
    if (state.isError) {
        ErrorScreen(modifier, onUiEvent, rootOnNavigate)
    } else {
        ManualEntryInputScreen(modifier, state, onUiEvent)
    }
    // Runs outside the if/else so navigation requests are still handled while the error page is
    // showing.
    HandleNavigationState(state, onNavigate, onUiEvent)
}

/**
 * Shows the sample card image for the current document inside a padded, rounded, tinted box.
 */
@Composable
private fun DocumentImage(manualEntryImage: ManualEntryImage?, contentDescription: String) {
    // The rounded clip is applied before the background, so the tertiary colour fills only the
    // rounded shape, not a square behind it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = LumenTheme.dimensions.spacing200
            )
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
            .background(LumenTheme.colors.tertiaryDefault),
        contentAlignment = Alignment.Center
    ) {
        // Coil loads the image asynchronously. If manualEntryImage or its themeImage is null, the
        // request data is null, and the box shows only its background at the minimum height set
        // below.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(if (isSystemInDarkTheme()) {
                    // In dark system theme the dark variant URL is loaded. The choice is
                    // re-evaluated if the system theme changes while the screen is composed.
                    manualEntryImage?.themeImage?.darkImageUrl
                } else {
                    manualEntryImage?.themeImage?.lightImageUrl
                })
                .crossfade(true)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("manualEntryImage")
                .defaultMinSize(minHeight = dimensionResource(R.dimen.min_document_image_height))
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal
                )
        )
    }
}

/**
 * Failure page with two actions: retry the load, or open the help link.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onUiEvent: (ManualEntryUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    // The help URL is read once per composition from resources, so both the analytics event and
    // the navigation below use the same string.
    val getHelpLink = stringResource(R.string.get_help_url)
    // The template receives the caller's modifier with a test tag and page padding. There is no
    // bottom padding, so the template's own layout decides the bottom spacing.
    ResultScreenTemplate(
        modifier = modifier
            .testTag("manualEntryErrorScreen")
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.paddingPageHorizontal
            ),
        templateData = TemplateResultPageData(
            heading = stringResource(R.string.idv_error_title),
            bodyContent = TemplateResultPageBodyContent(
                title = stringResource(R.string.idv_error_message)
            ),
            buttonList = listOf(
                TemplateResultPageButton(
                    buttonText = stringResource(R.string.idv_error_primary_button_text)
                ) {
                    // Retry does not navigate. It only asks the view model to reload, which is
                    // expected to clear isError so the form returns.
                    onUiEvent(ManualEntryUiEvent.ReloadManualEntry)
                },
                TemplateResultPageButton(
                    buttonText = stringResource(R.string.idv_error_link_button_text),
                    buttonType = TemplateResultPageButtonType.LINK
                ) {
                    // The click is reported to the view model first and then navigation happens
                    // directly. This link does not go through navigationState.
                    onUiEvent(ManualEntryUiEvent.GetHelpLinkClick(getHelpLink, ""))
                    onNavigate(NavToLink(getHelpLink))
                }
            )
        )
    )
}

/**
 * Turns one-shot navigation requests held in state into calls to onNavigate.
 */
@Composable
private fun HandleNavigationState(
    state: ManualEntryViewState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (ManualEntryUiEvent) -> Unit
) {
    val navigationState = state.navigationState
    // Keying the effect on navigationState restarts it only when that value changes. If the same
    // request object were emitted twice in a row, it would not navigate twice.
    LaunchedEffect(navigationState) {
        // The when covers all four NavigationState subtypes imported here. Each non-idle case maps
        // to exactly one IdvNavigation destination.
        when (navigationState) {
            is NavigateToLink -> {
                onNavigate(NavToLink(navigationState.url))
            }

            is NavigateToManualEntryScreen -> {
                // The next manual-entry screen receives the field type carried by the request, so
                // one entry can lead on to another field.
                onNavigate(
                    NavToManualEntry(
                        manualEntryFieldType = navigationState.manualEntryFieldType
                    )
                )
            }

            is NavigateToReviewScreen -> {
                // The review destination receives the document type carried by the request.
                onNavigate(NavToDocScanReview(navigationState.documentType))
            }

            is Idle -> {
                // Idle needs no navigation, but the code still falls through to the reset below.
                Unit
            }
        }
        // Always sent after handling, including for Idle. The view model should move back to Idle,
        // so a later request is a new key value and fires again.
        onUiEvent(ManualEntryUiEvent.ResetToIdle)
    }
}

/**
 * Input form. Nothing is drawn while manualEntryContent is null, for example before content has
 * loaded.
 */
@Composable
private fun ManualEntryInputScreen(
    modifier: Modifier,
    state: ManualEntryViewState,
    onUiEvent: (ManualEntryUiEvent) -> Unit
) {
    val manualEntryContent = state.manualEntryContent

    if (manualEntryContent != null) {
        // The typed text, the inline error message and the chosen date survive configuration
        // changes through rememberSaveable. They are not reset when the content changes.
        var text by rememberSaveable { mutableStateOf("") }
        var error by rememberSaveable { mutableStateOf<String?>(null) }
        var date by rememberSaveable { mutableStateOf<LocalDate?>(null) }
        // Default message for an unreadable date. It is a var because the remember block below may
        // replace it.
        var errorMessage = stringResource(R.string.invalid_date_error_message)
        // Built once per documentModel. If the field's validator list holds a NonEmpty entry, that
        // entry's message (second) becomes invalidDateError in place of the default. With no
        // validators at all, the default message stays and an empty list is passed.
        val dateFieldValidator = remember(state.documentModel) {
            val validators = state.validator(manualEntryContent.fieldType)
            validators?.find { it.first is Validator.NonEmpty }?.let {
                errorMessage = it.second
            }
            DateFieldRequestValidator(
                IdvDateValidator(
                    invalidDateError = errorMessage,
                    validators = validators.orEmpty()
                )
            )
        }
        // Month-only validator for the GREEN Medicare path. It is rebuilt only when documentModel
        // changes, so validators for a new model take effect together with a new instance.
        val yearMonthValidator = remember(state.documentModel) {
            YearMonthFieldValidator(
                IdvYearMonthValidator(
                    validators = state.validator(manualEntryContent.fieldType).orEmpty()
                )
            )
        }
        // Content order is heading, sample image, the input field for the field type, then the
        // action button.
        Column(
            modifier = modifier.padding(top = LumenTheme.dimensions.spacing050)
        ) {
            // The content title is shown as an accessibility heading, so screen readers can jump
            // to it.
            TextHeadingPrimary(
                text = manualEntryContent.title,
                modifier = Modifier
                    .testTag("manualEntryTitle")
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .semantics {
                        heading()
                    },
                color = LumenTheme.colors.onSurfaceDefault
            )
            // The image is chosen by field type and by the card colour or licence state in
            // documentModel. The content's accessibility text describes it.
            DocumentImage(
                manualEntryImage = state.manualEntryImage(manualEntryContent.fieldType),
                contentDescription = manualEntryContent.accessibility
            )
            // Shared horizontal page padding for every input variant below.
            val fieldModifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal
            )
            // Every field type except the Medicare expiry date is free text. The expiry date goes
            // through one of four date widgets chosen below.
            if (manualEntryContent.fieldType != MEDICARE_CARD_EXPIRY_DATE) {
                // Typing or clearing drops any previous inline error at once. The error comes back
                // only when the button is pressed again. The error text replaces the help text
                // while it is set.
                TextField(
                    value = text,
                    onValueChanged = {
                        text = it
                        error = null
                    },
                    label = manualEntryContent.label,
                    onClearValue = {
                        text = ""
                        error = null
                    },
                    supportingText = error ?: manualEntryContent.helpText,
                    isError = error != null,
                    modifier = fieldModifier
                        .behaviouralTrackerTextField(manualEntryContent.meltaTecTag, text)
                        .testTag("manualEntryTextField"),
                    keyboardOptions = manualEntryContent.fieldType.keyboardOptions()

                )
            } else {
                // The colour exists only when documentModel is a MedicareModel. Otherwise
                // medicareColor is null and no date field is drawn at all.
                val medicareColor =
                    (state.documentModel as? DocumentModel.MedicareModel)?.medicareColor
                medicareColor?.let {
                    when (it) {
                        // A GREEN card expiry is entered as a month and year. The
                        // idvDateFieldUpliftEnabled flag picks the newer YearMonthDateField or the
                        // older YearMonthInputField.
                        com.fenletra.netbank.idv.business.model.review.MedicareColor.GREEN -> {
                            if (state.idvDateFieldUpliftEnabled) {
                                val defaultErrorMessage =
                                    stringResource(R.string.invalid_date_error_message)
                                // Uses the NonEmpty validator's message if one exists, else the
                                // default invalid-date text. The cast in the key cannot fail here,
                                // because medicareColor was only non-null through that same cast.
                                val yearMonthErrorMessage =
                                    remember(state.documentModel as DocumentModel.MedicareModel) {
                                        state.validator(manualEntryContent.fieldType)
                                            ?.find { it.first is Validator.NonEmpty }
                                            ?.second
                                            ?: defaultErrorMessage
                                    }
                                // Both the invalid-year and empty-date errors show the same
                                // message. Each change clears the validator's error, so a stale
                                // message does not stay while the user edits.
                                YearMonthDateField(
                                    modifier = fieldModifier
                                        .behaviouralTrackerTextField(
                                            manualEntryContent.meltaTecTag,
                                            date?.toString() ?: ""
                                        )
                                        .testTag("manualEntryDateFieldMonthOnly"),
                                    month = date?.let { localDate ->
                                        YearMonth.of(localDate.year, localDate.month)
                                    },
                                    validator = yearMonthValidator,
                                    invalidYearError = yearMonthErrorMessage,
                                    emptyDateError = yearMonthErrorMessage,
                                    // Month-only fields keep the last day of the chosen month
                                    onDateChanged = {
                                        date = it?.atEndOfMonth()
                                        yearMonthValidator.resetError()
                                    },
                                    label = manualEntryContent.dateFieldLabels?.firstOrNull {
                                        // The label is the first entry in dateFieldLabels whose
                                        // colour equals the card colour's jsonName. It is null if
                                        // none matches.
                                        it.colour == medicareColor.jsonName
                                    }?.label,
                                    supportText = manualEntryContent.helpText
                                )
                            } else {
                                // The older month picker uses the shared error state and takes its
                                // label from labels, not dateFieldLabels. For example, picking
                                // March 2027 stores 2027-03-31, which the month then shows as
                                // 2027-03.
                                YearMonthInputField(
                                    modifier = fieldModifier
                                        .behaviouralTrackerTextField(
                                            manualEntryContent.meltaTecTag,
                                            date?.toString() ?: ""
                                        )
                                        .testTag("manualEntryDateFieldMonthOnly"),
                                    label = manualEntryContent.labels?.firstOrNull {
                                        // Same colour-to-label match as the uplifted path, but
                                        // over the labels list.
                                        it.colour == medicareColor.jsonName
                                    }?.label,
                                    supportingText = error ?: manualEntryContent.helpText,
                                    month = date?.let { localDate ->
                                        YearMonth.of(localDate.year, localDate.month)
                                    },
                                    onValueChanged = {
                                        date = it?.atEndOfMonth()
                                        error = null
                                    },
                                    isError = error != null
                                )
                            }
                        }

                        else -> {
                            // Non-GREEN colours take a full day, month and year date. The flag
                            // again picks between the newer DateField and the older TextFieldDate.
                            if (state.idvDateFieldUpliftEnabled) {
                                // The help text goes into dayLabel2. Each change clears
                                // dateFieldValidator's error state.
                                DateField(
                                    modifier = fieldModifier
                                        .behaviouralTrackerTextField(
                                            manualEntryContent.meltaTecTag,
                                            date?.toString() ?: ""
                                        )
                                        .testTag("manualEntryDateField"),
                                    dayLabel = manualEntryContent.dateFieldLabels?.firstOrNull {
                                        // The label is chosen from dateFieldLabels by matching the
                                        // card colour's jsonName.
                                        it.colour == medicareColor.jsonName
                                    }?.label,
                                    dayLabel2 = manualEntryContent.helpText,
                                    validator = dateFieldValidator,
                                    date = date,
                                    onDateChanged = {
                                        date = it
                                        dateFieldValidator.resetError()
                                    },
                                )
                            } else {
                                // In the older date field the error message is shown as the
                                // placeholder, and falls back to the help text when no error is
                                // set.
                                TextFieldDate(
                                    modifier = fieldModifier
                                        .behaviouralTrackerTextField(
                                            manualEntryContent.meltaTecTag,
                                            date?.toString() ?: ""
                                        )
                                        .testTag("manualEntryDateField"),
                                    label = manualEntryContent.labels?.firstOrNull {
                                        // The label is chosen from labels by matching the card
                                        // colour's jsonName.
                                        it.colour == medicareColor.jsonName
                                    }?.label,
                                    date = date,
                                    onValueChanged = {
                                        date = it
                                        error = null
                                    },
                                    placeholder = error ?: manualEntryContent.helpText,
                                )
                            }
                        }
                    }
                }
            }
            // The button validates locally with the same path the field used, chosen by field
            // type, colour and flag. It emits CtaClick only when errored stays false.
            ButtonPrimary(
                text = manualEntryContent.manualEntryCta.cta,
                onClick = {
                    var errored = false
                    when (manualEntryContent.fieldType) {
                        // The expiry branch reads the colour again, so validation matches the
                        // widget drawn above.
                        MEDICARE_CARD_EXPIRY_DATE -> {
                            val medicareColor =
                                (state.documentModel as? DocumentModel.MedicareModel)?.medicareColor
                            when (medicareColor) {
                                com.fenletra.netbank.idv.business.model.review.MedicareColor.GREEN -> {
                                    // The uplifted month path first runs validate(), which updates
                                    // the field's own error display. Then it checks the same month
                                    // with validateDate: any non-null result blocks submission. A
                                    // null date is passed as a null month.
                                    errored = if (state.idvDateFieldUpliftEnabled) {
                                        yearMonthValidator.validate()
                                        yearMonthValidator.validator.validateDate(
                                            date?.let { localDate ->
                                                YearMonth.of(localDate.year, localDate.month)
                                            }
                                        ) != null
                                    } else {
                                        // The older paths validate the date's ISO text, for
                                        // example 2027-03-31, or an empty string when no date is
                                        // chosen. A non-null result is kept in error for display
                                        // and blocks submission.
                                        error = state.validator(manualEntryContent.fieldType)
                                            ?.validate(date?.toString() ?: "")
                                        error != null
                                    }
                                }

                                // YELLOW and BLUE share the full-date validation.
                                com.fenletra.netbank.idv.business.model.review.MedicareColor.YELLOW,
                                com.fenletra.netbank.idv.business.model.review.MedicareColor.BLUE -> {
                                    errored = if (state.idvDateFieldUpliftEnabled) {
                                        // hasError checks the chosen date against
                                        // dateFieldValidator.
                                        dateFieldValidator.hasError(date)
                                    } else {
                                        // Same ISO-string validation as the older GREEN path, so
                                        // validator lists see the full day for these colours too.
                                        error = state.validator(manualEntryContent.fieldType)
                                            ?.validate(date?.toString() ?: "")
                                        error != null
                                    }
                                }

                                else -> errored = true
                            }
                        }

                        else -> {
                            // Text fields run the field's validator list on the raw text. If no
                            // list applies, for example when documentModel is of another type,
                            // validator is null, error stays null and submission goes ahead.
                            error = state.validator(manualEntryContent.fieldType)?.validate(text)
                            errored = error != null
                        }
                    }
                    if (!errored) {
                        // Both text and date are sent whatever the field type. The view model
                        // tells them apart by manualEntryFieldType, so the unused one is whatever
                        // its saved state holds.
                        onUiEvent(
                            CtaClick(
                                manualEntryString = text,
                                manualEntryFieldType = manualEntryContent.fieldType,
                                interactionKey = manualEntryContent.manualEntryCta.interactionKey,
                                manualEntryExpiryDate = date,
                            )
                        )
                    }
                },
                modifier = Modifier
                    .behaviouralTrackerButton(
                        manualEntryContent.manualEntryCta.meltaTecTag,
                        manualEntryContent.manualEntryCta.cta
                    )
                    .testTag("manualEntryCtaButton")
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300
                    )
            )
        }
    }
}

/**
 * Number keyboard for the two numeric Medicare fields. Every other field type gets the default
 * keyboard. All of them show a Done action.
 */
private fun ManualEntryFieldType.keyboardOptions(): KeyboardOptions =
    when (this) {
        // The Medicare card number is digits only, so a numeric keypad is shown.
        MEDICARE_CARD_NUMBER -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )

        // The Medicare individual reference number also gets the numeric keypad.
        MEDICARE_CARD_REFERENCE_NUMBER -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )

        else -> KeyboardOptions(imeAction = ImeAction.Done)
    }

/**
 * Chooses the content image that matches the current document. The two image subtypes are told
 * apart with safe casts, so no cast here can throw.
 */
private fun ManualEntryViewState.manualEntryImage(
    manualEntryFieldType: ManualEntryFieldType
): ManualEntryImage? {
    // With no content or no images, the result is null, and DocumentImage then loads nothing.
    val images = manualEntryContent?.images
    return when (manualEntryFieldType) {
        // All three Medicare fields share one card image, picked by the card's colour.
        MEDICARE_CARD_NUMBER,
        MEDICARE_CARD_REFERENCE_NUMBER,
        MEDICARE_CARD_EXPIRY_DATE -> {
            val color = (documentModel as? DocumentModel.MedicareModel)?.medicareColor
            // The first MedicareCardImage whose colour equals the card colour is returned.
            images?.firstOrNull { (it as? ManualEntryImage.MedicareCardImage)?.color == color }
        }

        // Both licence fields use an image picked by the licence's state value.
        DRIVERS_LICENCE_CARD_NUMBER,
        DRIVERS_LICENCE_NUMBER -> {
            val state = (documentModel as? DocumentModel.DriversLicenceModel)?.state
            // The first DriverLicenceImage whose state equals the licence's state is returned.
            images?.firstOrNull { (it as? ManualEntryImage.DriverLicenceImage)?.state == state }
        }
    }
}

/**
 * Maps each field type to its validator/message pair list on the matching DocumentModel subtype.
 * It returns null when documentModel is not the subtype that field belongs to.
 */
private fun ManualEntryViewState.validator(manualEntryFieldType: ManualEntryFieldType) = when (
    manualEntryFieldType
) {
    // The Medicare card number uses the card-number validators.
    MEDICARE_CARD_NUMBER ->
        (documentModel as? DocumentModel.MedicareModel)?.cardNumberValidators

    // The reference number uses the individual reference number validators.
    MEDICARE_CARD_REFERENCE_NUMBER ->
        (documentModel as? DocumentModel.MedicareModel)?.individualReferenceNumberValidators

    // The licence number uses the licence-number validators.
    DRIVERS_LICENCE_NUMBER ->
        (documentModel as? DocumentModel.DriversLicenceModel)?.licenceNumberValidators

    // The licence card number uses the licence's card-number validators.
    DRIVERS_LICENCE_CARD_NUMBER ->
        (documentModel as? DocumentModel.DriversLicenceModel)?.cardNumberValidators

    // The expiry date uses the expiry validators. The form uses their NonEmpty message as its date
    // error text.
    MEDICARE_CARD_EXPIRY_DATE ->
        (documentModel as? DocumentModel.MedicareModel)?.expiryDateValidators
}

/**
 * Design-time preview of the image box with no image and a date field set to today, with no
 * validators.
 */
@Previews
@Composable
private fun Preview() {
    // Wrapped in the app theme so that LumenTheme dimensions and colours resolve.
    FenletraTheme {
        Column {
            // A null image gives a null request, so the preview shows the empty tinted box at its
            // minimum height.
            DocumentImage(null, "")
            // An empty validator list means the preview field never reports a validation failure.
            DateField(
                dayLabel = "Expiry date",
                date = LocalDate.now(),
                dayLabel2 = "example date field hint",
                validator = DateFieldRequestValidator(IdvDateValidator(
                    invalidDateError = "",
                    validators = emptyList()
                )),
            )
        }
    }
}
