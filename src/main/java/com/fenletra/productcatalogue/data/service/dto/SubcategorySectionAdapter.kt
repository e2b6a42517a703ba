package com.fenletra.productcatalogue.data.service.dto

import com.fenletra.productcatalogue.data.service.adapter.AdapterBase
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class SubcategorySectionAdapter : AdapterBase<SubcategorySectionDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SubcategorySectionDto {

        // Extract the JSON object
        val jsonObject = json?.asJsonObject
        val order: Int
        val module: String
        val enabled: Boolean
        val content: JsonElement?
        var subCategoryProducts: List<SubcategoryDto>? = null
        var ceeAppReminder: CeeAppReminderDto? = null
        var ceeOfferImage: CeeOfferImageDto? = null
        var toolsCalculator: ToolsCalculatorDto? = null

        // Both checks must pass; a null or non-object element falls through to the defaults below.
        if (json != null && jsonObject != null) {
            // Extract and parse the order.
            order = extractIntValue(jsonObject, "order")
            // Extract and parse the module.
            module = extractStringValue(jsonObject, "module")
            // Extract and parse the enabled flag.
            enabled = extractBooleanValue(jsonObject, "enabled")
            // A plain Gson instance, so the nested DTOs are parsed without the context's
            // registered adapters.
            val gson = Gson()
            // Get the content element of the section.
            content = jsonObject.get("content")
            // Based on the module type, parse the corresponding schema type
            when (module) {
                "subcategory" -> if (content != null && content.isJsonArray) {
                    val listType = object :
                        TypeToken<List<SubcategoryDto>>() {}.type
                    // Parse the content of any list of SubcategoryDto
                    subCategoryProducts =
                        gson.fromJson(content, listType)
                }
                "cee-app-reminder" -> if (content != null && content.isJsonObject) {
                    // Parse the content of a single CeeAppReminderDto
                    ceeAppReminder =
                        gson.fromJson(content, CeeAppReminderDto::class.java)
                }
                "tools" -> if (content != null && content.isJsonObject) {
                    // Parse the content of a single ToolsCalculatorDto
                    toolsCalculator =
                        gson.fromJson(content, ToolsCalculatorDto::class.java)
                }
                "cee-offer-image" -> if (content != null && content.isJsonObject) {
                    // Parse the content of a single CeeOfferImageDto
                    ceeOfferImage =
                        gson.fromJson(content, CeeOfferImageDto::class.java)
                }
            }
        } else {
            // Set default values.
            order = 0
            // An empty module matches no branch, so every payload stays null on bad input.
            module = ""
            enabled = false
        }
        // return the sub category section data object
        return SubcategorySectionDto(
            order = order,
            module = module,
            enabled = enabled,
            subcategoryProducts = subCategoryProducts,
            ceeAppReminder = ceeAppReminder,
            ceeOfferImage = ceeOfferImage,
            toolsCalculator = toolsCalculator
        )
    }
}
