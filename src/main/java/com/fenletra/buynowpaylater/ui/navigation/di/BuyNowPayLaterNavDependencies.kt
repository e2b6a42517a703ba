package com.fenletra.buynowpaylater.ui.navigation.di

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound
import com.fenletra.netbank.navigation.TokenisationNav
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point through which code that is not injected, such as the compose navigation graphs,
 * reaches the buy now pay later navigation of the singleton graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BuyNowPayLaterNavDependencies {
    fun buyNowPayLaterNav(): BuyNowPayLaterNav
    fun buyNowPayLaterOutbound(): BuyNowPayLaterOutbound
    fun tokenisationNav(): TokenisationNav
}
