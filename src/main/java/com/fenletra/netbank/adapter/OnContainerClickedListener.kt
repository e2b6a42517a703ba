/*
 * Callback that hands the Intent for a clicked container to its implementer.
 */
package com.fenletra.netbank.adapter

import android.content.Intent

interface OnContainerClickedListener {

    fun onClicked(intent: Intent)

}
