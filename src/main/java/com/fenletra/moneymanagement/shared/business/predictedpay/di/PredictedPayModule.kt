package com.fenletra.moneymanagement.shared.business.predictedpay.di

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.predictedpay.PredictedPayUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for the Predicted Pay business use case.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PredictedPayModule {

    /**
     * Binds the concrete implementation of [PredictedPayUseCaseImpl] to its public API interface [PredictedPayUseCase].
     */
    @Binds
    abstract fun bindPredictedPayUseCase(handlerImpl: PredictedPayUseCaseImpl): PredictedPayUseCase
}
