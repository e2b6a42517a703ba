/*
 * Maps the isTaxSelfCertified JSON flag, which stays null when that key is absent.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class CRSStatusResponse(
        @SerializedName("isTaxSelfCertified") val isTaxSelfCertified: Boolean?
)
