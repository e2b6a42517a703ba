/*
 * Holds a required title, subtitle and description for an account setting, parsed from matching
 * JSON keys and Serializable for Java object serialization.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountSettingContent(

        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,

        @SerializedName("description")
        val description: String

) : Serializable
