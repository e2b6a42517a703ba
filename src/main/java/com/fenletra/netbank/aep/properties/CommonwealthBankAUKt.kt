package com.fenletra.netbank.aep.properties

/**
 * Builds the nested map for this object: each present section is serialized under its own key, and
 * a section whose serializer returns null is left out entirely.
 */
internal fun CommonwealthBankAU.serializeCommonWealthBankAu(): Map<String, Any> {
    return mutableMapOf<String, Any>().apply {
        //Identities
        addToMapIfValid(this, identities, ::serializeIdentities, "Identities")

        //AppContextData
        addToMapIfValid(this, appContextData, ::serializeAppContextData, "appContextData")

        addToMapIfValid(this, interaction, ::serializeInteraction, "interaction")

        addToMapIfValid(this, trackingDetails, ::serializeTrackingDetails, "trackingDetails")

        addToMapIfValid(this, onlineApplication, ::serializeOnlineApplication, "onlineApplication")

        addToMapIfValid(this, investment, ::serializeInvestment, "investment")

        addToMapIfValid(this, customer, ::serializeCustomer, "customer")

        addToMapIfValid(this, personalisation, ::serializePersonalisation, "personalisation")

        addToMapIfValid(this, tools, ::serializeTools, "tools")

        //Form
        addToMapIfValid(this, form, ::serializeForm, "form")

        //TileApp
        addToMapIfValid(this, tileApp, ::serializeTileApp, "tileApp")

        // The property is mileStone but the output key is the lowercase "milestone"; keep the key
        // as is when renaming the property.
        addToMapIfValid(this, mileStone, ::serializeMileStoneData, "milestone")

        addToMapIfValid(this, merchant, ::serializeMerchant, "merchant")

        addToMapIfValid(this, promotions, ::serializePromotions, "promotions")

        addToMapIfValid(this, product, ::serializeProduct, "product")

        addToMapIfValid(this, search, ::serializeSearch, "search")

        //Error
        addToMapIfValid(this, error, ::serializeError, "error")

        // Keys are mostly camelCase, but "Identities" and "additionalpageinfo" differ in case, so
        // match each key exactly rather than normalizing.
        addToMapIfValid(this, page, ::serializePage, "page")

        //AdditionalPageInfo
        addToMapIfValid(this, additionalPageInfo, ::serializeAdditionalPageInfoData, "additionalpageinfo")

    }
}


/**
 * Puts the transformed value under key only when both the input value and its transform result are
 * non-null, so the map never holds null.
 */
private fun <T : Any> addToMapIfValid(
    map: MutableMap<String, Any>,
    value: T?,
    transform: (T) -> Map<String, Any>?,
    key: String
) {
    value?.let {
        transform(it)?.let { mappedValue ->
            map[key] = mappedValue
        }
    }
}
