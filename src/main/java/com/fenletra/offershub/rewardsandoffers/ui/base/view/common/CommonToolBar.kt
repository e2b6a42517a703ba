/*
 * Lets a screen install its toolbar as the host activity's action bar, with an up button and an
 * optional custom icon, and then set its title. Both calls do nothing when there is no host
 * activity.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.fenletra.netbank.navigation.NavigationHostActivity

interface CommonToolBar {
    val toolbar: Toolbar? get() = null
    val navHostActivity: NavigationHostActivity?
    fun setupToolbar(@DrawableRes navIcon: Int? = null) {
        navHostActivity?.apply {
            setSupportActionBar(this@CommonToolBar.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                navIcon?.let { setHomeAsUpIndicator(it) }
            }
        }
    }

    fun setTitle(title: String) {
        navHostActivity?.supportActionBar?.setTitle(title)
    }
}
