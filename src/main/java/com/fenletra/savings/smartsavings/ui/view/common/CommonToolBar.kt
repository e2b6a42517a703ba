/*
 * Connects a screen's Toolbar to its host activity's support action bar and sets the title and the
 * navigate-up accessibility text. Every method reads the shared navHostActivity and toolbar
 * properties, and each step is skipped when the activity or bar is null. setupToolbar should run
 * before setTitle so that the fallback to the action bar has a bar to write to.
 */
package com.fenletra.savings.smartsavings.ui.view.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * This toolbar interface is to handle honeycomb toolbar element getting from different screen (Activity, Fragment, etc)
 */
interface CommonToolBar {
    /**
     * When this is null, setupToolbar and the default call of setNavigateUpContentDescription do
     * nothing.
     */
    val navHostActivity: BaseMvpActivity<*, *>?
    val toolbar: Toolbar? get() = null

    /**
     * Yields null without calling AccessibilityUtils when the activity is null.
     */
    fun setNavigateUpContentDescription(
        activity: BaseMvpActivity<*, *>? = navHostActivity,
        @StringRes contentDescription: Int = BaseResources.string.navigate_up
    ) = activity?.let { AccessibilityUtils.setNavigateUpContentDescription(it, contentDescription) }

    fun setupToolbar(
        @DrawableRes navIcon: Int? = null,
        elevation: Float = 0f,
        homeUpEnabled: Boolean = true,
        @StringRes contentDescription: Int = BaseResources.string.navigate_up
    ) {
        navHostActivity?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(homeUpEnabled)
                // A null icon keeps the action bar's current up indicator.
                if (navIcon != null) setHomeAsUpIndicator(navIcon)
                setElevation(elevation)
                setNavigateUpContentDescription(it, contentDescription)
            }
        }
    }

    fun setTitle(title: String) {
        // The toolbar wins when present; with no toolbar it falls back to the activity's action
        // bar, and with neither the title is dropped.
        with(toolbar ?: navHostActivity?.supportActionBar) {
            // The branch is needed because Toolbar and ActionBar share no title method, so each
            // type is called on its own.
            when (this) {
                is ActionBar -> setTitle(title)
                is Toolbar -> setTitle(title)
                else -> {}
            }
        }
    }
}
