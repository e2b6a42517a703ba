/*
 * Turns one JSON section object into a ProductSectionDto. The order, module and enabled fields are
 * read through the AdapterBase helpers, and the module name then decides which payload, if any, is
 * parsed from the "content" element. Each section therefore carries at most one of productList,
 * poweredByFenletra or ceeAppReminder, and the others stay null, as do all three for modules not
 * matched below.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.fenletra.productcatalogue.data.service.adapter.AdapterBase
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Product section ([ProductSectionDto]) adapter.
 */
class ProductSectionAdapter : AdapterBase<ProductSectionDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProductSectionDto {
        val jsonObject: JsonObject? = json?.asJsonObject

        // A null element gives a disabled placeholder section with order 0 and an empty module, so
        // callers get a value rather than null.
        if (json == null || jsonObject == null) {
            return ProductSectionDto(
                order = 0,
                module = "",
                enabled = false,
                productList = null,
                ceeAppReminder = null,
                poweredByFenletra = null
            )
        }

        val order: Int =
            extractIntValue(jsonElement = jsonObject, fieldName = "order")
        val module: String =
            extractStringValue(jsonElement = jsonObject, fieldName = "module")
        val enabled: Boolean =
            extractBooleanValue(jsonElement = jsonObject, fieldName = "enabled")

        var enumProductTiles: List<GenericProductDto>? = null
        var poweredByFenletra: PoweredByFenletraDto? = null
        var ceeAppReminder: CeeAppReminderDto? = null
        // A fresh Gson instance parses the nested content, so nested DTOs are mapped by their
        // @SerializedName fields, without adapters registered on the calling Gson.
        val gson = Gson()
        val content: JsonElement? = jsonObject.get("content")

        when (module) {
            MODULE_NAME_PRODUCT_TILES_LIST -> {
                // Tiles accept only a JSON array; any other shape leaves productList null rather
                // than failing.
                val data: List<GenericProductDto>? =
                    if (content != null && content.isJsonArray) {
                        // The anonymous TypeToken subclass keeps the generic element type that
                        // erasure would lose, so Gson builds GenericProductDto items rather than
                        // untyped maps.
                        gson.fromJson<List<GenericProductDto>>(
                            content,
                            object :
                                TypeToken<List<GenericProductDto>>() {}.getType()
                        )
                    } else null

                enumProductTiles = data

            }
            // For example, module "powered-by-fenletra" with content {"label":"A","elements":[]}
            // sets only poweredByFenletra, while array content here gives null.
            MODULE_NAME_POWERED_BY_FENLETRA -> {
                poweredByFenletra =
                    if (content != null && content.isJsonObject) gson.fromJson<PoweredByFenletraDto>(
                        content,
                        PoweredByFenletraDto::class.java
                    ) else null
            }
            MODULE_NAME_CEE_APP_REMINDER -> {
                ceeAppReminder =
                    if (content != null && content.isJsonObject) gson.fromJson<CeeAppReminderDto>(
                        content,
                        CeeAppReminderDto::class.java
                    ) else null
            }
        }

        return ProductSectionDto(
                order = order,
                module = module,
                enabled = enabled,
                productList = enumProductTiles,
                ceeAppReminder = ceeAppReminder,
                poweredByFenletra = poweredByFenletra
            )
        }
    }
