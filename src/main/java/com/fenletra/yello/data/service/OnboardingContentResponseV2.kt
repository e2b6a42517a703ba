/*
 * Holds parsed JSON for onboarding content: a page title and three fixed page slots, each page
 * nesting its list items and analytics labels. The @field: target puts each SerializedName on the
 * backing field, where Gson reads it, so JSON keys map even where the Kotlin name differs, as
 * imageUrl to altImageUrl.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Pages arrive under three separate keys rather than as an array, so a missing page1, page2 or
 * page3 key leaves only that property null.
 */
data class OnboardingContentResponseV2(
    @field:SerializedName("page_title") val pageTitle: String?,
    @field:SerializedName("page1") val page1: Page?,
    @field:SerializedName("page2") val page2: Page?,
    @field:SerializedName("page3") val page3: Page?
) {
    /**
     * Media fields come in light and dark pairs, and each of the two secondary buttons pairs its
     * title with a URL.
     */
    data class Page(
        @field:SerializedName("imageUrl") val altImageUrl: String?,
        @field:SerializedName("imageDarkUrl") val altImageDarkUrl: String?,
        @field:SerializedName("animationUrl") val animationUrl: String?,
        @field:SerializedName("animationDarkUrl") val animationDarkUrl: String?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("content") val content: String?,
        @field:SerializedName("primaryButtonTitle") val primaryButtonText: String?,
        @field:SerializedName("secondaryButton1Title") val secondaryButton1Text: String?,
        @field:SerializedName("secondaryButton1Url") val secondaryButton1Url: String?,
        @field:SerializedName("secondaryButton2Title") val secondaryButton2Text: String?,
        @field:SerializedName("secondaryButton2Url") val secondaryButton2Url: String?,
        @field:SerializedName("itemAnimationUrl") val itemAnimationUrl: String?,
        @field:SerializedName("itemAnimationDarkUrl") val itemAnimationDarkUrl: String?,
        @field:SerializedName("itemImageUrl") val itemAltImageUrl: String?,
        @field:SerializedName("itemImageDarkUrl") val itemAltImageDarkUrl: String?,
        @field:SerializedName("itemList") val items: List<Item>,
        @field:SerializedName("analytics") val analytics: Analytics
    ) {

        /**
         * Gives one list entry its text and the same light and dark image and animation pairs as a
         * page.
         */
        data class Item(
            @field:SerializedName("content") val content: String?,
            @field:SerializedName("imageUrl") val altImageUrl: String?,
            @field:SerializedName("imageDarkUrl") val altImageDarkUrl: String?,
            @field:SerializedName("animationUrl") val animationUrl: String?,
            @field:SerializedName("animationDarkUrl") val animationDarkUrl: String?,
        )

        /**
         * Holds one label for the page and one for each of its three buttons: primary, secondary 1
         * and secondary 2.
         */
        data class Analytics(
            @field:SerializedName("page") val page: String?,
            @field:SerializedName("primaryInteraction") val primaryInteraction: String?,
            @field:SerializedName("secondary1Interaction") val secondary1Interaction: String?,
            @field:SerializedName("secondary2Interaction") val secondary2Interaction: String?
        )
    }
}
