/*
 * Declares how an Intent for the ZPO flow is obtained.
 */
package com.fenletra.netbank.idv.ui.nav

import android.content.Intent

interface IdvOutbound {

    fun createZpoIntent(): Intent
}
