/*
 * Debug hook contract to fill a net code field, set a client number and detach.
 */
package com.fenletra.netbank.application

import android.widget.EditText

interface NetCodeDebug {

    fun setNetCode(netCodeEditText: EditText)

    fun setClientNumber(clientNumber: String)

    fun detach()
}
