package com.fenletra.helix.services.content

import serialization.DeserializedBy
import com.google.gson.annotations.SerializedName

/**
 * Built by CreditCardManageAccountContentDeserializer rather than plain field mapping, because
 * each section's sub-sections come from separate top-level keys.
 */
@DeserializedBy(CreditCardManageAccountContentDeserializer::class)
data class CreditCardManageAccountContent(
    @SerializedName(value = "Section")
    var sections: List<ManageAccountSection>? = null

)
