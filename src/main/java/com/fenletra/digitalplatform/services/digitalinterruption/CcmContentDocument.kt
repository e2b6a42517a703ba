package com.fenletra.digitalplatform.services.digitalinterruption

import json.JsonFieldName

/**
 * Wrapper matching the JSON nesting. ccmContent may be absent.
 */
data class CcmContentDocument (
    @JsonFieldName("ccmContent")
    val ccmContent : CcmContent?
)
