/*
 * Lets code outside Hilt injection obtain the ChatMessageNav binding by resolving an entry point
 * from the given context.
 */
package com.fenletra.chat.ceba.di

import android.content.Context
import com.fenletra.chat.ceba.nav.ChatMessageNav
import dagger.hilt.EntryPoints

class CebaDependenciesProvider(appContext: Context) {

    /**
     * Looked up once, when the provider is built, and reused by every chatOutBound call.
     */
    private val cebaEntryPoint: CebaUiDependencies =
        EntryPoints.get(appContext, CebaUiDependencies::class.java)

    fun chatOutBound(): ChatMessageNav {
        return cebaEntryPoint.chatOutbound()
    }

    interface CebaUiDependencies {
        fun chatOutbound(): ChatMessageNav
    }
}
