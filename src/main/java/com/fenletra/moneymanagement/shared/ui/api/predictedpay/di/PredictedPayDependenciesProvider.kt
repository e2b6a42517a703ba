/*
 * Lets code that Hilt does not construct reach four SingletonComponent bindings: the navigation
 * outbound, the two banner handlers and the deep-link helper. The nested entry point declares
 * them, and each getter forwards to one of its accessors through a single lazily resolved entry
 * point.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.di

import android.content.Context
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav.PredictedPayOutbound
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.CustomCycleBannerHandler
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.PredictedCycleBannerHandler
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class PredictedPayDependenciesProvider(appContext: Context) {

    /**
     * EntryPoints.get runs on the first getter call and its result is reused afterwards.
     * appContext has to be the Hilt application object that carries the singleton component.
     */
    private val predictedPayEntryPoint: PredictedPayUiDependencies by lazy {
        EntryPoints.get(appContext, PredictedPayUiDependencies::class.java)
    }

    fun getPredictedPayOutbound(): PredictedPayOutbound {
        return predictedPayEntryPoint.predictedPayOutBound()
    }

    fun getCustomCycleBannerHandler(): CustomCycleBannerHandler {
        return predictedPayEntryPoint.customCycleBannerHandler()
    }

    fun getPredictedCycleBannerHandler(): PredictedCycleBannerHandler {
        return predictedPayEntryPoint.predictedCycleBannerHandler()
    }

    fun getDeepLink(): UiDeepLink {
        return predictedPayEntryPoint.deepLink()
    }

    /**
     * Installing this in SingletonComponent makes the generated application component implement
     * it, so each accessor returns that component's binding.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PredictedPayUiDependencies {
        fun predictedPayOutBound(): PredictedPayOutbound
        fun customCycleBannerHandler(): CustomCycleBannerHandler
        fun predictedCycleBannerHandler(): PredictedCycleBannerHandler
        fun deepLink(): UiDeepLink
    }
}
