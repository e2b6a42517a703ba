/*
 * Sends a named warning event to Mint, storing the message under the "message" key (empty when
 * null); a map passed in is changed in place.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils

import com.splunk.mint.Mint
import com.splunk.mint.MintLogLevel
import javax.inject.Inject

class ErrorLogger @Inject constructor() {

    companion object {
        private const val MINT_KEY_MESSAGE = "message"
    }

    fun logError(tag: String, message: String? = null, extraData: HashMap<String, Any?> = hashMapOf()) {
        extraData[MINT_KEY_MESSAGE] = message ?: ""
        Mint.logEvent(tag, MintLogLevel.Warning, extraData)
    }

}
