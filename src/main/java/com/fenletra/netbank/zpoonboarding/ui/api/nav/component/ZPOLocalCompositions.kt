/*
 * Composition local carrying a back-click channel; unprovided, it defaults to a rendezvous
 * channel.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.runtime.compositionLocalOf

import kotlinx.coroutines.channels.Channel

val LocalBackClickComposition = compositionLocalOf { Channel<Unit>() }
