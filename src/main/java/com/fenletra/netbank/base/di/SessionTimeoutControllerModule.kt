/*
 * Binds SessionTimeoutController to SessionTimeoutControllerImpl in SingletonComponent; Hilt must
 * also supply every constructor argument of the impl, including the plain Int background timeout.
 */
package com.fenletra.netbank.base.di

import com.fenletra.netbank.base.SessionTimeoutController
import com.fenletra.netbank.base.SessionTimeoutControllerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SessionTimeoutControllerModule {

    @Binds
    abstract fun bindSessionTimeoutController(
            sessionTimeoutController: SessionTimeoutControllerImpl
    ): SessionTimeoutController
}
