package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Each property is bound to the JSON key given in its annotation, not to its own name. So
 * bookAppointmentCta reads "bookAppointmentCTA", and renaming a property leaves the mapping intact
 * while editing a key string does not. Every field is nullable with no default, so any key missing
 * from the payload comes through as null. Callers must handle null for each label, CTA and bottom
 * sheet.
 */
data class PropertyResultResponse(
    @field:c_2("title") val title: String?,
    @field:c_2("propertyDataLabel") val propertyDataLabel: String?,
    @field:c_2("propertyDataNotAvailable") val propertyDataNotAvailable: String?,
    @field:c_2("propertyDataDisclaimerLabel") val propertyDataDisclaimerLabel: String?,
    @field:c_2("coreLogicInfoInteractionKey") val coreLogicInfoInteractionKey: String?,
    @field:c_2("coreLogicInfo") val coreLogicInfo: BottomSheetResponse?,
    @field:c_2("coreLogicLogo") val coreLogicLogo: String?,
    @field:c_2("fenletraEstimateLabel") val fenletraEstimateLabel: String?,
    @field:c_2("fenletraEstimateInfoInteractionKey") val fenletraEstimateInfoInteractionKey: String?,
    @field:c_2("fenletraEstimateInfo") val fenletraEstimateInfo: BottomSheetResponse?,
    @field:c_2("updatedLabel") val updatedLabel: String?,
    @field:c_2("lowLabel") val lowLabel: String?,
    @field:c_2("midLabel") val midLabel: String?,
    @field:c_2("highLabel") val highLabel: String?,
    @field:c_2("estimateDataLabel") val estimateDataLabel: String?,
    @field:c_2("coreLogicDisclaimersCTA") val coreLogicDisclaimersCTA: Cta?,
    @field:c_2("coreLogicDisclaimersInfo") val coreLogicDisclaimersInfo: BottomSheetResponse?,
    @field:c_2("bookAppointmentBody") val bookAppointmentBody: String?,
    @field:c_2("bookAppointmentCTA") val bookAppointmentCta: Cta?,
    @field:c_2("propertyNotFound") val propertyNotFound: Cta?,
    @field:c_2("accessibilityLabels") val accessibilityLabels: AccessibilityLabelsResponse?,
    @field:c_2("propertyEstimateNotAvailable") val propertyEstimateNotAvailable: String?,
    @field:c_2("propertyInsightsNotFound") val propertyInsightsNotFound: Cta?,
)
