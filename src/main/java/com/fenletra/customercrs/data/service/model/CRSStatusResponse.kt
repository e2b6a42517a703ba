package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * The flag is nullable, so a missing key is distinct from false.
 */
data class CRSStatusResponse(
        @JsonFieldName("isTaxSelfCertified") val isTaxSelfCertified: Boolean?
)
