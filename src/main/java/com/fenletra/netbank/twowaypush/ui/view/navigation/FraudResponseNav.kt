/*
 * Abstracts building the Intent that launches the fraud response flow from a Uri.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import android.content.Intent
import android.net.Uri

interface FraudResponseNav {
    fun createFraudResponseNavIntent(uri: Uri): Intent
}
