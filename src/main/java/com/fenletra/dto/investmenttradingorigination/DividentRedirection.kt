/*
 * Title and copy are mutable and default to null, so an instance can be built empty and filled in
 * later.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class DividentRedirection(

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("copy")
    var copy: String? = null
)
