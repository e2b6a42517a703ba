/*
 * Flattens a CommonwealthBankAU into a map of named sections, one per nested property. Each
 * section's own serializer turns it into a sub-map. addToMapIfValid then stores that sub-map under
 * a fixed key only when both the property and the serializer's result are non-null. Because
 * mutableMapOf keeps insertion order, the output lists sections in the order of the calls below.
 */
package com.fenletra.netbank.aep.properties

internal fun CommonwealthBankAU.serializeCommonWealthBankAu(): Map<String, Any> {
    return mutableMapOf<String, Any>().apply {
        //Identities
        addToMapIfValid(this, identities, Identities::serializeIdentities, "Identities")

        //AppContextData
        addToMapIfValid(this, appContextData, AppContextData::serializeAppContextData, "appContextData")

        addToMapIfValid(this, interaction, Interaction::serializeInteraction, "interaction")

        addToMapIfValid(this, trackingDetails, TrackingDetails::serializeTrackingDetails, "trackingDetails")

        addToMapIfValid(this, onlineApplication, OnlineApplication::serializeOnlineApplication, "onlineApplication")

        addToMapIfValid(this, investment, Investment::serializeInvestment, "investment")

        addToMapIfValid(this, customer, Customer::serializeCustomer, "customer")

        addToMapIfValid(this, personalisation, Personalisation::serializePersonalisation, "personalisation")

        addToMapIfValid(this, tools, Tools::serializeTools, "tools")

        //Form
        addToMapIfValid(this, form, Form::serializeForm, "form")

        //TileApp
        addToMapIfValid(this, tileApp, TileApp::serializeTileApp, "tileApp")

        addToMapIfValid(this, mileStone, MileStone::serializeMileStoneData, "milestone")

        addToMapIfValid(this, merchant, Merchant::serializeMerchant, "merchant")

        addToMapIfValid(this, promotions, Promotions::serializePromotions, "promotions")

        addToMapIfValid(this, product, Product::serializeProduct, "product")

        addToMapIfValid(this, search, Search::serializeSearch, "search")

        //Error
        addToMapIfValid(this, error, Error::serializeError, "error")

        addToMapIfValid(this, page, Page::serializePage, "page")

        //AdditionalPageInfo
        addToMapIfValid(this, additionalPageInfo, AdditionalPageInfo::serializeAdditionalPageInfoData, "additionalpageinfo")

    }
}


private fun <T : Any> addToMapIfValid(
    map: MutableMap<String, Any>,
    value: T?,
    transform: (T) -> Map<String, *>?,
    key: String
) {
    // A null property and a null serializer result both leave the key absent rather than mapped to
    // null, which matches the map's non-null Any value type.
    value?.let {
        transform(it)?.let { mappedValue ->
            map[key] = mappedValue
        }
    }
}
