/*
 * Gives subclasses a Compose screen hosted in a Fragment. onCreateView returns a ComposeView whose
 * content starts LifecycleSessionTracker with the subclass's sessionName and renders
 * ComposableContent inside HoneycombTheme. The composition is disposed when the view tree's
 * lifecycle owner is destroyed, not when the fragment itself is destroyed. Each of the four
 * lifecycle overrides passes the fragment to c before calling the superclass.
 */
package com.fenletra.netbank.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.core.sessiontracker.LifecycleSessionTracker

abstract class BaseComposeFragment : Fragment() {

    /**
     * Subclasses supply only the screen body; theming and session tracking are wrapped around it
     * here.
     */
    @Composable
    abstract fun ComposableContent()

    /**
     * Read during composition, so it must already return a value by the time onCreateView runs.
     */
    abstract val sessionName: String

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LifecycleSessionTracker(sessionName)
                HoneycombTheme {
                    ComposableContent()
                }
            }
        }

        return composeView
    }

    override fun onPause() {
        c.k(this)
        super.onPause();
    }

    override fun onResume() {
        c.n(this)
        super.onResume();
    }

    override fun onStart() {
        c.q(this)
        super.onStart()
    }

    override fun onStop() {
        c.t(this)
        super.onStop()
    }
}
