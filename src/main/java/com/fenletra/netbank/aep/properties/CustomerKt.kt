/*
 * Reads customer attributes from a raw context-data map into a Customer, and turns a Customer back
 * into a map passed through Utils.filterAndMaskEdgeData. The two directions use different key
 * sets: lowercase context keys such as "authstate" and "profiletype" on input, and property-style
 * names on output.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

internal fun customerInfo(contextData: Map<String, Any?>): Customer {
    // Each as? String cast yields null for an absent key or a non-string value, so a customertype
    // of 5 becomes null instead of throwing. A Customer is returned even when every key is
    // missing.
    val customerAuthState: String? = contextData["authstate"] as? String
    val customerType: String? = contextData["customertype"] as? String
    val customerCategory: String? = contextData["customercategory"] as? String
    val customerEligibility: String? = contextData["customereligibility"] as? String
    val customerSubtype: String? = contextData["customersubtype"] as? String
    val customerProfileType: String? = contextData["profiletype"] as? String
    val entityType: String? = contextData["entitytype"] as? String
    val ofiFlag: String? = contextData["ofiflag"] as? String
    return Customer(
        authenticationState = customerAuthState,
        customerCategory = customerCategory,
        customerEligibility = customerEligibility,
        customerProfileType = customerProfileType,
        customerSubType = customerSubtype,
        customerType = customerType,
        entityType = entityType,
        ofiFlag = ofiFlag
    )
}

internal fun Customer.serializeCustomer(): Map<String, Any?>? {
    val map = mutableMapOf<String, Any?>().apply {
        put("authenticationState", authenticationState)
        put("customerType", customerType)
        put("customerCategory", customerCategory)
        put("customerEligibility", customerEligibility)
        put("customerSubType", customerSubType)
        put("customerProfileType", customerProfileType)
        put("entityType", entityType)
        put("ofiFlag", ofiFlag)
    }
    // A null result here makes addToMapIfValid leave the customer section out entirely.
    return Utils.filterAndMaskEdgeData(map)
}
