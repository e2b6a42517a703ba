/*
 * Lists fourteen kinds of product detail row, and declaration order fixes each ordinal, from 0 for
 * ImageBanner up to 13 for RatesHighlightModule.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

enum class ItemType() {
    ImageBanner,
    TextBanner,
    CardBanner,
    CtaModule,
    CopyModule,
    TermsAndConditionsModule,
    OfferModule,
    NumberedListModule,
    FeaturesAndBenefitsModule,
    TableModule,
    ContactUsModule,
    RichMediaModule,
    CarouselModule,
    RatesHighlightModule
}
