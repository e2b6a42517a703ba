/*
 * Creates the intent for an inbound digital identity deep link, or null.
 */
package com.fenletra.netbank.ui.digitalidentity.nav

import android.content.Intent
import android.net.Uri

interface DigitalIdentityNavigationInbound {

    fun createDeepLinkIntent(uri: Uri?): Intent?

}
