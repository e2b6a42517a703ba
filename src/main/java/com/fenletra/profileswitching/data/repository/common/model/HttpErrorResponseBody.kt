package com.fenletra.profileswitching.data.repository.common.model

import json.JsonFieldName

/**
 * The error list itself is nullable, so callers must handle a body with no errors array.
 */
data class HttpErrorResponseBody(
  @JsonFieldName("errors") val errors: List<HttpErrorDetails>?
)
