/*
 * Hilt module that binds the consent-model contract to its default implementation across the whole
 * app.
 */
package com.fenletra.netbank.business.digitalidentity.di

import com.fenletra.netbank.business.digitalidentity.DefaultUserConsentModel
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DefaultDigitalModule {

    @Binds
    @Singleton
    abstract fun bindDigitalIdentityModel(model: DefaultUserConsentModel) : UserConsentModel
}
