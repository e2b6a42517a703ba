package com.fenletra.netbank.application

import android.widget.EditText

/**
 * No-op NetCode debug hook; every call does nothing.
 */
internal class EmptyNetCodeDebugImpl : NetCodeDebug {

    override fun detach() {
        // Intentionally left blank
    }

    override fun setClientNumber(clientNumber: String) {
        // Intentionally left blank
    }

    override fun setNetCode(netCodeEditText: EditText) {
        // Intentionally left blank
    }
}
