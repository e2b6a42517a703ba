/*
 * Carries a list of bill updates under the JSON key billUpdateInfos.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

data class BillsUpdateRequest(
    @field:SerializedName("billUpdateInfos") val billUpdateInfo: List<BillUpdateInfo>,
)
