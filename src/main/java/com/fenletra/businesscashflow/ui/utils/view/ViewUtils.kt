/*
 * Installs a given Toolbar as the host activity's support action bar, optionally setting the
 * title, up icon and elevation, and enables the up button with an accessibility description.
 */
package com.fenletra.businesscashflow.ui.utils.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.ui.base.R

internal object ViewUtils {

    /**
     * Sets up the [Toolbar] with required titles and icons
     */
    internal fun Fragment.setUpToolBar(
        toolbar: Toolbar,
        @StringRes titleRes: Int? = null,
        @DrawableRes navIcon: Int? = null,
        elevation: Float? = null,
        @StringRes contentDescription: Int = R.string.navigate_up,
    ) {
        // If the fragment has no activity or its activity is not an AppCompatActivity, the whole
        // setup is skipped silently.
        val appCompatActivity = activity as? AppCompatActivity ?: return
        appCompatActivity.setSupportActionBar(toolbar)
        if (titleRes != null) {
            appCompatActivity.title = appCompatActivity.getString(titleRes)
        }
        // Runs after setSupportActionBar, so supportActionBar is the toolbar just installed; null
        // icon or elevation leaves the current value unchanged.
        appCompatActivity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            navIcon?.let {
                setHomeAsUpIndicator(it)
            }
            elevation?.let {
                setElevation(it)
            }
            AccessibilityUtils.setNavigateUpContentDescription(
                appCompatActivity, contentDescription
            )
        }
    }
}
