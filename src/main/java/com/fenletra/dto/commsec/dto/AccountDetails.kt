package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a payload that omits any key, including the actions list, still
 * maps; callers must handle null rather than assume defaults.
 */
data class AccountDetails(

    @field:JsonFieldName("commsecAccountDetailsImportantInformation")
    val importantInformation: String?,

    @field:JsonFieldName("commsecAccountDetailsDisclaimer")
    val accountDetailsDisclaimer: String?,

    @field:JsonFieldName("commsecAccountHoldingsDisclaimer")
    val accountHoldingsDisclaimer: String?,

    @field:JsonFieldName("actions")
    val actions: List<Action>?

)
