package com.fenletra.digitalwallet.tapandpay.data.service.model

import json.JsonFieldName

/**
 * Each field also accepts a capitalised key variant; "cvm" maps to cardholderVerificationMethod.
 * All fields are nullable.
 */
data class WalletResponse(
    @JsonFieldName(value = "walletId", alternate = ["WalletId"]) val walletId: String?,
    @JsonFieldName(value = "instanceId", alternate = ["InstanceId"]) val instanceId: String?,
    @JsonFieldName(value = "cvm", alternate = ["Cvm"]) val cardholderVerificationMethod: CvmData?,
    @JsonFieldName(value = "provider", alternate = ["Provider"]) val provider: String?
)
