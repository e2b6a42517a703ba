package com.fenletra.netbank.productorigination.ui.api.nav.nav

import android.content.Intent
import android.net.Uri

/**
 * Navigation contract; implementations build the Intent from the given Uri.
 */
interface ProductOriginationUpliftNav {
    /** Returns Intent that navigates to the Smart Access account */
    fun createSmartAccessAccountIntent(uri: Uri): Intent
}
