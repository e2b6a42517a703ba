package com.fenletra.netbank.data.tokenisation.service.model

import json.JsonFieldName

/**
 * Response wrapper whose JSON root must carry a "ContentDocument" object; parsing relies on that
 * exact field name.
 */
data class RemoveWakeAndTapCvmInterceptorContentResponse(
	@JsonFieldName("ContentDocument") val contentDocument: RemoveWakeAndTapInterceptorContentDocument,
)
