package com.fenletra.offershub.shoppinghub.ui.base.view.common

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.navigation.NavigationHostActivity

/**
 * Common toolbar preference interface
 */
interface CommonToolBar {
    /**
     * Return [NavigationHostActivity] object
     */
    val navHostActivity: NavigationHostActivity?

    /**
     * Return [Toolbar] object
     */

    fun getToolbar(): Toolbar? {
        // The default returns no toolbar, so setupToolbar passes null to setSupportActionBar.
        return null
    }

    /**
     * Set the toolbar behaviour by triggering
     * [AppCompatActivity.setSupportActionBar]
     * @param navIcon drawable res id used as navigation icon
     */
    fun setupToolbar(@DrawableRes navIcon: Int? = null) {
        // Does nothing when there is no host activity.
        navHostActivity?.run {
            val toolbar = getToolbar()
            // Pads the toolbar so it clears the system bars when drawing edge to edge.
            toolbar?.applyEdgeToEdgePadding()
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                // The navigation icon is only set when one is given; otherwise the default stays.
                navIcon?.let {
                    setHomeAsUpIndicator(it)
                }
            }
        }
    }

    fun setTitle(title: String) {
        // Does nothing if there is no host activity or no action bar.
        navHostActivity?.supportActionBar?.setTitle(title)
    }
}
