package com.fenletra.contactus.ui.plia.viewutils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Toolbar set-up shared by the problem-led click-to-call screens.
 */
internal object C2CPliaViewUtils {

    /**
     * Makes [toolbar] the host activity's action bar, titled [pageTitle], with the up button shown.
     * Without an AppCompat host nothing is set up.
     */
    fun setUpToolBar(fragment: Fragment, toolbar: Toolbar, pageTitle: String) {
        val activity = fragment.activity as? AppCompatActivity ?: return
        toolbar.title = pageTitle
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
