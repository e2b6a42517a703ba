/*
 * Gives merchant order screens the same helper pattern under their own section. Builders come
 * preset with the section and a merchant-name context map; subclasses extend them and hand them to
 * trackInteraction or trackPage to be built and sent. Unlike the tokenisation base, it has no
 * selected-cards context and no page V2 helper.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto

open class BaseMerchantOrderAnalytics(private val analytics: Analytics) {
    /* Section names */
    protected val sectionName = "merchant-transaction-details"

    /* Common actions */
    protected val orderSelectedAction = "select-order"
    protected val seeMoreOrdersAction = "see-more-orders"
    protected val manageOrderAction = "manage-order"
    protected val backAction = "back"
    protected val okAction = "ok"

    /* Error sub sections */
    protected val unableToRetrieveMoreOrdersSubSection = "error-get-more-orders"

    /* Event analytics parameter keys */
    protected val merchantNameKey = "merchantname"

    /* Convenience builder functions */
    protected fun contextData(merchantName: String): HashMap<String, String> = HashMap<String, String>().apply {
        put(merchantNameKey, merchantName)
    }

    protected fun sectionNameInteractionBuilder(merchantName: String) =
            TrackInteractionDto.Builder().section(sectionName).pageContextData(contextData(merchantName))

    protected fun sectionNamePageBuilder(merchantName: String) =
            TrackPageDto.Builder().section(sectionName).pageContextData(contextData(merchantName))

    /* Convenience executing functions */
    protected fun trackInteraction(interactionBuilder: TrackInteractionDto.Builder) =
            analytics.trackInteraction(interactionBuilder.build())

    protected fun trackInteractionV2(trackInteractionV2Dto: TrackInteractionV2Dto) {
        analytics.trackInteractionV2(trackInteractionV2Dto)
    }

    protected fun trackPage(pageBuilder: TrackPageDto.Builder) =
            analytics.trackPage(pageBuilder.build())
}
