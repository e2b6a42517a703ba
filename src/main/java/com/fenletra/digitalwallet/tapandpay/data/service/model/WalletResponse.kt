/*
 * Gson-parsed wallet details made of the wallet and instance ids, the cardholder verification
 * method data and a provider name.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Through Gson alternates each key is also read with a capital first letter, the "cvm" key fills
 * cardholderVerificationMethod, and any missing field is null.
 */
data class WalletResponse(
    @SerializedName(value = "walletId", alternate = ["WalletId"]) val walletId: String?,
    @SerializedName(value = "instanceId", alternate = ["InstanceId"]) val instanceId: String?,
    @SerializedName(value = "cvm", alternate = ["Cvm"]) val cardholderVerificationMethod: CvmData?,
    @SerializedName(value = "provider", alternate = ["Provider"]) val provider: String?
)
