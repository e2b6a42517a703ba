/*
 * Binds the FIDOProvider and IXUAFService interfaces to DaonFIDOProvider and IXUAFCBAService in
 * the singleton component, so any request for either interface receives those classes.
 */
package com.fenletra.netbank.mfa.fido.di

import com.fenletra.netbank.mfa.fido.FIDOProvider
import com.fenletra.netbank.mfa.fido.daon.DaonFIDOProvider
import com.fenletra.netbank.mfa.fido.daon.IXUAFCBAService
import com.qualevik.fido.client.sdk.IXUAFService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class DaonBindModule {
    @Binds
    abstract fun bindFidoProvider(impl: DaonFIDOProvider): FIDOProvider

    @Binds
    abstract fun bindIXUAFService(impl: IXUAFCBAService): IXUAFService
}
