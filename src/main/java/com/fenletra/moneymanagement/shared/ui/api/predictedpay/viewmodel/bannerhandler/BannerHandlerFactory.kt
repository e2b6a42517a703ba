package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler

import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.di.PredictedPayDependenciesProvider

/**
 * Creates the appropriate BannerHandler based on the type of banner in the Predicted Pay flow.
 */
internal object BannerHandlerFactory {

    /**
     * Provides the appropriate banner handler for the given banner type.
     *
     * @param predictedPayBannerType The type of banner to handle.
     * @param dependenciesProvider The Predicted Pay dependencies provider.
     * @return The appropriate BannerHandler implementation.
     */
    fun create(
        predictedPayBannerType: PredictedPayFlowType.BannerType,
        dependenciesProvider: PredictedPayDependenciesProvider
    ): BannerHandler =
        when (predictedPayBannerType) {
            // The when is exhaustive over BannerType, so adding a banner type fails compilation
            // here until it is mapped; handlers come from the provider rather than being built per
            // call.
            PredictedPayFlowType.BannerType.PredictedCycleBanner -> dependenciesProvider.getPredictedCycleBannerHandler()
            PredictedPayFlowType.BannerType.CustomCycleBanner -> dependenciesProvider.getCustomCycleBannerHandler()
        }
}
