/*
 * Validates the street and suburb fields of manual address entry. Each validator runs its checks
 * in a fixed order and returns the first failure as an Error carrying a localized message. It
 * keeps that outcome in validatorResult until the next call.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.util

import android.content.Context

import com.fenletra.netbank.ui.addresslookup.addresslookup.view.isAddressContainPoBox
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

private const val MAX_ADDRESS_CHARACTER_LENGTH = 200
/**
 * Allows word characters, whitespace and commas; unlike the street pattern it has no slash or
 * hyphen.
 */
private const val ONLY_LETTERS_NUMBERS_AND_SPACES_REGEX = "^[\\w\\s,]+$"

internal class StreetAddressFieldValidator(val context: Context) : TextValidators {

    companion object {
        const val ADDRESS_FIELD_VALIDATOR_REGEX = "^[\\w\\s,/-]+$"
    }

    override var validatorResult: ValidatorResult = ValidatorResult.NoResult
    override fun validate(stringToValidate: String): ValidatorResult {
        // Order matters: a blank value reports EmptyStreetAddress, and a bad character wins over
        // length, so a 250-character string containing "." gets InvalidCharacter rather than
        // StreetAddressInvalidLength.
        validatorResult = when {
            stringToValidate.isBlank() -> {
                ValidatorResult.Error(context.getString(ValidationError.EmptyStreetAddress.id))
            }

            !stringToValidate.matches(ADDRESS_FIELD_VALIDATOR_REGEX.toRegex()) -> {
                ValidatorResult.Error(context.getString(ValidationError.InvalidCharacter.id))
            }

            stringToValidate.length > MAX_ADDRESS_CHARACTER_LENGTH -> {
                ValidatorResult.Error(context.getString(ValidationError.StreetAddressInvalidLength.id))
            }

            // Reached only for text that already passed the character and length checks.
            stringToValidate.isAddressContainPoBox() -> {
                ValidatorResult.Error(context.getString(ValidationError.NonResidentialAddress.id))
            }

            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}

internal class SuburbFieldValidator(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult
    override fun validate(stringToValidate: String): ValidatorResult {
        validatorResult = when {
            stringToValidate.isBlank() -> {
                ValidatorResult.Error(context.getString(ValidationError.EmptySuburb.id))
            }

            // "Smith-Vale" fails here because the hyphen is outside the allowed set.
            !stringToValidate.matches(ONLY_LETTERS_NUMBERS_AND_SPACES_REGEX.toRegex()) -> {
                ValidatorResult.Error(context.getString(ValidationError.InvalidCharacter.id))
            }

            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}
