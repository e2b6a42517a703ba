/*
 * Renders an editable form for a scanned driver's licence: a heading, the read-only state of
 * issue, licence and card number fields, an expiry date input, and confirm and cancel buttons.
 * Each field's value and error live in saveable state seeded once from the model, and edits only
 * touch that local state until confirmation. A local validate function checks every field against
 * the model's validators, focuses the first failing field and gates the confirm event. The expiry
 * input is either a DateField with its own request validator or a single TextFieldDate, chosen by
 * showDateField. Validation runs once when the form first appears and again on each confirm tap.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.textfield.datefield.DateField
import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel.DriversLicenceModel
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvDateValidator
import com.fenletra.netbank.idv.ui.common.view.hasError
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.UiEvent

import java.time.LocalDate

/**
 * Draws the licence edit form into the caller's column. details supplies the starting values, the
 * validators and the state name; pageContent supplies the labels and button texts; uiEvent
 * receives either ConfirmDetails with the edited copy of details or CancelClick.
 */
@Suppress("CognitiveComplexMethod", "LongParameterList")
@Composable
fun ColumnScope.DriversLicenceContent(
    details: DriversLicenceModel,
    pageContent: EditDetailsContent,
    showDateField: Boolean,
    uiEvent: (event: UiEvent) -> Unit
) {
    // Scoping to pageContent makes title, driversLicenceLabels, updateDetailsCTA and cancelEditCTA
    // readable without a prefix throughout the form.
    with(pageContent) {
        TextHeadingPrimary(text = title)
        // A missing scanned value starts as an empty string, so the text field always has text and
        // the validators check "" rather than null.
        var licenceNumber by rememberSaveable { mutableStateOf(details.licenceNumber ?: "") }
        var cardNumber by rememberSaveable { mutableStateOf(details.cardNumber ?: "") }
        var expiryDate by rememberSaveable { mutableStateOf(details.expiryDate) }
        // Errors start empty. validate fills them, and editing or clearing a field resets only
        // that field's error.
        var licenceError by rememberSaveable { mutableStateOf<String?>(null) }
        var cardError by rememberSaveable { mutableStateOf<String?>(null) }
        var expiryError by rememberSaveable { mutableStateOf<String?>(null) }
        // These requesters are plain remember values, not saved state. Each is attached to one
        // input so validate can move focus to it.
        val licenceFocusRequester = remember { FocusRequester() }
        val cardNumberRequester = remember { FocusRequester() }
        val expiryFocusRequester = remember { FocusRequester() }
        val invalidExpiryDateMessage = stringResource(R.string.invalid_date_error_message)
        // Rebuilt whenever details changes. The error text is the message paired with the first
        // NonEmpty validator, falling back to the generic invalid date string. For example,
        // [(other, "a"), (NonEmpty, "Enter expiry")] yields "Enter expiry", and a list with no
        // NonEmpty entry yields the string resource.
        val dateValidationRequester = remember(key1 = details) {
            val errorMessage = details.expiryDateValidators
                .firstOrNull { it.first is Validator.NonEmpty }?.second ?: invalidExpiryDateMessage
            DateFieldRequestValidator(
                IdvDateValidator(
                    invalidDateError = errorMessage,
                    validators = details.expiryDateValidators,
                ),
            )
        }

        // Sets the field errors, focuses the first invalid field and returns whether the details can be confirmed.
        fun validate(): Boolean {
            // A null result counts as a pass; any string is shown as that field's supporting text.
            licenceError = details.licenceNumberValidators.validate(licenceNumber)
            cardError = details.cardNumberValidators.validate(cardNumber)
            // The date is validated as its LocalDate text, so 31 May 2030 is checked as
            // "2030-05-31" and a missing date as "".
            expiryError = details.expiryDateValidators.validate(expiryDate?.toString().orEmpty())
            // Separately asks the DateField's request validator whether the current date is in
            // error.
            val expiryDateNotValidError = dateValidationRequester.hasError(expiryDate)

            // Only the first matching branch runs, in the order licence, card, expiry, so at most
            // one field takes focus.
            when {
                licenceError != null -> licenceFocusRequester.requestFocus()
                cardError != null -> cardNumberRequester.requestFocus()
                expiryError != null || expiryDateNotValidError -> expiryFocusRequester.requestFocus()
            }

            return (expiryError == null || !expiryDateNotValidError) && cardError == null && licenceError == null
        }

        // The state of issue is shown but not editable, using the server label when present and
        // otherwise the bundled string.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = driversLicenceLabels?.stateOfIssue?.label ?: stringResource(R.string.state_of_issue),
            )
            Text(
                text = details.stateDisplayName,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }

        // The value also goes to the behavioural tracker under a fixed element id. The content
        // description is the value passed through AccessibilityUtils.convertNumberToWords.
        TextField(
            modifier = Modifier.behaviouralTrackerTextField(
                elementId = "editDetailsLicenceNumberTextField",
                value = licenceNumber
            ).focusRequester(licenceFocusRequester),
            value = licenceNumber,
            onValueChanged = {
                licenceNumber = it
                licenceError = null
            },
            label = driversLicenceLabels?.licenceNumber?.label ?: stringResource(R.string.licence_number),
            placeholder = "",
            contentDescription = AccessibilityUtils.convertNumberToWords(licenceNumber),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            onClearValue = {
                licenceNumber = ""
                licenceError = null
            },
            isError = licenceError != null,
            supportingText = licenceError,
        )
        // Works like the licence field, with its own tracker id, error state and focus requester.
        TextField(
            modifier = Modifier.behaviouralTrackerTextField(
                elementId = "editDetailsLicenceCardNumberTextField",
                value = cardNumber
            ).focusRequester(cardNumberRequester),
            value = cardNumber,
            onValueChanged = {
                cardNumber = it
                cardError = null
            },
            label = driversLicenceLabels?.cardNumber?.label ?: stringResource(R.string.card_number),
            placeholder = "",
            contentDescription = AccessibilityUtils.convertNumberToWords(cardNumber),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            onClearValue = {
                cardNumber = ""
                cardError = null
            },
            isError = cardError != null,
            supportingText = cardError,
        )

        // With showDateField, the expiry is entered in a DateField. Its error display comes from
        // dateValidationRequester, not from expiryError.
        if (showDateField) {
            // Copying the delegated state into a local val gives one stable read for both the
            // tracker value and the field.
            val date = expiryDate
            DateField(
                modifier = Modifier.behaviouralTrackerTextField(
                    elementId = "editDetailsLicenceExpiryTextField",
                    value = date?.toString().orEmpty()
                ).focusRequester(expiryFocusRequester),
                date = date,
                dayLabel = driversLicenceLabels?.expiryDate?.label ?: stringResource(R.string.expiry_date_header),
                dayLabel2 = driversLicenceLabels?.expiryDate?.helpText,
                onDateChanged = {
                    expiryDate = it
                    dateValidationRequester.resetError()
                },
                validator = dateValidationRequester,
            )
        } else {
            val date = expiryDate
            // In this mode a validation error replaces the placeholder help text, and the next
            // typed change clears it.
            TextFieldDate(
                modifier = Modifier.behaviouralTrackerTextField(
                    elementId = "editDetailsLicenceExpiryTextField",
                    value = date?.toString().orEmpty(),
                ).focusRequester(expiryFocusRequester),
                date = date,
                label = driversLicenceLabels?.expiryDateWithFormat?.label ?: stringResource(R.string.expiry_date_header),
                placeholder = expiryError ?: driversLicenceLabels?.expiryDateWithFormat?.helpText,
                onValueChanged = {
                    expiryDate = it
                    expiryError = null
                },
            )
        }

        // Confirmation goes through validate first. A copy of details carries the edited values,
        // so every other field of the model, such as the state, is kept.
        ButtonPrimary(
            text = updateDetailsCTA.text,
            modifier = Modifier.behaviouralTrackerButton("editDetailsUpdateCTA", updateDetailsCTA.text),
            onClick = {
                if (!validate()) return@ButtonPrimary
                val expiryDate = expiryDate ?: return@ButtonPrimary
                uiEvent(
                    UiEvent.ConfirmDetails(
                        newDocumentModel = details.copy(
                            licenceNumber = licenceNumber,
                            cardNumber = cardNumber,
                            expiryDate = expiryDate,
                        ),
                        interactionKey = pageContent.updateDetailsCTA.interactionKey,
                    ),
                )
            },
        )
        // Cancelling sends its interaction key without running validation or passing back any
        // edits.
        ButtonTertiary(text = cancelEditCTA.text) {
            uiEvent(UiEvent.CancelClick(cancelEditCTA.interactionKey))
        }

        // Shows the errors for the scanned values as soon as the screen opens.
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, so later recompositions do not repeat it, and it can move focus to
            // the first failing scanned field on entry.
            validate()
        }
    }
}

/**
 * Design-time preview that draws PreviewContent inside FenletraTheme.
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
    Surface(modifier = Modifier.fillMaxWidth()) {
    }
}
