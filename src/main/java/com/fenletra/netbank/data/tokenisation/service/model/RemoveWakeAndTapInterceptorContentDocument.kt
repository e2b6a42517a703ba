package com.fenletra.netbank.data.tokenisation.service.model

import json.JsonFieldName

/**
 * Holds the screen content under the "removeWakeAndTapCvmScreen" key, renamed here to content.
 */
data class RemoveWakeAndTapInterceptorContentDocument(
	@JsonFieldName("removeWakeAndTapCvmScreen") val content: RemoveWakeAndTapCvmInterceptorContent
)
