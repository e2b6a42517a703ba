/*
 * Gson binds the home-loan section of the content payload into this type: each nested JSON object
 * is matched by its serialized key to one nullable property. A section absent from the JSON leaves
 * its property null, so readers must null-check each section before use.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderInfoContentResponse

/**
 * Property names follow their JSON keys except the last: the key propertyEstimatesInfo fills
 * propertyInsightsInfo, so searching the code for only one of the two names misses the other.
 */
data class HomeBuyingHomeLoanResponse(
    @field:SerializedName("homeLoanInfo")
    val homeLoanInfo: HomeBuyingHomeLoanInfoResponse?,

    @field:SerializedName("lenderInfo")
    val lenderInfo: LenderInfoContentResponse?,

    @field:SerializedName("homeSaverInfo")
    val homeSaverInfo: HomeSaverInfoResponse?,

    @field:SerializedName("brokerInfo")
    val brokerInfo: BrokerInfoContentResponse?,

    @field:SerializedName("digitalLoanInfo")
    val digitalLoanInfo: DigitalLoanInfoResponse?,

    @field:SerializedName("homeInInfo")
    val homeInInfo: HomeInInfoResponse?,

    @field:SerializedName("copilotEntryPoint")
    val copilotEntryPoint: CoPilotAssistantInfoResponse?,

    @field:SerializedName("homeSaverPersonalisationInfo")
    val homeSaverPersonalisationInfo: HomeSaverPersonalisationInfoResponse?,

    @field:SerializedName("propertyEstimatesInfo")
    val propertyInsightsInfo: PropertyInsightsInfoResponse?
)
