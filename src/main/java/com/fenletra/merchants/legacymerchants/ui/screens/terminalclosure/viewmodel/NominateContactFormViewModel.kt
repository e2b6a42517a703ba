/*
 * Holds the state of a three-field contact form (first name, last name, phone number) and turns
 * each field's text and focus into a validation result the UI can observe. Each field feeds its
 * text flow, its focus flow and the shared forced-validation flow into one pipeline that may trim
 * the text, enables inline validation and then validates. Inline validation stays off for every
 * field until any field gains focus or the form is submitted. isFormValidated forces all fields to
 * show their state and rechecks the current values directly, while getNominatedContact reads those
 * values without validating them.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState
import com.fenletra.merchants.ui.view.common.validator.MerchantTextFieldErrorType
import com.fenletra.merchants.ui.view.common.validator.MerchantTextFieldValidationResult
import com.fenletra.merchants.ui.view.common.validator.NameValidator
import com.fenletra.merchants.ui.view.common.validator.PhoneNumberValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class NominateContactFormViewModel @Inject constructor() : ViewModel() {

    /**
     * Shared by all three pipelines, so focusing one field turns on validation for the others too.
     * It is a plain var, not a flow, so changing it does not cause any pipeline to emit again, and
     * nothing here sets it back to false.
     */
    private var startInlineValidation = false

    /**
     * Set to true only by isFormValidated and cleared by any field update, so one edit after a
     * failed submit ends forced validation for all fields.
     */
    private var forceValidation = MutableStateFlow(false)

    // First name
    private val firstNameValidator = NameValidator()

    private var _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()

    private var firstNameIsFocused = MutableStateFlow(false)

    /**
     * Because of WhileSubscribed, this pipeline, including its trim and write-back, runs only
     * while something collects the result.
     */
    var firstNameValid = combine(
        firstName,
        firstNameIsFocused,
        forceValidation,
    ) { text, hasFocus, forceValidation ->
        val value = if (startInlineValidation && hasFocus.not()) {
            text.trim()
        } else {
            text
        }
        _firstName.value = value
        MerchantTextFieldState(
            value = value,
            hasFocus = hasFocus,
            force = forceValidation
        )
    }.onEach {
        // Runs before map, so the emission that first carries focus is already validated instead
        // of reported as Valid.
        if (!startInlineValidation && it.hasFocus) {
            startInlineValidation = true
        }
    }.map {
        if (startInlineValidation) {
            firstNameValidator.validateOnFocusChange(it)
        } else {
            MerchantTextFieldValidationResult.Valid
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = MerchantTextFieldValidationResult.Valid,
    )

    fun firstNameTextFieldFocusChanged(isFocus: Boolean) {
        firstNameIsFocused.value = isFocus
    }

    /**
     * Writing the raw text is enough, because the pipeline trims it later once focus leaves.
     */
    fun updateFirstName(value: String) {
        _firstName.value = value
        disableForcedValidation()
    }

    // Last name
    private val lastNameValidator = NameValidator()

    private var _lastName = MutableStateFlow("")
    var lastName = _lastName.asStateFlow()

    private var lastNameIsFocused = MutableStateFlow(false)

    var lastNameValid = combine(
        lastName,
        lastNameIsFocused,
        forceValidation,
    ) { text, hasFocus, forceValidation ->
        val value = if (startInlineValidation && hasFocus.not()) {
            text.trim()
        } else {
            text
        }
        // Same trim-and-write-back loop as the first name, ending once the trimmed value matches
        // the stored one.
        _lastName.value = value
        MerchantTextFieldState(
            value = value,
            hasFocus = hasFocus,
            force = forceValidation
        )
    }.onEach {
        if (!startInlineValidation && it.hasFocus) {
            startInlineValidation = true
        }
    }.map {
        if (startInlineValidation) {
            lastNameValidator.validateOnFocusChange(it)
        } else {
            MerchantTextFieldValidationResult.Valid
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = MerchantTextFieldValidationResult.Valid,
    )

    fun lastNameTextFieldFocusChanged(isFocus: Boolean) {
        lastNameIsFocused.value = isFocus
    }

    fun updateLastName(value: String) {
        _lastName.value = value
        disableForcedValidation()
    }

    // Phone number
    private val phoneNumberValidator = PhoneNumberValidator()

    private var _phoneNumber = MutableStateFlow("")
    val phoneNumber = _phoneNumber.asStateFlow()

    private var phoneNumberIsFocused = MutableStateFlow(false)

    /**
     * Unlike the name fields, nothing is trimmed or written back here, because updatePhoneNumber
     * already trims what it stores.
     */
    var phoneNumberValid = combine(
        phoneNumber,
        phoneNumberIsFocused,
        forceValidation
    ) { phoneNumber, hasFocus, forceValidation ->
        MerchantTextFieldState(
            value = phoneNumber,
            hasFocus = hasFocus,
            force = forceValidation
        )
    }.onEach {
        if (!startInlineValidation && it.hasFocus) {
            startInlineValidation = true
        }
    }.map {
        if (startInlineValidation) {
            try {
                phoneNumberValidator.validateOnFocusChange(it)
            } catch (ex: NoSuchElementException) {
                MerchantTextFieldValidationResult.Valid
            }
        } else {
            MerchantTextFieldValidationResult.Valid
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = MerchantTextFieldValidationResult.Valid,
    )

    fun phoneNumberTextFieldFocusChanged(isFocus: Boolean) {
        phoneNumberIsFocused.value = isFocus
    }

    fun updatePhoneNumber(value: String) {
        // If the update is rejected, the previous number stays in place, but forced validation is
        // still cleared.
        if (shouldAllowInputEntry(value)) {
            _phoneNumber.value = value.trim()
        }
        disableForcedValidation()
    }

    // Instead of removing invalid characters and keeping the rest,
    // the whole update is rejected when the validator reports
    // non-numeric characters or a number that is too long.
    private fun shouldAllowInputEntry(value: String): Boolean {
        val result = phoneNumberValidator.validate(
            MerchantTextFieldState(
                value = value,
                hasFocus = true,
            )
        )
        // A Valid result gives null, which is not in the blocking list, so the entry is accepted.
        // Error types other than the two listed are also accepted while typing.
        val resultType = if (result is MerchantTextFieldValidationResult.InValid) {
            (result as MerchantTextFieldValidationResult.InValid).type
        } else {
            null
        }

        return listOf(
            MerchantTextFieldErrorType.NON_NUMERIC_CHARACTERS,
            MerchantTextFieldErrorType.NUMBER_TOO_LONG,
        ).contains(resultType).not()
    }

    private fun forceUIValidation() {
        startInlineValidation = true
        forceValidation.value = true
    }

    private fun disableForcedValidation() {
        forceValidation.value = false
    }

    fun isFormValidated(): Boolean {
        // Must come first so the observed pipelines show errors for every field, even ones never
        // focused. The result itself comes from the direct checks below, not from those flows.
        forceUIValidation()
        val firstNameResult = firstNameValidator.validate(MerchantTextFieldState(_firstName.value, force = true))
        val lastNameResult = lastNameValidator.validate(MerchantTextFieldState(_lastName.value, force = true))
        val mobileResult = phoneNumberValidator.validate(MerchantTextFieldState(_phoneNumber.value, force = true))

        // True only when all three checks return the Valid object. One failing field makes the
        // whole form invalid.
        return listOf(firstNameResult, lastNameResult, mobileResult).all { it == MerchantTextFieldValidationResult.Valid }
    }

    /**
     * Returns the stored values as they are. A name is trimmed only if its pipeline already ran
     * with that field unfocused.
     */
    fun getNominatedContact() = NominatedContact(
        firstName = _firstName.value,
        lastName = _lastName.value,
        phoneNumber = _phoneNumber.value
    )
}
