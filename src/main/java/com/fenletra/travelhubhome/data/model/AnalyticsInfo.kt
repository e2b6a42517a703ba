/*
 * Gson model carrying a list item's optional analytics interaction value.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class AnalyticsInfo(@SerializedName("interaction") val interaction: String?)
