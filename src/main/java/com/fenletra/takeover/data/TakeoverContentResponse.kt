/*
 * Holds the takeover page returned by the content service, which Gson fills from JSON through the
 * SerializedName keys. "page_title" is snake_case, while every other key is camelCase. Every field
 * is nullable, so a key missing from the JSON leaves that property null and consumers must handle
 * it. The fields cover text and URLs for one primary action and two secondary actions, light and
 * dark URLs for the alternate image and the animation, and nested Content paragraphs and
 * Analytics.
 */
package com.fenletra.takeover.data

import com.google.gson.annotations.SerializedName

data class TakeoverContentResponse(
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("altImageUrl") val altImageUrl: String?,
    @SerializedName("altImageDarkUrl") val altImageDarkUrl: String?,
    @SerializedName("animationDarkUrl") val animationDarkUrl: String?,
    @SerializedName("animationUrl") val animationUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: Content?,
    @SerializedName("primaryActionText") val primaryActionText: String?,
    @SerializedName("primaryActionUrl") val primaryActionUrl: String?,
    @SerializedName("secondaryAction1Text") val secondaryAction1Text: String?,
    @SerializedName("secondaryAction1Url") val secondaryAction1Url: String?,
    @SerializedName("secondaryAction2Text") val secondaryAction2Text: String?,
    @SerializedName("secondaryAction2Url") val secondaryAction2Url: String?,
    @SerializedName("analytics") val analytics: Analytics?
)
