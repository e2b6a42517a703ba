/*
 * Builds the analytics payload for one event from a flat context map. Each section of a
 * CommonwealthBankAU object comes from its own property builder, and every builder reads the same
 * map. The result is wrapped, together with the event type and the product list items, into an
 * EdgeDataModel. The map is passed on as a read-only Map, and the milestone builder is the only
 * section that also receives the event type.
 */
package com.fenletra.netbank.aep.mapper

import com.fenletra.netbank.aep.model.EdgeDataModel
import com.fenletra.netbank.aep.properties.CommonwealthBankAU
import com.fenletra.netbank.aep.properties.additionalPageInfo
import com.fenletra.netbank.aep.properties.appContextDataInfo
import com.fenletra.netbank.aep.properties.customerInfo
import com.fenletra.netbank.aep.properties.errorInfo
import com.fenletra.netbank.aep.properties.formInfo
import com.fenletra.netbank.aep.properties.identitiesInfo
import com.fenletra.netbank.aep.properties.interactionInfo
import com.fenletra.netbank.aep.properties.investmentInfo
import com.fenletra.netbank.aep.properties.merchantInfo
import com.fenletra.netbank.aep.properties.mileStoneInfo
import com.fenletra.netbank.aep.properties.onlineApplicationInfo
import com.fenletra.netbank.aep.properties.pageInfo
import com.fenletra.netbank.aep.properties.personalisationInfo
import com.fenletra.netbank.aep.properties.productInfo
import com.fenletra.netbank.aep.properties.productItemsInfo
import com.fenletra.netbank.aep.properties.promotionsInfo
import com.fenletra.netbank.aep.properties.searchInfo
import com.fenletra.netbank.aep.properties.tileAppInfo
import com.fenletra.netbank.aep.properties.toolsInfo
import com.fenletra.netbank.aep.properties.trackingDetailsInfo
import com.fenletra.netbank.aep.util.EventType

/**
 * Holds no state, so one instance can serve any number of calls.
 */
internal class EdgeDataMapper {
    /**
     * Each call builds a new model. The map is passed through without checks, so a key missing
     * from contextData is left to the individual builders to handle.
     */
    internal fun contextDataToEdgeData(eventType: EventType, contextData: Map<String, Any?>): EdgeDataModel {
        val commonwealthBankAU = CommonwealthBankAU(
            appContextData = appContextDataInfo(contextData),
            additionalPageInfo = additionalPageInfo(contextData),
            customer = customerInfo(contextData),
            error = errorInfo(contextData),
            form = formInfo(contextData),
            identities = identitiesInfo(contextData),
            interaction = interactionInfo(contextData),
            investment = investmentInfo(contextData),
            merchant = merchantInfo(contextData),
            mileStone = mileStoneInfo(contextData, eventType),
            onlineApplication = onlineApplicationInfo(contextData),
            personalisation = personalisationInfo(contextData),
            promotions = promotionsInfo(contextData),
            product = productInfo(contextData),
            page = pageInfo(contextData),
            trackingDetails = trackingDetailsInfo(contextData),
            tools = toolsInfo(contextData),
            tileApp = tileAppInfo(contextData),
            search = searchInfo(contextData)
        )
        // productListItems sits beside the CommonwealthBankAU section rather than inside it, so
        // product items appear at the top level of the model.
        val edgeDataModel = EdgeDataModel(
            eventType = eventType,
            commonwealthBankAU = commonwealthBankAU,
            productListItems = productItemsInfo(contextData)
        )
        return edgeDataModel
    }

}
