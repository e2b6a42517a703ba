/*
 * Maps three authentication interfaces to their implementations in the singleton component, so any
 * request for an interface receives the matching Impl. No scope is declared here, so sharing
 * depends on each Impl's own annotations.
 */
package com.fenletra.netbank.dagger

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.AuthenticationManagerImpl
import com.fenletra.business.authentication.ForgottenPasswordManager
import com.fenletra.business.authentication.ForgottenPasswordManagerImpl
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.RegistrationModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthenticationBindings {

    @Binds
    abstract fun bindAuthenticationManager(impl: AuthenticationManagerImpl): AuthenticationManager

    @Binds
    abstract fun bindForgottenPasswordManager(impl: ForgottenPasswordManagerImpl): ForgottenPasswordManager

    @Binds
    abstract fun bindRegistrationModel(impl: RegistrationModelImpl): RegistrationModel
}
