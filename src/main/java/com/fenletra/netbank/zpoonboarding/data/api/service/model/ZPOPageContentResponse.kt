package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

data class ZPOPageContentResponse(
    @JsonFieldName("pageKey")
    val pageKey: String?,

    @JsonFieldName("analyticsPage")
    val analyticsPage: String?,

    @JsonFieldName("image")
    val imageUrl: ImageUrl?,

    @JsonFieldName("heading")
    val heading: String?,

    @JsonFieldName("headingHighlight")
    val headingHighlight: String?,

    @JsonFieldName("links")
    val links: List<Link>?,

    @JsonFieldName("primaryButton")
    val primaryButton: ActionButtonContent?,

    @JsonFieldName("secondaryButton")
    val secondaryButton: ActionButtonContent?,

    @JsonFieldName("subCopy")
    val subCopy: String?,

    @JsonFieldName("subHeading")
    val subHeading: String?,

    @JsonFieldName("bulletPoints")
    val points: List<String>?,

    @JsonFieldName("bulletPointsV2")
    val bulletPoints: List<BulletPoints>?,

    @JsonFieldName("pictoPoints")
    val pictoPoints: List<PictoPoints>?,

    @JsonFieldName("pictoPointsV2")
    val pictoPointsV2: List<PictoPoints>?,

    @JsonFieldName("fieldLabels")
    val fieldLabels: List<FieldLabels>?,

    @JsonFieldName("linkFooter")
    val linkFooter: String?,

    @JsonFieldName("listItems")
    val listItems: List<ListItems>? = null,

    @JsonFieldName("listPickers")
    val listPickers: List<ListPickers>?,

    @JsonFieldName("toggles")
    val toggles: List<Toggle>?,

    @JsonFieldName("tiledOptions")
    val intentOptions: List<IntentOptions>?,

    @JsonFieldName("tiledOptionsGroup")
    val tiledOptionsGroup: List<TiledOptionsGroup>?,

    @JsonFieldName("sections")
    val sections: List<Sections>?,

    @JsonFieldName("footerText")
    val footerText: String?,

    @JsonFieldName("otherNameFieldLabels")
    val otherNameFieldLabels: List<FieldLabels>?,

    @JsonFieldName("stepInfo")
    val stepInfo: String?,

    @JsonFieldName("analyticsContextData")
    val analyticsContextData: List<AnalyticsContextData>?
)
