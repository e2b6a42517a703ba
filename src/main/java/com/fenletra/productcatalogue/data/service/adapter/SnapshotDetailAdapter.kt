/*
 * Turns one JSON section of a product snapshot into a SnapshotDetailDto. The common fields are
 * read through the AdapterBase extract helpers, and the module string picks which DetailContentDto
 * subclass the content object is parsed into. A malformed section gives back an empty, disabled
 * DTO instead of throwing.
 */
package com.fenletra.productcatalogue.data.service.adapter

import com.fenletra.productcatalogue.data.service.dto.detail.BannerContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.ButtonContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.CarouselContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.CeeOfferContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.ContactUsContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.DetailContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.FeatureAndBenefitContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.RichMediaContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.TableContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.RatesHighlightContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Product detail section ([SnapshotDetailDto]) adapter: the content class is chosen by the module
 * name the detail screen maps (ProductDetailUiModelMapperImpl, ProductDetailPresenter); an unknown
 * module leaves the content null.
 */
class SnapshotDetailAdapter : AdapterBase<SnapshotDetailDto>() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnapshotDetailDto {
        // A null or non-object element, such as an array, a primitive or JsonNull, returns a
        // placeholder with a blank module, order 0, not sticky and not enabled, so callers always
        // get a non-null DTO.
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return SnapshotDetailDto(module = "", isSticky = false, order = 0, enabled = false)

        val module = extractStringValue(jsonObject, "module")
        // Content that is missing or not an object, such as a string or an array, becomes null.
        // The section is then built without content even when its module is known.
        val content: JsonElement? = jsonObject.get("content")?.takeIf { it.isJsonObject }
        // Matching is exact and case-sensitive, so "Banner" or " banner" falls through to else.
        val contentClass: Class<out DetailContentDto>? = when (module) {
            "banner" -> BannerContentDto::class.java
            "button" -> ButtonContentDto::class.java
            "features-and-benefits" -> FeatureAndBenefitContentDto::class.java
            "table" -> TableContentDto::class.java
            "contact-us" -> ContactUsContentDto::class.java
            "rich-media" -> RichMediaContentDto::class.java
            "carousel" -> CarouselContentDto::class.java
            "rates" -> RatesHighlightContentDto::class.java
            "text" -> TextContentDto::class.java
            "cee-offer-picto" -> CeeOfferContentDto::class.java
            else -> null
        }

        // Content is parsed only when there is both a known class and an object content. For
        // example, module "rates" with an object content gives a RatesHighlightContentDto, while
        // module "video" keeps contentDto null but still carries its isSticky, order and enabled
        // values. The parse uses a new Gson instance, not the passed context.
        return SnapshotDetailDto(
            module = module,
            isSticky = extractBooleanValue(jsonObject, "isSticky"),
            order = extractIntValue(jsonObject, "order"),
            enabled = extractBooleanValue(jsonObject, "enabled"),
            contentDto = if (content != null && contentClass != null) Gson().fromJson(content, contentClass) else null
        )
    }
}
