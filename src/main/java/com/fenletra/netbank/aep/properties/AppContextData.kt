/*
 * Converts between a loosely typed context map and the typed AppContextData record.
 * appContextDataInfo reads fixed all-lowercase keys from the incoming map, keeps String values and
 * coerces two numeric fields to Int. serializeAppContextData goes the other way: it writes every
 * property under a camelCase key into an ordered map and returns whatever
 * Utils.filterAndMaskEdgeData makes of that map. The two key sets differ, so a serialized map
 * cannot be fed back into appContextDataInfo unchanged.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils
import java.util.LinkedHashMap

/**
 * Every property is nullable and defaults to null, so a record can be built from any subset of
 * keys. Only displayPosition and numberOfResults are Int; totalItems stays a String.
 */
data class AppContextData(
        val accountType: String? = null,
        val accountsViewHeroCustomisation: String? = null,
        val accountsViewHeroProduct: String? = null,
        val accountsViewHeroStatus: String? = null,
        val applicationStatus: String? = null,
        val appointmentState: String? = null,
        val approvalExpiry: String? = null,
        val badgingDetail: String? = null,
        val bannerInteraction: String? = null,
        val braille: String? = null,
        val buttonDetail: String? = null,
        val cardState: String? = null,
        val cardTemplateType: String? = null,
        val categoryDrilldownCategory: String? = null,
        val categoryDrilldownPosition: String? = null,
        val controlType: String? = null,
        val crPaymentCategories: String? = null,
        val darken: String? = null,
        val displayGroup: String? = null,
        val displayPosition: Int? = null,
        val displayType: String? = null,
        val documentCategory: String? = null,
        val feeType: String? = null,
        val interactionType: String? = null,
        val lenderAssigned: String? = null,
        val messageSeverity: String? = null,
        val messageType: String? = null,
        val milestone: String? = null,
        val motion: String? = null,
        val numberOfResults: Int? = null,
        val numberOfResultsByType: String? = null,
        val onboardingCard: String? = null,
        val pageName: String? = null,
        val requestStatus: String? = null,
        val screenReader: String? = null,
        val suggestedSearchTerm: String? = null,
        val tag: String? = null,
        val text: String? = null,
        val tileState: String? = null,
        val totalItems: String? = null,
        val trackerType: String? = null,
        val trackingType: String? = null,
        val transactionStatus: String? = null,
        val transactionType: String? = null,
        val transparency: String? = null,
        val voiceAccess: String? = null
)

/**
 * Lookups are exact, case-sensitive map gets on lowercase keys, so a key such as "accountType" in
 * the input is not found and yields null. An empty map gives a record with every property null.
 */
internal fun appContextDataInfo(contextData: Map<String, Any?>): AppContextData {
    // Shared helper for the String fields; a key that is absent maps to null before safeCast is
    // applied.
    val contextDataGet = { key: String -> contextData[key].safeCast<String>() }

    // Numeric fields first try the raw value as Int, then fall back to parsing a String. For
    // example, "displayposition" -> 3 gives 3 directly; "3" fails the Int cast and parses to 3;
    // "three" or "3.5" gives null. voiceAccess performs the same String lookup without the helper.
    return AppContextData(
        accountType = contextDataGet("accounttype"),
        accountsViewHeroCustomisation = contextDataGet("accountsviewcustomisation"),
        accountsViewHeroProduct = contextDataGet("accountsviewheroproduct"),
        accountsViewHeroStatus = contextDataGet("accountsviewherostatus"),
        applicationStatus = contextDataGet("applicationstatus"),
        appointmentState = contextDataGet("appointmentstate"),
        approvalExpiry = contextDataGet("approvalexpiry"),
        badgingDetail = contextDataGet("badgingdetail"),
        bannerInteraction = contextDataGet("bannerinteraction"),
        braille = contextDataGet("braille"),
        buttonDetail = contextDataGet("buttondetail"),
        cardState = contextDataGet("cardstate"),
        cardTemplateType = contextDataGet("cardtemplatetype"),
        categoryDrilldownCategory = contextDataGet("categorydrilldowncategory"),
        categoryDrilldownPosition = contextDataGet("categorydrilldownposition"),
        controlType = contextDataGet("controltype"),
        crPaymentCategories = contextDataGet("crpaymentcategories"),
        darken = contextDataGet("darken"),
        displayGroup = contextDataGet("displaygroup"),
        displayPosition = contextData["displayposition"].safeCast<Int>()
            ?: contextDataGet("displayposition")?.toIntOrNull(),
        displayType = contextDataGet("displaytype"),
        documentCategory = contextDataGet("documentcategory"),
        feeType = contextDataGet("feetype"),
        interactionType = contextDataGet("interactiontype"),
        lenderAssigned = contextDataGet("lenderassigned"),
        messageSeverity = contextDataGet("messageseverity"),
        messageType = contextDataGet("messagetype"),
        milestone = contextDataGet("milestone"),
        motion = contextDataGet("motion"),
        numberOfResults = contextData["numberofresults"].safeCast<Int>()
            ?: contextDataGet("numberofresults")?.toIntOrNull(),
        numberOfResultsByType = contextDataGet("numberofresultsbytype"),
        onboardingCard = contextDataGet("onboardingcard"),
        pageName = contextDataGet("pagename"),
        requestStatus = contextDataGet("requeststatus"),
        screenReader = contextDataGet("screenreader"),
        suggestedSearchTerm = contextDataGet("suggestedsearchterm"),
        tag = contextDataGet("tag"),
        text = contextDataGet("text"),
        tileState = contextDataGet("tilestate"),
        totalItems = contextDataGet("totalitems"),
        trackerType = contextDataGet("trackertype"),
        trackingType = contextDataGet("trackingtype"),
        transactionStatus = contextDataGet("transactionstatus"),
        transactionType = contextDataGet("transactiontype"),
        transparency = contextDataGet("transparency"),
        voiceAccess = contextData["voiceaccess"].safeCast<String>()
    )
}

/**
 * Builds the outgoing payload with camelCase keys even where a property is null, so all 46 keys
 * are present before Utils.filterAndMaskEdgeData receives the map; its nullable result is returned
 * as is.
 */
internal fun AppContextData.serializeAppContextData(): Map<String, Any?>? {
    // LinkedHashMap keeps insertion order, so the payload's key order is the order of the put
    // calls below. That order is not the constructor order: accountsViewHeroProduct comes before
    // accountsViewHeroCustomisation, buttonDetail before braille, and transparency before
    // trackerType.
    return Utils.filterAndMaskEdgeData(LinkedHashMap<String, Any?>().apply {
        put("accountType", accountType)
        // The key says "Hero" although the matching input key read by appContextDataInfo is
        // "accountsviewheroproduct".
        put("accountsViewHeroProduct", accountsViewHeroProduct)
        // This output key has "Hero" in it, but the matching input key read by appContextDataInfo
        // is "accountsviewcustomisation", without "hero".
        put("accountsViewHeroCustomisation", accountsViewHeroCustomisation)
        put("accountsViewHeroStatus", accountsViewHeroStatus)
        put("applicationStatus", applicationStatus)
        put("appointmentState", appointmentState)
        put("approvalExpiry", approvalExpiry)
        put("badgingDetail", badgingDetail)
        put("bannerInteraction", bannerInteraction)
        put("buttonDetail", buttonDetail)
        put("braille", braille)
        put("cardState", cardState)
        put("cardTemplateType", cardTemplateType)
        // The key uses a capital D ("DrillDown"), unlike the property name
        // categoryDrilldownCategory, so key and property name do not match letter for letter.
        put("categoryDrillDownCategory", categoryDrilldownCategory)
        // Same capital-D spelling as the key above.
        put("categoryDrillDownPosition", categoryDrilldownPosition)
        put("controlType", controlType)
        put("crPaymentCategories", crPaymentCategories)
        put("darken", darken)
        put("displayGroup", displayGroup)
        // Written as an Int, not a String, whichever form it had in the input map.
        put("displayPosition", displayPosition)
        put("displayType", displayType)
        put("documentCategory", documentCategory)
        put("feeType", feeType)
        put("interactionType", interactionType)
        put("lenderAssigned", lenderAssigned)
        put("messageSeverity", messageSeverity)
        put("messageType", messageType)
        put("milestone", milestone)
        put("motion", motion)
        // Also kept as an Int, while numberOfResultsByType and totalItems stay Strings.
        put("numberOfResults", numberOfResults)
        put("numberOfResultsByType", numberOfResultsByType)
        put("onboardingCard", onboardingCard)
        put("pageName", pageName)
        put("requestStatus", requestStatus)
        put("screenReader", screenReader)
        put("suggestedSearchTerm", suggestedSearchTerm)
        put("tag", tag)
        put("text", text)
        put("tileState", tileState)
        put("totalItems", totalItems)
        put("transparency", transparency)
        put("trackerType", trackerType)
        put("trackingType", trackingType)
        put("transactionStatus", transactionStatus)
        put("transactionType", transactionType)
        // Final entry. The map now holds one key per property, 46 in all, before it is passed on.
        put("voiceAccess", voiceAccess)
    })
}
