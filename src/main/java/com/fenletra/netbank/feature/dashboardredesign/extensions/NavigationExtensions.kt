/*
 * Gives a BottomNavigationView one NavHostFragment per navigation graph, each tagged by its index.
 * Tabs are switched by attaching and detaching these hosts rather than replacing them.
 * setupWithNavController finds or creates every host and attaches only the selected one. It
 * installs the selection, reselection and back-stack listeners, applies any deep link in the
 * intent, and publishes the active NavController through LiveData. A switch to a non-first tab
 * goes onto the fragment back stack under the first tab's tag, so popping that name returns to the
 * first tab.
 */
package com.fenletra.netbank.feature.dashboardredesign.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.R
import com.fenletra.netbank.navigation.NavHostFragmentWithDefaultTransitions
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A version of [setupWithNavController][androidx.navigation.ui.setupWithNavController]
 * that keeps one nav host fragment per graph and swaps the fragments manually (via attach and detach).
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    analyticsActions: Map<Int, (String) -> Unit>,
    customActions: Map<Int, () -> Unit>,
    onTabSelected: (Int) -> Unit
): LiveData<NavController> {
    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controlled
    val navController = MutableLiveData<NavController>()
    // First item of the NavBar
    var firstGraphId = 0

    // First create dummy fragments for all the tabs
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // A host already in the fragment manager, e.g. after recreation, is reused; only missing
        // hosts are created.
        val navHostFragment =
            obtainNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId,
                containerId
            )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // The first graph acts as the fixed start destination that back-stack handling returns to.
        if (index == 0) {
            firstGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == graphId) {
            // Update livedata with the selected graph
            navController.setValue(navHostFragment.navController)
            // Only the first tab's host is made primary here. If a different tab is selected at
            // startup, no primary navigation fragment is set.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // These locals are captured by the listeners below and change only after a successful
    // selection. selectedTag is null if selectedItemId matches no graph.
    var selectedTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstGraphId]
    var isOnFirstFragment = selectedTag == firstFragmentTag
    // Lowercased title of the shown tab, starting as "home". Analytics actions receive it before
    // it changes, so they get the title of the tab being left.
    var currentTitle = "home"

    // OnItemSel/Reselection
    setOnItemSelectedListener { item ->
        return@setOnItemSelectedListener handleBottomNavItemSelected(
            fragmentManager,
            analyticsActions,
            currentTitle,
            customActions,
            graphIdToTagMap,
            selectedTag,
            firstFragmentTag,
            navController,
            onTabSelected,
            item
        ).also {
            // State advances only when the handler returns true, so a refused, custom or repeated
            // selection leaves the tracked tab unchanged. E.g. selecting a tab titled "Cards" sets
            // currentTitle to "cards".
            if (it) {
                currentTitle = item.title.toString().lowercase()
                selectedTag = graphIdToTagMap[item.itemId]
                isOnFirstFragment = selectedTag == firstFragmentTag
            }
        }
    }

    // Reselecting pops that tab's controller back to its graph's start destination and keeps that
    // destination. The casts throw if the item has no mapped host.
    setOnItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId] as String
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navHostFragmentController = selectedFragment.navController
        // Pop the back stack to the start destination of the current navigation graph
        navHostFragmentController.popBackStack(navHostFragmentController.graph.startDestinationId, false)
    }

    // Runs after hosts and listeners exist; a host that handles the intent's deep link becomes the
    // selected tab.
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    // On back stack change, set the selected item id manually
    fragmentManager.addOnBackStackChangedListener {
        // A non-first tab is tracked but no entry named after the first tab remains, e.g. after
        // Back popped the switch. The bar is therefore moved to the first tab to match.
        if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag!!)) {
            selectedItemId = firstGraphId
        }

        // Reset the graph if needed
        val currentController = navController.value
        if (currentController != null) {
            val controller: NavController = currentController
            // A controller with no current destination is navigated to its own graph id, which
            // restarts the graph at its start.
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    return navController
}

/**
 * Linear scan of the back-stack entry names; returns true if any entry carries the given name.
 */
private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags come from list position, so the same index always finds the same host, here and in
 * setupDeepLinks.
 */
private fun getFragmentTag(index: Int): String {
    return "bottomNavigation#$index"
}

/**
 * commitNow applies the attach, or the detach below, before the setup loop moves on.
 */
private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            // Starting item should be set as primary.
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

/**
 * Returns the host registered under the tag, or adds a new one to the container at once. The cast
 * assumes any fragment with that tag is a NavHostFragmentWithDefaultTransitions.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int,
): NavHostFragmentWithDefaultTransitions {
    // Try to find existing instance of the navHostFragment
    fragmentManager.findFragmentByTag(fragmentTag)?.let {
        return it as NavHostFragmentWithDefaultTransitions
    }

    // If not, create new instance.
    val navHostFragment =
        NavHostFragmentWithDefaultTransitions.create(graphResId = navGraphId)

    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()

    return navHostFragment
}

private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        val navHostFragment =
            obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)

        // Every graph is offered the intent and there is no break, so if several hosts handle it
        // the last one becomes the selected item.
        if (navHostFragment.navController.handleDeepLink(intent)) {
            val selectedNavGraphId = navHostFragment.navController.graph.id

            if (selectedItemId != selectedNavGraphId) {
                selectedItemId = selectedNavGraphId
            }
        }
    }
}

/**
 * Performs a tab switch and reports whether the item should show as selected. It returns true only
 * when a graph tab other than selectedTag is opened. It returns false when state is saved, when
 * the item has a custom action, or when the same tag is chosen again.
 */
private fun handleBottomNavItemSelected(
    manager: FragmentManager,
    analyticsActionsMap: Map<Int, (String) -> Unit>,
    currentTitle: String,
    customActionsMap: Map<Int, () -> Unit>,
    graphIdToTagMap: SparseArray<String>,
    selectedTag: String?,
    firstFragmentTag: String?,
    navControllerMutable: MutableLiveData<NavController>,
    onTabSelected: (Int) -> Unit,
    item: MenuItem
): Boolean {
    // Committing a fragment transaction after state is saved throws, so the selection is refused.
    if (manager.isStateSaved) {
        return false
    }

    val analyticsAction = analyticsActionsMap[item.itemId]

    // Analytics fire before any switch, even when the switch is then refused as a repeat.
    analyticsAction?.invoke(currentTitle)

    val customAction = customActionsMap[item.itemId]

    // A custom action replaces navigation entirely: no fragment change and no LiveData update. The
    // function returns false, so the bar keeps its item.
    if (customAction != null) {
        customAction.invoke()
    } else {
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]

        // Popping the first tab's name inclusively undoes any earlier switch, which brings the
        // first tab back. Selecting the first tab therefore needs no further transaction.
        if (selectedTag != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination")
            manager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // The cast throws if the item id has no mapped host.
            val selectedFragment = manager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

            // Exclude the first fragment tag because it's always in the 'RESUMED'
            // state to avoid odd shifting of the bottom bar
            if (firstFragmentTag != newlySelectedItemTag) {
                // Animates the change and attaches the new host as primary navigation fragment, so
                // system Back reaches its NavController.
                val navBuilder = manager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim
                    )
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                for (i in 0 until graphIdToTagMap.size()) {
                    val graphId = graphIdToTagMap.keyAt(i)
                    val tag = graphIdToTagMap.valueAt(i)

                    if (tag != newlySelectedItemTag) {
                        navBuilder.detach(manager.findFragmentByTag(firstFragmentTag)!!)
                    }
                }

                // Naming the entry after the first tab lets the inclusive pop above and the
                // back-stack listener find and undo this switch.
                navBuilder.addToBackStack(firstFragmentTag)
                    .setReorderingAllowed(true)
                    .commit()
            }

            // Update livedata with the selected graph
            navControllerMutable.setValue(selectedFragment.navController)
            // LiveData and onTabSelected are updated for every successful switch, including one
            // back to the first tab.
            onTabSelected.invoke(item.itemId)

            return true
        }
    }

    return false
}
