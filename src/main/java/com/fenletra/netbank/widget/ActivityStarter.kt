/*
 * Lets callers start an activity for a result with a request code.
 */
package com.fenletra.netbank.widget

import android.content.Intent

interface ActivityStarter {

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
