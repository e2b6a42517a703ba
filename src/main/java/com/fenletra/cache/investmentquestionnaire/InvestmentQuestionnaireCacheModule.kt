/*
 * Makes InvestmentQuestionnaireCache available through Hilt in the singleton component. It is
 * built from the application coroutine scope and a UserLoginSessionLifetime that serves as its
 * CacheLifetime.
 */
package com.fenletra.cache.investmentquestionnaire

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class InvestmentQuestionnaireCacheModule {
    @Provides
    fun provideInvestmentQuestionnaireCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): InvestmentQuestionnaireCache {
        return InvestmentQuestionnaireCache(appScope, userLoginSessionLifetime)
    }
}
