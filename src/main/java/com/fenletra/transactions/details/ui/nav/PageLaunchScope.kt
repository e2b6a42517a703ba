package com.fenletra.transactions.details.ui.nav

import android.content.Context
import com.fenletra.transactions.details.ui.model.PageToLaunch

/**
 * Provides context or existing launch parameters to page specific launching logic
 */
internal fun interface PageLaunchScope {
    /**
     * A null page is accepted and launches nothing.
     */
    fun launch(pageToLaunch: PageToLaunch?, context: Context)
}
