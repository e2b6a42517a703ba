/*
 * Carries the success page's product, texts and analytics data as a Parcelable, so they can travel
 * in a Bundle. Every field may be null, and the analytics item stays private, reached only through
 * read-only getters.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem

import android.os.Parcelable
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import kotlinx.parcelize.Parcelize

/**
 * Arguments data provided to the Success page
 */
@Parcelize
data class SuccessPageArgs(
    val product: ProductType?,
    val headerText: String?,
    val bodyText: String?,
    val subtitleText: String?,
    val actionButtonText: String?,
    val content: List<String>?,
    val footerText: String?,
    private val analyticsItem: AnalyticsItem?
) : Parcelable {

    /**
     * Each getter reads analyticsItem on every call and yields null when it is absent.
     */
    val page: String?
        get() = analyticsItem?.page

    val section: String?
        get() = analyticsItem?.section

    val subsection: String?
        get() = analyticsItem?.subsection

    val mileStone: String?
        get() = analyticsItem?.mileStone

    val productCode: String?
        get() = analyticsItem?.productCode
}
