/*
 * Hilt module in the singleton component that wires third-party wallet verification. It builds an
 * IncomingActivateTokenDtoParser from the injected Gson and passes it, with the
 * ActivateTokenServiceManager, to a new ThirdPartyWalletVerifierImpl bound as
 * ThirdPartyWalletVerifier.
 */
package com.fenletra.digitalwallet.thirdpartywallets.business.di

import com.fenletra.digitalwallet.thirdpartywallets.business.manager.ThirdPartyWalletVerifierImpl
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.IncomingActivateTokenDtoParser
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ThirdPartyWalletBusinessModule {

    @Provides
    fun provideIncomingActivateTokenDtoParser(gson: Gson): IncomingActivateTokenDtoParser =
        IncomingActivateTokenDtoParser(gson)

    /**
     * The provider has no scope, so each injection gets its own verifier, and a parsed token lives
     * only in that instance.
     */
    @Provides
    fun provideThirdPartyWalletVerifier(
        activateTokenServiceManager: ActivateTokenServiceManager,
        parser: IncomingActivateTokenDtoParser
    ): ThirdPartyWalletVerifier =
        ThirdPartyWalletVerifierImpl(activateTokenServiceManager, parser)
}
