package com.fenletra.offershub.rewardsandoffers.data.service.di

import javax.inject.Qualifier

/**
 * Qualifies the Dp2 service configuration that the rewards and offers service is built against
 * (see RewardsAndOffersServiceModule).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RewardsAndOffersServiceConfiguration
