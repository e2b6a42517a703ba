/*
 * Two handover actions, each carrying its outward string value.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

enum class MerchantHandoverAction(
    val value: String
) {
    EXISTING_CUSTOMER(value = "ExistingCustomer"),
    REGISTER_WITHOUT_CLIENT_DATA(value = "RegisterWithoutClientData")
}
