package com.fenletra.profileswitching.ui.common.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.profileswitching.ui.ResourceIds

/**
 * Create object for common view functions.
 */
internal object ViewUtils {

    /**
     * Extension to handle configuration of toolbar.
     *
     * @param toolbar Toolbar instance to attach.
     * @param navIcon Navigation icon for toolbar, if not specified this will use the default back arrow.
     * @param elevation Elevation for the toolbar, if not specified this will not modify the existing elevation.
     * @param contentDescription The content description value for handling accessibility text.
     */
    internal fun Fragment.setUpToolBar(
        toolbar: Toolbar,
        navIcon: Int? = null,
        elevation: Float? = null,
        contentDescription: Int = ResourceIds.string.back
    ) {
        // The safe cast yields null for a host activity that is not an AppCompatActivity, and the
        // whole toolbar setup is then skipped without error.
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.apply {
            // This must run before supportActionBar is read, because the action bar only reflects
            // this toolbar once it is set as the support action bar.
            setSupportActionBar(toolbar)
            supportActionBar?.also { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                // A null icon leaves the default up indicator untouched, and a null elevation
                // keeps the toolbar's current value.
                navIcon?.also { actionBar.setHomeAsUpIndicator(it) }
                elevation?.also { actionBar.elevation = it }
                // Here this is the activity, so the up button's description comes from the string
                // resource passed in, which defaults to the back string.
                AccessibilityUtils.setNavigateUpContentDescription(this, contentDescription)
            }
        }
    }
}
