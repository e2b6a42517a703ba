/*
 * Reads a copy module's JSON into CopyContentDto without rejecting wrong shapes. Link text, link
 * URL and divider become null unless they are JSON primitives, and each element object is parsed
 * into the child class its content selects.
 */
package com.fenletra.productcatalogue.data.service.adapter

import com.fenletra.productcatalogue.data.service.dto.detail.text.CopyChildDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.CopyContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.HeadingThreeChildDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.HeadingTwoChildDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Copy module ([CopyContentDto]) adapter. An element whose content carries a heading-three field
 * (bodyCopy, bulletPoints or additionalCopyParagraphs) is read as [HeadingThreeChildDto], any
 * other element as [HeadingTwoChildDto].
 */
class CopyContentAdapter : AdapterBase<CopyContentDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CopyContentDto {
        // Null or non-object input yields a DTO whose fields are all null.
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return CopyContentDto(linkText = null, linkUrl = null, divider = null, elements = null)

        // A missing or non-array elements field gives null, not an empty list; array entries that
        // are not objects are dropped.
        val elements = jsonObject.get("elements")?.takeIf { it.isJsonArray }?.asJsonArray
        return CopyContentDto(
            linkText = jsonObject.get("linkText")?.takeIf { it.isJsonPrimitive }?.asString,
            linkUrl = jsonObject.get("linkUrl")?.takeIf { it.isJsonPrimitive }?.asString,
            divider = jsonObject.get("divider")?.takeIf { it.isJsonPrimitive }?.asBoolean,
            elements = elements?.filter { it.isJsonObject }?.map { element ->
                val content = element.asJsonObject.get("content")?.takeIf { it.isJsonObject }?.asJsonObject
                // Key presence alone decides: {"content":{"bulletPoints":null}} is heading three,
                // while {"content":{}}, a missing content or a non-object content is heading two.
                val isHeadingThree = content != null &&
                    listOf("bodyCopy", "bulletPoints", "additionalCopyParagraphs").any { content.has(it) }
                val elementClass: Class<out CopyChildDto> =
                    if (isHeadingThree) HeadingThreeChildDto::class.java else HeadingTwoChildDto::class.java
                // A new default Gson does the parsing, so the passed context and any adapters on
                // the calling Gson do not apply to the child.
                Gson().fromJson(element, elementClass)
            }
        )
    }
}
