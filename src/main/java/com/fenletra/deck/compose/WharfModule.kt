package com.fenletra.deck.compose

import android.app.Application
import com.fenletra.deck.Wharf
import com.fenletra.deck.WharfAccess
import com.fenletra.deck.WharfAccessImpl

/**
 * Provides the app's one [Wharf] and the [WharfAccess] that providers delegate to.
 */
class WharfModule {
    fun provideWharf(app: Application): Wharf = Wharf(app)

    fun provideWharfAccess(wharf: Wharf): WharfAccess = WharfAccessImpl(wharf)
}
