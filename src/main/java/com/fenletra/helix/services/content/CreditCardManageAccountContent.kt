/*
 * Wraps the manage-account sections, and the JsonAdapter annotation sends Gson parsing through the
 * custom deserializer, which sets sections.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(CreditCardManageAccountContentDeserializer::class)
data class CreditCardManageAccountContent(
    @SerializedName(value = "Section")
    var sections: List<ManageAccountSection>? = null

)
