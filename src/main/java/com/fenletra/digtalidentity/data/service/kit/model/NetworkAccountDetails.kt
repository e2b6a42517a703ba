/*
 * Gson-mapped account response holding youth saver accounts, a session and a reason code.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, code that constructs this must pass all three arguments.
 */
data class NetworkAccountDetails(@field:SerializedName("youthSaverAccounts") val youthSaverAccounts: List<YouthSaverAccount>?,
                                 @field:SerializedName("session") val session: Session?,
                                 @field:SerializedName("reasonCode") val reasonCode: String?)
