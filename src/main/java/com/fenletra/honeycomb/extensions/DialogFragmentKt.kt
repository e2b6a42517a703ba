package com.fenletra.honeycomb.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog fragment if it was not already present in the [FragmentManager] from the activity .
 */
public fun DialogFragment.showIfNotAlreadyExists(
    supportFragmentManager: FragmentManager,
    tag: String
) {
    // Both checks must pass; showing after state is saved or under a tag already in use is skipped
    // silently.
    if (!supportFragmentManager.isStateSaved() && !supportFragmentManager.fragmentAlreadyExists(tag)) {
        show(supportFragmentManager, tag)
    }
}
