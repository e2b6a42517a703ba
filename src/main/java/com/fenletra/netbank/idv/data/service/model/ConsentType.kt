/*
 * Consent kinds parsed by Gson; the JSON value "selfie" maps to FaceScan.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

enum class ConsentType {
    @SerializedName("document")
    Document,

    @SerializedName("selfie")
    FaceScan,
}
