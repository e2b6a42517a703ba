/*
 * Shows an editable passport form in the caller's column: a heading, the read-only country of
 * issue, a document number field, an expiry date field and confirm and cancel buttons. The field
 * values and error texts are kept in saveable state, seeded from the passport model. The local
 * validate runs the model's validators, sets the error states and moves focus to the first failing
 * field. It runs once when the form first appears and again on each confirm click, and confirm
 * sends ConfirmDetails only after it passes. Cancel sends CancelClick without validating.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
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
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvDateValidator
import com.fenletra.netbank.idv.ui.common.view.hasError
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.UiEvent

@Composable
internal fun ColumnScope.PassportContent(
    details: DocumentModel.PassportModel,
    pageContent: EditDetailsContent,
    useDateField: Boolean,
    uiEvent: (UiEvent) -> Unit,
) {
    TextHeadingPrimary(pageContent.title)

    // rememberSaveable keeps edits across configuration changes, but with no keys a later
    // different details value does not reset these fields; a null document number starts as an
    // empty string.
    var documentNumber by rememberSaveable { mutableStateOf(details.documentNumber.orEmpty()) }
    var expiryDate by rememberSaveable { mutableStateOf(details.expiryDate) }

    // A null error means the field shows no error; editing a field sets its error back to null.
    var documentNumberError by rememberSaveable { mutableStateOf<String?>(null) }
    var expiryError by rememberSaveable { mutableStateOf<String?>(null) }

    // These requesters are attached through the field modifiers, so requestFocus only works once
    // the fields are composed; that is why the first validation runs in LaunchedEffect.
    val documentFocusRequester = remember { FocusRequester() }
    val expiryFocusRequester = remember { FocusRequester() }

    val invalidLocalizeErrorMessage = stringResource(R.string.invalid_date_error_message)
    // Rebuilt only when details changes; the message is the one paired with the first NonEmpty
    // validator, e.g. [(other, "a"), (NonEmpty, "b")] gives "b", and with no NonEmpty entry it
    // falls back to the localized invalid-date text.
    val dateValidationRequester =
        remember(details) {
            val errorMessage =
                details.expiryDateValidators
                    .firstOrNull { it.first is Validator.NonEmpty }
                    ?.second ?: invalidLocalizeErrorMessage

            DateFieldRequestValidator(
                dateValidator = IdvDateValidator(errorMessage, details.expiryDateValidators),
            )
        }

    // Updates both error states, moves focus to the first invalid field and tells whether the details can be confirmed
    fun validate(): Boolean {
        documentNumberError = details.documentNumberValidators.validate(documentNumber)
        // A null expiry date is validated as an empty string, so an empty-value validator can
        // report it.
        expiryError = details.expiryDateValidators.validate(expiryDate?.toString().orEmpty())

        // The date field's own validator is checked on its own, apart from the model's expiry
        // validators.
        val lumenDatePickerHasErrors = dateValidationRequester.hasError(expiryDate)

        // The document number wins focus, so when both fields fail only the document number field
        // is focused.
        when {
            documentNumberError != null -> {
                documentFocusRequester.requestFocus()
            }

            expiryError != null || lumenDatePickerHasErrors -> {
                expiryFocusRequester.requestFocus()
            }
        }

        // Blocks on a document number error, but on the expiry date only when both the model check
        // and the date field check fail; e.g. expiryError set with no date field error still
        // returns true.
        return !((expiryError != null && lumenDatePickerHasErrors) || documentNumberError != null)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Server-supplied labels are used when present, otherwise the bundled string resource.
        Text(text = pageContent.passportLabels?.countryOfIssue?.label ?: stringResource(R.string.country_of_issue))
        Text(
            text = details.countryDisplayName,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
    // Any edit or clear removes the shown error at once; the field is checked again only on the
    // next confirm.
    TextField(
        value = documentNumber,
        label =
            pageContent.passportLabels?.documentNumber?.label
                ?: stringResource(R.string.document_number),
        onValueChanged = {
            documentNumber = it
            documentNumberError = null
        },
        onClearValue = {
            documentNumber = ""
            documentNumberError = null
        },
        modifier =
            Modifier
                .behaviouralTrackerTextField(
                    "editDetailsPassportNumberTextField",
                    documentNumber,
                ).focusRequester(documentFocusRequester),
        placeholder = "",
        errorText = documentNumberError,
        isError = documentNumberError != null,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    )
    // The date field reports errors through its request validator.
    if (useDateField) {
        // On this path expiryError is never displayed; errors come from dateValidationRequester,
        // which is reset on every date change.
        DateField(
            modifier =
                Modifier
                    .behaviouralTrackerTextField(
                        "editDetailsPassportExpiryTextField",
                        expiryDate?.toString() ?: "",
                    ).focusRequester(expiryFocusRequester),
            date = expiryDate,
            validator = dateValidationRequester,
            onDateChanged = {
                expiryDate = it
                dateValidationRequester.resetError()
            },
            dayLabel =
                pageContent.passportLabels?.dateOfExpiry?.label
                    ?: stringResource(R.string.date_of_expiry),
            dayLabel2 = pageContent.passportLabels?.dateOfExpiry?.helpText,
        )
    } else {
        // On this path the expiry error replaces the help text as the placeholder and is cleared
        // when the date changes.
        TextFieldDate(
            date = expiryDate,
            onValueChanged = {
                expiryDate = it
                expiryError = null
            },
            modifier =
                Modifier
                    .behaviouralTrackerTextField(
                        "editDetailsPassportExpiryTextField",
                        expiryDate?.toString() ?: "",
                    ).focusRequester(expiryFocusRequester),
            label =
                pageContent.passportLabels?.dateOfExpiryWithFormat?.label
                    ?: stringResource(R.string.date_of_expiry),
            placeholder =
                expiryError
                    ?: pageContent.passportLabels?.dateOfExpiryWithFormat?.helpText,
        )
    }
    ButtonPrimary(
        text = pageContent.updateDetailsCTA.text,
        modifier =
            Modifier
                .behaviouralTrackerButton("editDetailsUpdateCTA", pageContent.updateDetailsCTA.text),
        onClick = {
            if (validate()) {
                // The local copy allows a smart cast to non-null; with no expiry date the click
                // does nothing, even when validation passed.
                val date = expiryDate
                if (date != null) {
                    uiEvent(
                        UiEvent.ConfirmDetails(
                            details.copy(
                                documentNumber = documentNumber,
                                expiryDate = date,
                            ),
                            pageContent.updateDetailsCTA.interactionKey,
                        ),
                    )
                }
            }
        },
    )
    // Cancel skips validation and passes the CTA's interaction key.
    ButtonTertiary(
        text = pageContent.cancelEditCTA.text,
        onClick = {
            uiEvent(UiEvent.CancelClick(pageContent.cancelEditCTA.interactionKey))
        },
    )

    // The Unit key runs this once when the form enters composition, so prefilled values that fail
    // show their errors and focus at once, not on each recomposition.
    LaunchedEffect(Unit) {
        validate()
    }
}

@Previews
@Composable
private fun Preview() {
    // Wraps the preview body in the app theme.
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // Draws only an empty full-size surface, so the preview does not show PassportContent.
    Surface(modifier = Modifier.fillMaxSize()) {}
}
