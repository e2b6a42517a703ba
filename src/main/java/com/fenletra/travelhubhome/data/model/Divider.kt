/*
 * Gson model for a divider; its size is null when the key is missing.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class Divider(@SerializedName("size") val size: DividerSize?)
