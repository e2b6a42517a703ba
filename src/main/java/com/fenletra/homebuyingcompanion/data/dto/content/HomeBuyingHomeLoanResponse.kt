package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderInfoContentResponse

/**
 * Every section is nullable, so any of them may be missing and each needs its own null check. The
 * last property's annotation string is "propertyEstimatesInfo", not its Kotlin name, so keep that
 * string when renaming the property.
 */
data class HomeBuyingHomeLoanResponse(
    @field:c_2("homeLoanInfo")
    val homeLoanInfo: HomeBuyingHomeLoanInfoResponse?,

    @field:c_2("lenderInfo")
    val lenderInfo: LenderInfoContentResponse?,

    @field:c_2("homeSaverInfo")
    val homeSaverInfo: HomeSaverInfoResponse?,

    @field:c_2("brokerInfo")
    val brokerInfo: BrokerInfoContentResponse?,

    @field:c_2("digitalLoanInfo")
    val digitalLoanInfo: DigitalLoanInfoResponse?,

    @field:c_2("homeInInfo")
    val homeInInfo: HomeInInfoResponse?,

    @field:c_2("copilotEntryPoint")
    val copilotEntryPoint: CoPilotAssistantInfoResponse?,

    @field:c_2("homeSaverPersonalisationInfo")
    val homeSaverPersonalisationInfo: HomeSaverPersonalisationInfoResponse?,

    @field:c_2("propertyEstimatesInfo")
    val propertyInsightsInfo: PropertyInsightsInfoResponse?
)
