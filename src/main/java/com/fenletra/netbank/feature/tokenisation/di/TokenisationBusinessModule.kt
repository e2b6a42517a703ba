/*
 * Hilt module in the singleton component that binds the tokenisation use case, model and content
 * mapper interfaces to their implementations. None of the provider methods carries a scope
 * annotation, so Dagger builds a fresh instance for each injection rather than sharing one. The
 * interceptor use case takes the mapper from this same module. The repository, content provider
 * and wallets-and-account provider must be bound by other modules in the same component graph.
 */
package com.fenletra.netbank.feature.tokenisation.di

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.feature.tokenisation.TokenisationModel
import com.fenletra.netbank.feature.tokenisation.TokenisationModelImpl
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper
import com.fenletra.netbank.feature.tokenisation.mapper.impl.TokenisationContentMapperImpl
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider
import com.fenletra.netbank.feature.tokenisation.usecase.TokenisationInterceptorUseCase
import com.fenletra.netbank.feature.tokenisation.usecase.impl.TokenisationInterceptorUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TokenisationBusinessModule {

    /**
     * The implementation takes its arguments in the order repository, mapper, content provider.
     */
    @Provides
    fun providesTokenisationInterceptorUseCase(
        tokenisationRepository: TokenisationRepository,
        tokenisationContentMapper: TokenisationContentMapper,
        contentProvider: TokenisationContentProvider,
    ): TokenisationInterceptorUseCase {
        return TokenisationInterceptorUseCaseImpl(
            tokenisationRepository,
            tokenisationContentMapper,
            contentProvider,
        )
    }

    /**
     * The wallets-and-account provider is passed as the model's source of available funds.
     */
    @Provides
    fun providesTokenisationModel(
        tokenisationRepository: TokenisationRepository,
        availableFundsFromAccountsProvider: WalletsAndAccountDataProvider,
    ): TokenisationModel {
        return TokenisationModelImpl(
            tokenisationRepository,
            availableFundsFromAccountsProvider,
        )
    }

    /**
     * The mapper needs no dependencies, so a new instance is built on each request.
     */
    @Provides
    fun providesTokenisationContentMapper(): TokenisationContentMapper {
        return TokenisationContentMapperImpl()
    }
}
