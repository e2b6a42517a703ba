/*
 * Holds the labels, logo, nested bottom-sheet content and call-to-action objects for a property
 * result, read from JSON by Gson. Each property is filled from the JSON key named in its
 * annotation, so renaming a Kotlin property does not change the key it reads.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyResultResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("propertyDataLabel") val propertyDataLabel: String?,
    @field:SerializedName("propertyDataNotAvailable") val propertyDataNotAvailable: String?,
    @field:SerializedName("propertyDataDisclaimerLabel") val propertyDataDisclaimerLabel: String?,
    @field:SerializedName("coreLogicInfoInteractionKey") val coreLogicInfoInteractionKey: String?,
    @field:SerializedName("coreLogicInfo") val coreLogicInfo: BottomSheetResponse?,
    @field:SerializedName("coreLogicLogo") val coreLogicLogo: String?,
    @field:SerializedName("fenletraEstimateLabel") val fenletraEstimateLabel: String?,
    @field:SerializedName("fenletraEstimateInfoInteractionKey") val fenletraEstimateInfoInteractionKey: String?,
    @field:SerializedName("fenletraEstimateInfo") val fenletraEstimateInfo: BottomSheetResponse?,
    @field:SerializedName("updatedLabel") val updatedLabel: String?,
    @field:SerializedName("lowLabel") val lowLabel: String?,
    @field:SerializedName("midLabel") val midLabel: String?,
    @field:SerializedName("highLabel") val highLabel: String?,
    @field:SerializedName("estimateDataLabel") val estimateDataLabel: String?,
    @field:SerializedName("coreLogicDisclaimersCTA") val coreLogicDisclaimersCTA: Cta?,
    @field:SerializedName("coreLogicDisclaimersInfo") val coreLogicDisclaimersInfo: BottomSheetResponse?,
    @field:SerializedName("bookAppointmentBody") val bookAppointmentBody: String?,
    @field:SerializedName("bookAppointmentCTA") val bookAppointmentCta: Cta?,
    @field:SerializedName("propertyNotFound") val propertyNotFound: Cta?,
    @field:SerializedName("accessibilityLabels") val accessibilityLabels: AccessibilityLabelsResponse?,
    @field:SerializedName("propertyEstimateNotAvailable") val propertyEstimateNotAvailable: String?,
    @field:SerializedName("propertyInsightsNotFound") val propertyInsightsNotFound: Cta?,
)
