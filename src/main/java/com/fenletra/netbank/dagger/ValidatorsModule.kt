/*
 * Hilt module that gives the singleton component a CardValidator and a PasswordValidator. Each is
 * built with no arguments and unscoped, so every injection gets a new instance.
 */
package com.fenletra.netbank.dagger

import com.fenletra.business.validators.CardValidator
import com.fenletra.business.validators.PasswordValidator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ValidatorsModule {

    @Provides
    fun providesCardValidator(): CardValidator {
        return CardValidator()
    }

    @Provides
    fun providesPasswordValidator(): PasswordValidator {
        return PasswordValidator()
    }
}
