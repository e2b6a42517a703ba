package com.fenletra.cache.investmentnotification

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import kotlinx.coroutines.CoroutineScope

class InvestmentNotificationCacheModule {
  /**
   * Binds this cache to the user login session lifetime on the application scope, so it is emptied
   * when that session ends.
   */
  fun provideHomeOfSimpleInvestingNotificationsCache(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime,
  ): InvestmentNotificationCache {
    return InvestmentNotificationCache(appScope, userLoginSessionLifetime)
  }
}
