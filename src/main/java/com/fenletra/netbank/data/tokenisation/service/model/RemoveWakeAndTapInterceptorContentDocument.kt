/*
 * Gson model that maps the removeWakeAndTapCvmScreen JSON key onto its content property.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

data class RemoveWakeAndTapInterceptorContentDocument(
	@SerializedName("removeWakeAndTapCvmScreen") val content: RemoveWakeAndTapCvmInterceptorContent
)
