package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Wrapper matching the outer JSON object, whose payload sits under the "etfs" key. It is null when
 * that key is missing.
 */
data class CommSecPocketEtfListContentDocument(
    @JsonFieldName("etfs")
    val commSecPocketEtf: CommSecPocketEtf?
)
