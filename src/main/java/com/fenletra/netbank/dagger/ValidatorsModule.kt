package com.fenletra.netbank.dagger

import com.fenletra.business.validators.CardValidator
import com.fenletra.business.validators.PasswordValidator

/**
 * Both validators are built with no arguments, and every call makes a new instance.
 */
class ValidatorsModule {

    /**
     * Each call returns a fresh CardValidator with no dependencies.
     */
    fun providesCardValidator(): CardValidator {
        return CardValidator()
    }

    fun providesPasswordValidator(): PasswordValidator {
        return PasswordValidator()
    }
}
