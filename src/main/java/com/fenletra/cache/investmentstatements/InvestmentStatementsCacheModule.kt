package com.fenletra.cache.investmentstatements

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import kotlinx.coroutines.CoroutineScope

class InvestmentStatementsCacheModule {
    /**
     * Ties statements content to the login session on the application scope.
     */
    fun provideInvestmentStatementsContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): InvestmentStatementsCache {
      return InvestmentStatementsCache(appScope, userLoginSessionLifetime)
    }
}
