/*
 * Pairs each request type with its string value; terminal closure is the only entry.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

enum class MerchantServiceRequestType(val value: String) {
    CLOSURE_TERMINAL("ClosureTerminal")
}
