/*
 * Describes the content of one onboarding page as received in a JSON response and read through
 * Gson, where each SerializedName ties a property to its JSON key. Nested types carry buttons,
 * links, bullet and picto points, field labels, pickers, toggles, tiled options, sections and
 * analytics data.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null and callers
 * must check each one. Several property names differ from their keys: image maps to imageUrl,
 * bulletPoints to points, bulletPointsV2 to bulletPoints and tiledOptions to intentOptions. Only
 * listItems has a default, which lets Kotlin callers leave it out.
 */
data class ZPOPageContentResponse(
    @SerializedName("pageKey")
    val pageKey: String?,

    @SerializedName("analyticsPage")
    val analyticsPage: String?,

    @SerializedName("image")
    val imageUrl: ImageUrl?,

    @SerializedName("heading")
    val heading: String?,

    @SerializedName("headingHighlight")
    val headingHighlight: String?,

    @SerializedName("links")
    val links: List<Link>?,

    @SerializedName("primaryButton")
    val primaryButton: ActionButtonContent?,

    @SerializedName("secondaryButton")
    val secondaryButton: ActionButtonContent?,

    @SerializedName("subCopy")
    val subCopy: String?,

    @SerializedName("subHeading")
    val subHeading: String?,

    @SerializedName("bulletPoints")
    val points: List<String>?,

    @SerializedName("bulletPointsV2")
    val bulletPoints: List<BulletPoints>?,

    @SerializedName("pictoPoints")
    val pictoPoints: List<PictoPoints>?,

    @SerializedName("pictoPointsV2")
    val pictoPointsV2: List<PictoPoints>?,

    @SerializedName("fieldLabels")
    val fieldLabels: List<FieldLabels>?,

    @SerializedName("linkFooter")
    val linkFooter: String?,

    @SerializedName("listItems")
    val listItems: List<ListItems>? = null,

    @SerializedName("listPickers")
    val listPickers: List<ListPickers>?,

    @SerializedName("toggles")
    val toggles: List<Toggle>?,

    @SerializedName("tiledOptions")
    val intentOptions: List<IntentOptions>?,

    @SerializedName("tiledOptionsGroup")
    val tiledOptionsGroup: List<TiledOptionsGroup>?,

    @SerializedName("sections")
    val sections: List<Sections>?,

    @SerializedName("footerText")
    val footerText: String?,

    @SerializedName("otherNameFieldLabels")
    val otherNameFieldLabels: List<FieldLabels>?,

    @SerializedName("stepInfo")
    val stepInfo: String?,

    @SerializedName("analyticsContextData")
    val analyticsContextData: List<AnalyticsContextData>?
)
