package com.fenletra.netbank.ui.commsec.view.viewutil

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.fenletra.netbank.base.BaseMvpActivity
import javax.inject.Inject

/**
 * Delegate class for calling view (e.g. [Activity]) methods from other non-view (e.g. presenter) classes.
 */
class CommSecViewDelegate @Inject constructor(activity: Activity) {

    /**
     * Null for any activity that is not a BaseMvpActivity, and every delegated call then does
     * nothing.
     */
    private val mvpActivity = activity as? BaseMvpActivity<*, *>

    fun hideProgressDialog() = mvpActivity?.hideProgressDialog()

    fun openLink(url: String) {
        mvpActivity?.openLink(url)
    }

    fun setupToolbar(toolbar: Toolbar, navController: NavController) {
        // Built from the whole graph, so only its start destination counts as top level and hides
        // the up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        // Sets the toolbar up to work with navigation
        // Listens for changes in NavController's destination and updates UI
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Handles back button on the toolbar
        toolbar.setNavigationOnClickListener {
            // Routes toolbar back through the dispatcher so registered back callbacks run just as
            // they do for the system back key.
            mvpActivity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Returns null when the activity is not a BaseMvpActivity.
     */
    fun showGenericErrorDialog() = mvpActivity?.showGenericErrorAlertDialog()

    /**
     * Kept even though unused; the name shows it forces the progress dialog rather than showing it
     * conditionally.
     */
    @Suppress("UNUSED")
    fun showProgressDialog() = mvpActivity?.forceShowProgressDialog()

    fun startActivityWithAuthenticationCheck(intent: Intent) {
        mvpActivity?.startActivityWithAuthenticationCheck(intent)
    }
}
