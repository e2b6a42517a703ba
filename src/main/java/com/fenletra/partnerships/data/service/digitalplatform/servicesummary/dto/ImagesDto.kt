/*
 * Groups the Android and iOS image variants, and both fields are declared non-nullable.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ImagesDto(@SerializedName("android") val android: AndroidDto, @SerializedName("ios") val ios: IosDto)
