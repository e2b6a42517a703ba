/*
 * Exposes the singleton-scoped DateProvider through a Hilt entry point, so code outside
 * constructor injection can fetch it from the SingletonComponent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import com.fenletra.netbank.core.device.datetime.DateProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DateProviderEntryPoint {
    fun getDateProvider(): DateProvider
}
