package com.fenletra.offershub.rewardsandoffers.data.service.di

import javax.inject.Qualifier

/**
 * Qualifies the Helix service configuration that the rewards and offers content service is built
 * against (see RewardsAndOffersServiceModule).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentServiceConfiguration
