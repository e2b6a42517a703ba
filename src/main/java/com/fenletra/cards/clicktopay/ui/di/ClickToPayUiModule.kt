/*
 * Binds three ClickToPay UI interfaces to their implementation classes in Hilt's app-wide
 * SingletonComponent, so injecting the content provider, the view data mapper or the inbound
 * navigator gets the matching Impl. No scope is declared on these bindings.
 */
package com.fenletra.cards.clicktopay.ui.di

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.ui.content.provider.impl.ClickToPayContentProviderImpl
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapperImpl
import com.fenletra.cards.clicktopay.ui.view.navigation.ClickToPayInbound
import com.fenletra.cards.clicktopay.ui.view.navigation.impl.ClickToPayInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ClickToPayUiModule {

    @Binds
    abstract fun bindClickToPayContentProvider(
        mapper: ClickToPayContentProviderImpl
    ): ClickToPayContentProvider

    @Binds
    abstract fun bindClickToPayListItemsMapper(
        mapper: ClickToPayViewDataMapperImpl
    ): ClickToPayViewDataMapper

    @Binds
    abstract fun bindsClickToPayInbound(
        clickToPayInboundImpl: ClickToPayInboundImpl
    ): ClickToPayInbound
}
