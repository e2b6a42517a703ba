package com.fenletra.netbank.dagger

import com.fenletra.netbank.session.SessionHandler
import com.fenletra.netbank.utils.AuthTools
import dagger.Binds
import dagger.Module

/**
 * Provides session bindings to use [SessionHandler].
 */
@Module
abstract class SessionBindings {

    /**
     * Requests for SessionHandler are satisfied by the AuthTools instance.
     */
    @Binds
    abstract fun bindSessionHandler(impl: AuthTools): SessionHandler
}
