/*
 * Holds the log-on button title, which Gson reads from the "logonBtn" key.
 */
package com.fenletra.netbank.feature.welcome.model

import com.google.gson.annotations.SerializedName

class LogonCopy(
    @field:SerializedName("logonBtn")
    val logonBtnTitle: String? = null,
)
