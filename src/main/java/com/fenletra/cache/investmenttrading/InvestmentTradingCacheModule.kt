/*
 * Makes InvestmentTradingContentCache available through Hilt in the singleton component. It is
 * constructed with the application coroutine scope and a UserLoginSessionLifetime as the
 * CacheLifetime passed on to the base Cache.
 */
package com.fenletra.cache.investmenttrading

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class InvestmentTradingCacheModule {

  @Provides
  fun provideInvestmentTradingContentCache(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime,
  ): InvestmentTradingContentCache {
    return InvestmentTradingContentCache(appScope, userLoginSessionLifetime)
  }
}
