/*
 * Gson model whose single ContentDocument JSON field holds the removeWakeAndTapCvmScreen content
 * document.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

data class RemoveWakeAndTapCvmInterceptorContentResponse(
	@SerializedName("ContentDocument") val contentDocument: RemoveWakeAndTapInterceptorContentDocument,
)
