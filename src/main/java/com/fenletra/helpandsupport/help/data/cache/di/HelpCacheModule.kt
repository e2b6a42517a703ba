package com.fenletra.helpandsupport.help.data.cache.di

import com.fenletra.helpandsupport.help.data.cache.HelpCache
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import kotlinx.coroutines.CoroutineScope

class HelpCacheModule {

    /**
     * The cache shares the application scope and is tied to the user login session lifetime, so
     * cached help content does not outlive that session.
     */
    fun provideHelpCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ) = HelpCache(
        coroutineScope = appScope,
        lifetime = userLoginSessionLifetime
    )
}
