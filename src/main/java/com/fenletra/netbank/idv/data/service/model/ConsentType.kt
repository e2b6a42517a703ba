package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

enum class ConsentType {
    /**
     * Wire names differ from constants: "selfie" maps to FaceScan, so renaming constants is safe.
     */
    @JsonFieldName("document")
    Document,

    @JsonFieldName("selfie")
    FaceScan,
}
