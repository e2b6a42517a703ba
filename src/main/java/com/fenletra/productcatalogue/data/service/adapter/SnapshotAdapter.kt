/*
 * Builds a SnapshotDto from one snapshot JSON object. Order, enabled and module go through
 * AdapterBase's readers, and the module name and the content's variation pick a content class. The
 * content object is parsed into that class only when both the content and the class exist.
 */
package com.fenletra.productcatalogue.data.service.adapter

import com.fenletra.productcatalogue.data.service.dto.snapshot.BaseSnapshotDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.CardSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.CeeOfferImageContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.IconSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.RateSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.TextSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.ToolsSnapshotContentDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Snapshot ([SnapshotDto]) adapter: the content class is chosen by the module name and, for
 * product snapshots, by the content's variation; an unknown one leaves the content null.
 */
class SnapshotAdapter : AdapterBase<SnapshotDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnapshotDto {
        // Null or non-object input gets the same values as an object with every field missing.
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return SnapshotDto(order = 0, enabled = false, module = "", content = null)

        // A missing module reads as "", which matches no branch, so the content stays null.
        val module = extractStringValue(jsonObject, "module")
        // A non-object content counts as absent, so even "tools" or "cee-offer-image" then gets
        // null content.
        val content: JsonElement? = jsonObject.get("content")?.takeIf { it.isJsonObject }
        val contentClass: Class<out BaseSnapshotDto>? = when (module) {
            "product-snapshot" -> content?.let {
                // The match is exact and case-sensitive: variation "rates" picks
                // RateSnapshotContentDto, while "Rates" or a missing variation picks none.
                when (extractStringValue(it.asJsonObject, "variation")) {
                    "text" -> TextSnapshotContentDto::class.java
                    "card" -> CardSnapshotContentDto::class.java
                    "rates" -> RateSnapshotContentDto::class.java
                    "icon" -> IconSnapshotContentDto::class.java
                    else -> null
                }
            }
            "tools" -> ToolsSnapshotContentDto::class.java
            "cee-offer-image" -> CeeOfferImageContentDto::class.java
            else -> null
        }

        // An order of "3" reads as 3 and "three" as 0. The whole content object, variation
        // included, goes to a new default Gson that ignores the passed context.
        return SnapshotDto(
            order = extractIntValue(jsonObject, "order"),
            enabled = extractBooleanValue(jsonObject, "enabled"),
            module = module,
            content = if (content != null && contentClass != null) Gson().fromJson(content, contentClass) else null
        )
    }
}
