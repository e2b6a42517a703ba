/*
 * Gson-mapped single hit within a SearchResultItem, mapping keys such as item_id and enhanced_text
 * to camelCase properties.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, including order, so sorting or display must tolerate missing values.
 */
data class SearchTransactionItem(
    @SerializedName("caption") val caption: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("enhanced_text") val enhancedText: String?,
    @SerializedName("supporting_data") val supportingData: SupportingData?
)
