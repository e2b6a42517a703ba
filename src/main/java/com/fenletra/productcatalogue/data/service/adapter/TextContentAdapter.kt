/*
 * Turns the JSON of a text section into a TextContentDto. It reads the children array and parses
 * each child object into the TextChildContent subclass that its module string names.
 */
package com.fenletra.productcatalogue.data.service.adapter

import com.fenletra.productcatalogue.data.service.dto.detail.text.CopyChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.NumberedListChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TermsAndConditionsChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextChildContent
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextContentDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Text section ([TextContentDto]) adapter: each child's class is chosen by its module name, the
 * ones the detail mapper reads ("copy", "terms-and-conditions", "numbered-list"); other children
 * are skipped.
 */
class TextContentAdapter : AdapterBase<TextContentDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextContentDto {
        // Input that is not an object, or that has no children array, gives children = null. A
        // present but empty array instead gives an empty list.
        val children = json?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("children")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: return TextContentDto(children = null)

        return TextContentDto(
            children = children.filter { it.isJsonObject }.mapNotNull { child ->
                val childClass: Class<out TextChildContent>? = when (extractStringValue(child.asJsonObject, "module")) {
                    "copy" -> CopyChildContentDto::class.java
                    "terms-and-conditions" -> TermsAndConditionsChildContentDto::class.java
                    "numbered-list" -> NumberedListChildContentDto::class.java
                    else -> null
                }
                // Non-object children are already removed by the filter. A child with an unmatched
                // module gives null here and mapNotNull drops it, so the kept children stay in
                // their JSON order. Each child is parsed by a newly built Gson.
                childClass?.let { Gson().fromJson(child, it) }
            }
        )
    }
}
