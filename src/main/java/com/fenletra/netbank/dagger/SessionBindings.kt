/*
 * Binds AuthTools as the SessionHandler in the singleton component, so any SessionHandler
 * injection receives the AuthTools instance Dagger provides.
 */
package com.fenletra.netbank.dagger

import com.fenletra.netbank.session.SessionHandler
import com.fenletra.netbank.utils.AuthTools
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides session bindings to use [SessionHandler].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SessionBindings {

    @Binds
    abstract fun bindSessionHandler(impl: AuthTools): SessionHandler
}
