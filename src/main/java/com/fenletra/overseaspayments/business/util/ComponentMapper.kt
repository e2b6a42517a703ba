/*
 * Converts a PageItem into a typed Component by matching its type string against the constants
 * below. mapToComponent sends each known type to a constructor or to a private helper for input
 * fields, mobile numbers and dropdowns. The input field and mobile number helpers turn only the
 * first supportingFields entry into a nested component. Fields a type requires are asserted with
 * !!, so a missing value throws NullPointerException instead of returning null; an unrecognised
 * type yields null.
 */
package com.fenletra.overseaspayments.business.util

import com.fenletra.overseaspayments.business.model.DropdownUiConfig
import com.fenletra.overseaspayments.business.model.FieldDetails
import com.fenletra.overseaspayments.business.model.PageItem

// Component type constants
const val TYPE_TERTIARY_TEXT_BUTTON = "tertiaryTextButton"
const val TYPE_BUTTON = "button"
const val TYPE_SEARCH_FIELD = "searchField"
const val TYPE_DROPDOWN = "dropdown"
const val TYPE_MESSAGE_CONTEXTUAL = "messageContextual"
const val TYPE_TOGGLE_BUTTON = "toggleButton"
const val TYPE_INPUT_FIELD = "inputField"
const val TYPE_MOBILE_NUMBER = "mobileNumber"
const val TYPE_TEXT_BUTTON = "textButton"
const val TYPE_DIVIDER = "divider"
const val TYPE_TEXT = "text"

/**
 * Maps a PageItem to one of the Component subclasses.
 */
fun PageItem.mapToComponent(): Component? {
    // Matching is exact and case-sensitive: "Button" does not equal TYPE_BUTTON, so it falls
    // through to else and returns null.
    return when (type) {
        TYPE_TERTIARY_TEXT_BUTTON -> run {
            ButtonTertiary(id, type, isOptional, isDisabled, text!!, accessibilityText)
        }
        TYPE_BUTTON -> run {
            Button(id, type, isOptional, isDisabled, text!!, accessibilityText)
        }
        TYPE_INPUT_FIELD -> mapInputField()
        TYPE_SEARCH_FIELD -> run {
            // Unlike the other branches, search fields accept a null label and placeholder without
            // asserting.
            SearchField(id, type, isOptional, label, placeHolder, accessibilityText)
        }
        TYPE_DROPDOWN -> mapToDropdown()
        TYPE_MESSAGE_CONTEXTUAL -> run {
            MessageContextual(id, type, text!!, accessibilityText)
        }
        TYPE_TEXT -> run { Text(id, type, isDisabled, text!!, accessibilityText) }

        // Toggle buttons keep only id, type and text, dropping the item's optional, disabled and
        // accessibility values.
        TYPE_TOGGLE_BUTTON -> run { ToggleButton(id, type, text!!) }

        TYPE_MOBILE_NUMBER -> mapMobileNumber()

        // Both textButton and button produce Button, which keeps the original type string so the
        // two remain distinguishable.
        TYPE_TEXT_BUTTON -> run {
            Button(id, type, isOptional, isDisabled, text!!, accessibilityText)
        }

        TYPE_DIVIDER -> run { Divider(id, type) }

        else -> null
    }
}

/**
 * Requires a non-null label; a null or empty supportingFields leaves supportingButton null.
 */
private fun PageItem.mapInputField() = InputField(
    id = id,
    type = type,
    isOptional = isOptional,
    isDisabled = isDisabled,
    label = label!!,
    accessibilityText = accessibilityText,
    maxLength = maxLength,
    minLength = minLength,
    validationRegex = validationRegex,
    // The tertiary button takes its optional/disabled state from the input field itself
    supportingButton = supportingFields?.firstOrNull()?.run {
        // Inside run the unqualified id, type and text resolve to the supporting field, not the
        // PageItem, and each must be non-null or mapping throws.
        ButtonTertiary(
            id = id!!,
            type = type!!,
            isOptional = this@mapInputField.isOptional,
            isDisabled = this@mapInputField.isDisabled,
            text = text!!,
            accessibilityText = accessibilityText
        )
    }
)

private fun PageItem.mapMobileNumber(): MobileNumber {
    // The supporting text takes its disabled state from the mobile number field itself
    val supportingText = this.supportingFields?.firstOrNull()?.run {
        Text(
            id = id!!,
            type = type!!,
            isDisabled = this@mapMobileNumber.isDisabled,
            text = text!!,
            accessibilityText = accessibilityText
        )
    }

    // Unlike mapInputField, label is passed through as is and may be null.
    return MobileNumber(
        id = id,
        type = type,
        isOptional = isOptional,
        label = label,
        accessibilityText = accessibilityText,
        maxLength = maxLength,
        minLength = minLength,
        validationRegex = validationRegex,
        supportingText = supportingText
    )
}

private fun PageItem.mapToDropdown(): Dropdown {
    // A non-null dropdownUiConfig selects CustomDropdown, otherwise LumenDropdown; both require
    // fieldDetails.
    val customDropdownUiConfig: DropdownUiConfig? = this.dropdownUiConfig
    return if (customDropdownUiConfig != null) {
        CustomDropdown(
            id = id,
            type = type,
            isOptional = isOptional,
            label = label,
            placeHolder = placeHolder,
            fieldDetails = fieldDetails!!,
            accessibilityText = accessibilityText,
            uiConfig = customDropdownUiConfig
        )
    } else
        LumenDropdown(
            id = id,
            type = type,
            isOptional = isOptional,
            label = label,
            placeHolder = placeHolder,
            fieldDetails = fieldDetails!!,
            accessibilityText = accessibilityText
        )
}
