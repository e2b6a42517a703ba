/*
 * Item with required leading and trailing strings and a non-nullable trailingItems list, while the
 * descriptions list may be null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ItemDto(@SerializedName("descriptions") val descriptions: List<String>?, @SerializedName("leading") val leading: String, @SerializedName("trailing") val trailing: String, @SerializedName("trailingItems") val trailingItems: List<String>)
