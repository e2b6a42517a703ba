/*
 * Hilt module in the singleton component that binds ClickToCallInbound to ClickToCallInboundImpl,
 * so any request for the interface receives that implementation.
 */
package com.fenletra.contactus.ui.inject

import com.fenletra.contactus.ui.navigation.ClickToCallInbound
import com.fenletra.contactus.ui.navigation.ClickToCallInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClickToCallNavModule {
    @Binds
    abstract fun bindClickToCallInbound(clickToCallInboundImpl: ClickToCallInboundImpl): ClickToCallInbound
}
