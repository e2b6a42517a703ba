/*
 * Gson model for a body component; its text may be null.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class Body(@SerializedName("text") val text: String?)
