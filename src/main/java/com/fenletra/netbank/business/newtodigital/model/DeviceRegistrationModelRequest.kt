/*
 * Serializable request that holds the deposit account fields, fixed when it is created, plus a pin
 * and terms id that can be set later.
 */
package com.fenletra.netbank.business.newtodigital.model

import java.io.Serializable

data class DeviceRegistrationModelRequest(
        val defaultDepositAccountNumber: String? = null,
        val defaultDepositAccountProductCode: String? = null,
        var pin: String? = null,
        var tncId: Int? = null)
    : Serializable
