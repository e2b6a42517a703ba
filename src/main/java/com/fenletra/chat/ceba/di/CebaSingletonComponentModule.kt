/*
 * Binds ChatMessageNav to ChatMessageNavImpl, handing it the context, the uplift flag and
 * statements navigation.
 */
package com.fenletra.chat.ceba.di

import android.content.Context
import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.chat.ceba.nav.ChatMessageNavImpl
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag
import com.fenletra.netbank.navigation.StatementsNav
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module providing the CEBA outbound chat navigation.
 */
@Module
@InstallIn(SingletonComponent::class)
class CebaSingletonComponentModule {

    /**
     * This provider has no scope annotation, so every request for ChatMessageNav, including each
     * chatOutbound call through CebaDependenciesProvider, builds a new ChatMessageNavImpl.
     */
    @Provides
    fun providesChatMessageNav(
        context: Context,
        cebaTechLumenUpliftFlag: CebaTechLumenUpliftFlag,
        statementsNav: StatementsNav,
    ): ChatMessageNav = ChatMessageNavImpl(
        context,
        cebaTechLumenUpliftFlag = cebaTechLumenUpliftFlag,
        statementsNav = statementsNav
    )
}
