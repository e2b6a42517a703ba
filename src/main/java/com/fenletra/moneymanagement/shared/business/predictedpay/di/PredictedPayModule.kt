package com.fenletra.moneymanagement.shared.business.predictedpay.di

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.predictedpay.PredictedPayUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module for the Predicted Pay business use case.
 */
@Module
abstract class PredictedPayModule {

    /**
     * Binds the concrete implementation of [PredictedPayUseCaseImpl] to its public API interface [PredictedPayUseCase].
     */
    @Binds
    abstract fun bindPredictedPayUseCase(handlerImpl: PredictedPayUseCaseImpl): PredictedPayUseCase
}
