package com.fenletra.yello.data.service

import Na.c_2

data class OnboardingContentResponseV2(
    @field:c_2("page_title") val pageTitle: String?,
    @field:c_2("page1") val page1: Page?,
    @field:c_2("page2") val page2: Page?,
    @field:c_2("page3") val page3: Page?
) {
    /**
     * Several properties are renamed from their keys, for example "imageUrl" to altImageUrl, so
     * search by key when tracing the payload. items and analytics are declared non-null, yet a
     * reflective deserializer may still leave them null when the key is absent.
     */
    data class Page(
        @field:c_2("imageUrl") val altImageUrl: String?,
        @field:c_2("imageDarkUrl") val altImageDarkUrl: String?,
        @field:c_2("animationUrl") val animationUrl: String?,
        @field:c_2("animationDarkUrl") val animationDarkUrl: String?,
        @field:c_2("title") val title: String?,
        @field:c_2("content") val content: String?,
        @field:c_2("primaryButtonTitle") val primaryButtonText: String?,
        @field:c_2("secondaryButton1Title") val secondaryButton1Text: String?,
        @field:c_2("secondaryButton1Url") val secondaryButton1Url: String?,
        @field:c_2("secondaryButton2Title") val secondaryButton2Text: String?,
        @field:c_2("secondaryButton2Url") val secondaryButton2Url: String?,
        @field:c_2("itemAnimationUrl") val itemAnimationUrl: String?,
        @field:c_2("itemAnimationDarkUrl") val itemAnimationDarkUrl: String?,
        @field:c_2("itemImageUrl") val itemAltImageUrl: String?,
        @field:c_2("itemImageDarkUrl") val itemAltImageDarkUrl: String?,
        @field:c_2("itemList") val items: List<Item>,
        @field:c_2("analytics") val analytics: Analytics
    ) {

        data class Item(
            @field:c_2("content") val content: String?,
            @field:c_2("imageUrl") val altImageUrl: String?,
            @field:c_2("imageDarkUrl") val altImageDarkUrl: String?,
            @field:c_2("animationUrl") val animationUrl: String?,
            @field:c_2("animationDarkUrl") val animationDarkUrl: String?,
        )

        data class Analytics(
            @field:c_2("page") val page: String?,
            @field:c_2("primaryInteraction") val primaryInteraction: String?,
            @field:c_2("secondary1Interaction") val secondary1Interaction: String?,
            @field:c_2("secondary2Interaction") val secondary2Interaction: String?
        )
    }
}
