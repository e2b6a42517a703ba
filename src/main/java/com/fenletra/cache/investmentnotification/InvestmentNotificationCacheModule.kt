/*
 * Makes InvestmentNotificationCache available through Hilt in the singleton component. It is built
 * with the application coroutine scope and a UserLoginSessionLifetime, which is passed on as the
 * CacheLifetime that the base Cache receives.
 */
package com.fenletra.cache.investmentnotification

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class InvestmentNotificationCacheModule {
  @Provides
  fun provideHomeOfSimpleInvestingNotificationsCache(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime,
  ): InvestmentNotificationCache {
    return InvestmentNotificationCache(appScope, userLoginSessionLifetime)
  }
}
