/*
 * Gives composables the hosting FragmentActivity, or null when the context does not resolve to
 * one, and caches the lookup for each context.
 */
package com.fenletra.netbank.ui.login.view.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.fenletra.netbank.extensions.findActivity

object LocalFragmentActivity {
    val current: FragmentActivity?
        @Composable
        get() {
            val context = LocalContext.current
            return remember(context) {
                // as? yields null instead of throwing for any other activity type.
                context.findActivity() as? FragmentActivity
            }
        }
}
