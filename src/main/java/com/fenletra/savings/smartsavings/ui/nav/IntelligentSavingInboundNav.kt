/*
 * Declares the contract for turning a smart savings deep link into an Intent.
 */
package com.fenletra.savings.smartsavings.ui.nav

import android.content.Intent
import android.net.Uri

interface IntelligentSavingInboundNav {

    fun createIntent(deeplinkUri: Uri?): Intent
}
