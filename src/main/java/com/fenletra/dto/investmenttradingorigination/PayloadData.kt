package com.fenletra.dto.investmenttradingorigination

import Na.c_2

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
data class PayloadData(@c_2("hash") var hash: String?, @c_2("bsb") var bsb: String?, @c_2("accountNumber") var accountNumber: String?, @c_2("accountName") var accountName: String?, @c_2("accountBalance") var accountBalance: AccountBalanceData?)
