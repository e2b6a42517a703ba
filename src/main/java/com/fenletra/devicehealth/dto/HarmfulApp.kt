package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Every field is required; apkCategory is an Int, with apkCategoryName as its text label.
 */
data class HarmfulApp (

    @JsonFieldName("apkCategory")
    val apkCategory: Int,

    @JsonFieldName("apkCategoryName")
    val apkCategoryName: String,

    @JsonFieldName("apkSha256")
    val apkSha256: String,

)
