/*
 * Names four table layouts by column count and whether they have a header.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

enum class TableVariant {
    OneColumnNoHeader,
    TwoColumnWithNoHeader,
    ThreeColumnWithHeader,
    TwoColumnWithHeader
}
