/*
 * Hosts a navigation graph through the Hilt-generated base class and, after the base navigator
 * setup, swaps in FragmentNavigatorWithDefaultAnimations when the injected switch reports global
 * transitions as enabled. The create method builds an instance whose arguments carry the graph id
 * and start arguments.
 */
package com.fenletra.netbank.navigation

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.honeycomb.transitions.GlobalTransitionsSwitch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavHostFragmentWithDefaultTransitions : Hilt_NavHostFragmentWithDefaultTransitions() {
    @Inject
    lateinit var globalTransitionsSwitch: GlobalTransitionsSwitch
    companion object{
        @JvmStatic
        @JvmOverloads
        fun create(
            @NavigationRes graphResId: Int,
            startDestinationArgs: Bundle? = null
        ): NavHostFragmentWithDefaultTransitions = NavHostFragmentWithDefaultTransitions().apply {
            // The bundle stays null when graphResId is 0 and no start arguments are given, so
            // arguments are then left unset.
            var b: Bundle? = null
            if (graphResId != 0) {
                b = Bundle()
                // These are the argument keys NavHostFragment reads its graph id and start
                // destination arguments from.
                b.putInt("android-support-nav:fragment:graphId", graphResId)
            }
            if (startDestinationArgs != null) {
                if (b == null) {
                    b = Bundle()
                }
                b.putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs)
            }
            if (b != null) {
                arguments = b
            }
        }
    }
    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        // When transitions are off, the navigators set up by super stay in place and no default
        // animations apply.
        if(!globalTransitionsSwitch.isGlobalTransitionsEnabled()) return
        val navigatorProvider = navController.navigatorProvider

        // Use requireContext() to ensure we actually have a Context
        val context = requireContext()

        // Use childFragmentManager, not parentFragmentManager
        val fragmentManager = childFragmentManager
        // The host's own view id is the container into which fragment destinations are placed.
        val containerId = id

        val navigator = FragmentNavigatorWithDefaultAnimations(context, fragmentManager, containerId)

        // The name "fragment" replaces the navigator super registered, so every fragment
        // destination in this graph now uses the animated navigator.
        navigatorProvider.addNavigator(navigator)
    }
}
