package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Payload data
 *
 * Contains the [hash], [bsb], [accountBalance]
 *
 * @property [hash] hash
 * @property [bsb] bsb
 * @property [accountNumber] accountNumber
 * @property [accountName] accountName
 * @property [accountBalance] accountBalance
 *
 */
data class PayloadData(@SerializedName("hash") var hash: String?, @SerializedName("bsb") var bsb: String?, @SerializedName("accountNumber") var accountNumber: String?, @SerializedName("accountName") var accountName: String?, @SerializedName("accountBalance") var accountBalance: AccountBalanceData?)
