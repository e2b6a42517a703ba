/*
 * Builds the intent that opens document central from a possibly null Uri, and may itself return
 * null.
 */
package com.fenletra.managecreditcard.doccentral.ui.api

import android.content.Intent
import android.net.Uri

interface DocCentralNav {

    fun createDocCentralNavIntent(data: Uri?): Intent?
}
