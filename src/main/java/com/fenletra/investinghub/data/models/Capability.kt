/*
 * Gson-mapped entry pairing a key with a nullable Boolean value and an endpoint string; every
 * field may be null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

public data class Capability(
    @SerializedName("key")
    public val key: String? = null,
    @SerializedName("value")
    public val value: Boolean? = null,
    @SerializedName("endpoint")
    public val endpoint: String? = null
)
