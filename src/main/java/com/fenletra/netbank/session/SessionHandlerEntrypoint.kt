/*
 * Hilt entry point that exposes the singleton SessionHandler to code that is not injected, such as
 * EnforceAuthentication.
 */
package com.fenletra.netbank.session

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SessionHandlerEntrypoint {
    val sessionHandler: SessionHandler
}
