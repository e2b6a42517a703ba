/*
 * Gives fragment navigations that carry no navigator extras default enter, exit, pop-enter and
 * pop-exit animations wherever the caller left a pair unset. Both navigate overloads pass their
 * options through fillEmptyAnimationsWithDefaults. That method returns the prebuilt
 * defaultNavOptions when options are null, and otherwise calls
 * copyNavOptionsWithDefaultAnimations. When extras are present, the caller's options reach the
 * base navigator unchanged.
 */
package com.fenletra.netbank.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import com.fenletra.honeycomb.R

/**
 * Registered under the name "fragment", so adding it to a navigator provider replaces the plain
 * fragment navigator held under that name.
 */
@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {
    /**
     * Holds only the four default animations and is built once per navigator. It is returned whole
     * for null options and is the source of each pair that gets filled in.
     */
    private val defaultNavOptions = navOptions {
        anim {
            enter = R.animator.default_enter_anim
            exit = R.animator.default_exit_anim
            popEnter = R.animator.default_pop_enter_anim
            popExit = R.animator.default_pop_exit_anim
        }
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) = super.navigate(
        entries,
        // Default animations are only filled in when no navigator extras are given
        if (navigatorExtras == null) {
            fillEmptyAnimationsWithDefaults(navOptions)
        } else navOptions,
        navigatorExtras
    )

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? = super.navigate(
        destination,
        args,
        // Default animations are only filled in when no navigator extras are given
        if (navigatorExtras == null) {
            fillEmptyAnimationsWithDefaults(navOptions)
        } else navOptions,
        navigatorExtras
    )

    /**
     * Builds a new NavOptions that keeps single-top, restore-state and both pop-up targets with
     * their inclusive and save-state flags, changing only the animations.
     */
    private fun copyNavOptionsWithDefaultAnimations(
        options: NavOptions
    ): NavOptions = navOptions {
        launchSingleTop = options.shouldLaunchSingleTop()
        restoreState = options.shouldRestoreState()
        popUpTo(options.popUpToId) {
            inclusive = options.isPopUpToInclusive()
            saveState = options.shouldPopUpToSaveState()
        }
        options.popUpToRoute?.let { popUpTo(it) {
            inclusive = options.isPopUpToInclusive()
            saveState = options.shouldPopUpToSaveState()
        } }
        anim {
            // Each pair is filled only when both of its values are -1. For example, enter -1 with
            // exit set to some animator counts as set, so both values are kept as given and enter
            // stays -1.
            if (options.enterAnim == -1 && options.exitAnim == -1) {
                enter = defaultNavOptions.enterAnim
                exit = defaultNavOptions.exitAnim
            } else {
                enter = options.enterAnim
                exit = options.exitAnim
            }

            if (options.popEnterAnim == -1 && options.popExitAnim == -1) {
                popEnter = defaultNavOptions.popEnterAnim
                popExit = defaultNavOptions.popExitAnim
            } else {
                popEnter = options.popEnterAnim
                popExit = options.popExitAnim
            }
        }
    }
    private fun fillEmptyAnimationsWithDefaults(
        options: NavOptions?
    ): NavOptions {
        // With null options the result is defaultNavOptions, so navigation without options still
        // animates.
        return options
            ?.let(::copyNavOptionsWithDefaultAnimations)
            ?: defaultNavOptions
    }
}
