/*
 * Holds composable lambdas that are built once when the object initialises and then reused. Two of
 * them are identical row slots that place a Chevron at the end, centred vertically. The other two
 * show AccountOriginationScreen with empty callbacks, once on its own and once inside a Surface.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.lumen.listitem.Chevron

object AccountOriginationScreenSingletons {
    /**
     * The nested Row takes its arrangement from Arrangement.End, so the Chevron sits at the
     * trailing edge of whatever space the slot gives it.
     */
    internal val lambda1: @Composable RowScope.() -> Unit =
        {
            Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                Chevron()
            }
        }

    internal val lambda2: @Composable RowScope.() -> Unit =
        {
            Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                Chevron()
            }
        }

    /**
     * Both callbacks are empty lambdas, so interacting with this screen triggers nothing.
     */
    internal val sampleScreen: @Composable () -> Unit = { AccountOriginationScreen({ }, { }) }

    /**
     * sampleScreen must be initialised before this line runs, because Surface receives the field's
     * current value.
     */
    internal val sampleScreenOnSurface: @Composable () -> Unit = { Surface(content = sampleScreen) }
}
