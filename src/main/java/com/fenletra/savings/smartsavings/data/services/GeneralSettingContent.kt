/*
 * A title and subtitle pair for a general setting, read by Gson and Java-serializable.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeneralSettingContent(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String
) : Serializable
