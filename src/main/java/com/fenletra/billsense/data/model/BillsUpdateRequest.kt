package com.fenletra.billsense.data.model

import serialization.JsonFieldName

/**
 * The Kotlin property is singular but serializes under the plural key "billUpdateInfos".
 */
data class BillsUpdateRequest(
    @field:JsonFieldName("billUpdateInfos") val billUpdateInfo: List<BillUpdateInfo>,
)
