/*
 * Keeps the three edited values and their error texts in rememberSaveable state seeded from
 * details, and shows one of four expiry inputs chosen by card colour and useDateField. It
 * validates with the rules that details carries. The local validate function fills in the errors,
 * moves focus and decides whether the primary button may send ConfirmDetails with a copy of
 * details holding the edited values. Each edit clears only its own field's error, so errors return
 * only at the next validation.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textfield.TextFieldDate
import com.fenletra.lumen.textfield.datefield.DateField
import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthDateField
import com.fenletra.lumen.textfield.datefield.yearmonth.YearMonthFieldValidator
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel.MedicareModel
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvDateValidator
import com.fenletra.netbank.idv.ui.common.view.IdvYearMonthValidator
import com.fenletra.netbank.idv.ui.common.view.hasError
import com.fenletra.netbank.idv.ui.documentscan.edit.model.DocumentScanEditContract.UiEvent

import java.time.YearMonth

/**
 * The Medicare form: card number, individual reference number and the "valid to" date. A green
 * card carries only a month and year (kept as the last day of that month); the other colours carry
 * a full date.
 */
@Composable
internal fun ColumnScope.MedicareContent(
    details: MedicareModel,
    pageContent: EditDetailsContent,
    useDateField: Boolean,
    uiEvent: (UiEvent) -> Unit,
) {
    TextHeadingPrimary(pageContent.title)

    val labels = pageContent.medicareLabels
    // Green is the only colour that switches the expiry input to month and year.
    val isMonthOnly = details.medicareColor == MedicareColor.GREEN

    // Seeded from details only on first composition; a later details value does not reset these
    // fields, while the validators below are remembered with details as key and are rebuilt.
    var cardNumber by rememberSaveable { mutableStateOf(details.cardNumber.orEmpty()) }
    var referenceNumber by rememberSaveable { mutableStateOf(details.individualReferenceNumber.orEmpty()) }
    var expiryDate by rememberSaveable { mutableStateOf(details.expiryDate) }

    var cardNumberError by rememberSaveable { mutableStateOf<String?>(null) }
    var referenceNumberError by rememberSaveable { mutableStateOf<String?>(null) }
    var expiryError by rememberSaveable { mutableStateOf<String?>(null) }

    // Each requester is attached by a field's modifier below and used only by validate to move
    // focus.
    val cardNumberFocusRequester = remember { FocusRequester() }
    val referenceNumberFocusRequester = remember { FocusRequester() }
    val expiryFocusRequester = remember { FocusRequester() }

    val invalidDateErrorMessage = stringResource(R.string.invalid_date_error_message)
    val dateValidationRequester = remember(details) {
        // expiryDateValidators pairs each rule with its message. The date field shows the message
        // of the NonEmpty rule, or the generic invalid-date string when no such rule exists.
        val errorMessage = details.expiryDateValidators
            .firstOrNull { it.first is Validator.NonEmpty }?.second ?: invalidDateErrorMessage
        DateFieldRequestValidator(IdvDateValidator(errorMessage, details.expiryDateValidators))
    }
    val yearMonthValidator = remember(details) {
        YearMonthFieldValidator(IdvYearMonthValidator(details.expiryDateValidators))
    }

    // Sets the field errors, focuses the first invalid field and returns whether the details can be confirmed.
    fun validate(): Boolean {
        // Each validate call returns the first failing message or null; a missing expiry is
        // checked as an empty string.
        cardNumberError = details.cardNumberValidators.validate(cardNumber)
        referenceNumberError = details.individualReferenceNumberValidators.validate(referenceNumber)
        expiryError = details.expiryDateValidators.validate(expiryDate?.toString().orEmpty())

        // With typed input, the text rules decide. With a month-only picker and a chosen month,
        // the year-month validator decides. With a full-date picker, dateValidationRequester
        // checks the date.
        val dateFieldHasError = when {
            !useDateField -> expiryError != null
            // An empty month-only field shows its error and blocks confirming.
            isMonthOnly -> expiryDate?.let { yearMonthValidator.hasError(YearMonth.from(it)) }
                ?: run {
                    yearMonthValidator.validate()
                    true
                }
            else -> dateValidationRequester.hasError(expiryDate)
        }

        when {
            // Only the first invalid field in on-screen order gets focus; for example, with the
            // reference number and expiry both invalid, focus goes to the reference number.
            cardNumberError != null -> cardNumberFocusRequester.requestFocus()
            referenceNumberError != null -> referenceNumberFocusRequester.requestFocus()
            dateFieldHasError -> expiryFocusRequester.requestFocus()
        }

        // When useDateField is true, expiryError is set but not consulted here; the picker's
        // validator alone decides the expiry.
        return cardNumberError == null && referenceNumberError == null && !dateFieldHasError
    }

    // Each edit or clear drops this field's error, so it shows again only at the next validate;
    // the content description reads the digits as words.
    TextField(
        modifier = Modifier.behaviouralTrackerTextField(
            elementId = "editDetailsMedicareCardNumberTextField",
            value = cardNumber
        ).focusRequester(cardNumberFocusRequester),
        value = cardNumber,
        onValueChanged = {
            cardNumber = it
            cardNumberError = null
        },
        label = labels?.cardNumber?.label ?: stringResource(R.string.card_number),
        placeholder = "",
        contentDescription = AccessibilityUtils.convertNumberToWords(cardNumber),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Default),
        onClearValue = {
            cardNumber = ""
            cardNumberError = null
        },
        isError = cardNumberError != null,
        supportingText = cardNumberError ?: labels?.cardNumber?.helpText,
    )
    // Same pattern as the card number, but the label has no fallback string.
    TextField(
        modifier = Modifier.behaviouralTrackerTextField(
            elementId = "editDetailsMedicareReferenceNumberTextField",
            value = referenceNumber
        ).focusRequester(referenceNumberFocusRequester),
        value = referenceNumber,
        onValueChanged = {
            referenceNumber = it
            referenceNumberError = null
        },
        label = labels?.referenceNumber?.label,
        placeholder = "",
        contentDescription = AccessibilityUtils.convertNumberToWords(referenceNumber),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Default),
        onClearValue = {
            referenceNumber = ""
            referenceNumberError = null
        },
        isError = referenceNumberError != null,
        supportingText = referenceNumberError ?: labels?.referenceNumber?.helpText,
    )

    // One modifier serves whichever expiry input is shown, so the expiry focus request reaches
    // that input.
    val expiryModifier = Modifier.behaviouralTrackerTextField(
        elementId = "editDetailsMedicareExpiryTextField",
        value = expiryDate?.toString().orEmpty()
    ).focusRequester(expiryFocusRequester)
    // Pickers use the validTo texts and typed inputs use the validToWithFormat texts; both labels
    // fall back to the same string.
    val validToLabel = labels?.validTo?.label ?: stringResource(R.string.expiry_date_header)
    val validToWithFormatLabel = labels?.validToWithFormat?.label ?: stringResource(R.string.expiry_date_header)
    if (isMonthOnly) {
        if (useDateField) {
            // A picked month is stored as its last day; for example, February in a leap year
            // becomes the 29th. A change resets the picker's own error, not expiryError.
            YearMonthDateField(
                modifier = expiryModifier,
                month = expiryDate?.let { YearMonth.from(it) },
                validator = yearMonthValidator,
                onDateChanged = {
                    expiryDate = it?.atEndOfMonth()
                    yearMonthValidator.resetError()
                },
                label = validToLabel,
                supportText = labels?.validTo?.helpText,
            )
        } else {
            // Typed month and year, also stored as the month's last day; editing clears
            // expiryError.
            YearMonthInputField(
                month = expiryDate?.let { YearMonth.from(it) },
                modifier = expiryModifier,
                label = validToWithFormatLabel,
                supportingText = expiryError ?: labels?.validToWithFormat?.helpText,
                isError = expiryError != null,
                onValueChanged = {
                    expiryDate = it?.atEndOfMonth()
                    expiryError = null
                },
            )
        }
    } else {
        if (useDateField) {
            // Full-date picker; a change stores the date as chosen and resets the picker's error.
            DateField(
                modifier = expiryModifier,
                date = expiryDate,
                validator = dateValidationRequester,
                onDateChanged = {
                    expiryDate = it
                    dateValidationRequester.resetError()
                },
                dayLabel = validToLabel,
                dayLabel2 = labels?.validTo?.helpText,
            )
        } else {
            // Typed full date; editing clears expiryError.
            TextFieldDate(
                date = expiryDate,
                modifier = expiryModifier,
                label = validToWithFormatLabel,
                placeholder = expiryError ?: labels?.validToWithFormat?.helpText,
                onValueChanged = {
                    expiryDate = it
                    expiryError = null
                },
            )
        }
    }

    // Confirming needs validate to pass and a non-null expiry; if either fails, the handler
    // returns without sending an event. The copy keeps every other property of details.
    ButtonPrimary(
        text = pageContent.updateDetailsCTA.text,
        modifier = Modifier.behaviouralTrackerButton("editDetailsUpdateCTA", pageContent.updateDetailsCTA.text),
        onClick = {
            if (!validate()) return@ButtonPrimary
            val date = expiryDate ?: return@ButtonPrimary
            uiEvent(
                UiEvent.ConfirmDetails(
                    newDocumentModel = details.copy(
                        cardNumber = cardNumber,
                        individualReferenceNumber = referenceNumber,
                        expiryDate = date,
                    ),
                    interactionKey = pageContent.updateDetailsCTA.interactionKey,
                ),
            )
        },
    )
    // Cancel sends its interaction key without validating or saving the edited values.
    ButtonTertiary(text = pageContent.cancelEditCTA.text) {
        uiEvent(UiEvent.CancelClick(pageContent.cancelEditCTA.interactionKey))
    }

    // Shows the errors for the scanned values as soon as the screen opens.
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so it runs when the form enters composition and not on recomposition or
        // when details changes.
        validate()
    }
}
