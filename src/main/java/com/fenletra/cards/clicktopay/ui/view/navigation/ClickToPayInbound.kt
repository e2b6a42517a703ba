package com.fenletra.cards.clicktopay.ui.view.navigation

import android.content.Intent
import android.net.Uri

/**
 * Entry into the Click to Pay feature: the intent that opens it, at the screen the deep link
 * [uri] names (the hub when there is none).
 */
interface ClickToPayInbound {
    fun createClickToPayIntent(uri: Uri? = null): Intent
}
