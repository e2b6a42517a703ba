package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import com.fenletra.netbank.core.device.datetime.DateProvider

/**
 * Exposes the DateProvider through a plain interface so code without constructor injection can
 * fetch the same instance.
 */
interface DateProviderEntryPoint {
    fun getDateProvider(): DateProvider
}
