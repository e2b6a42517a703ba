/*
 * Carries the hashed number of the preferred repayment account, null when absent.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName

class PreferredRepaymentAccount(
    @SerializedName("hashedAccountNumber")
    val hashedAccountNumber: String?
)
