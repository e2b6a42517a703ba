package com.fenletra.digitalplatform.services.findus.dto

import serialization.JsonFieldName

data class BranchObjectDto(
    @JsonFieldName("status")
    val status: String? = null,
    @JsonFieldName("bsb")
    val bsb: String? = null,
    @JsonFieldName("street1")
    val street1: String? = null,
    @JsonFieldName("street2")
    val street2: String? = null,
    @JsonFieldName("state")
    val state: String? = null,
    @JsonFieldName("branchName")
    val branchName: String? = null,
    @JsonFieldName("postCode")
    val postCode: String? = null,
    @JsonFieldName("suburb")
    val suburb: String? = null,
    @JsonFieldName("latitude")
    val latitude: Double = 0.0,
    @JsonFieldName("longitude")
    val longitude: Double = 0.0,
    @JsonFieldName("createdDate")
    val createdDate: String? = null,
    @JsonFieldName("modifiedDate")
    val modifiedDate: String? = null,
    @JsonFieldName("branchActiveStatus")
    val branchActiveStatus: Boolean = false,
    @JsonFieldName("weekendTrading")
    val weekendTrading: Boolean = false,
    @JsonFieldName("coinCountMachine")
    val coinCountMachine: Boolean = false,
    @JsonFieldName("depositMachine")
    val depositMachine: Boolean = false,
    @JsonFieldName("changeMachine")
    val changeMachine: Boolean = false,
    @JsonFieldName("netbankAccess")
    val netbankAccess: Boolean = false,
    @JsonFieldName("businessBanker")
    val businessBanker: Boolean = false,
    @JsonFieldName("financialPlanner")
    val financialPlanner: Boolean = false,
    @JsonFieldName("foreignExchange")
    val foreignExchange: Boolean = false,
    @JsonFieldName("mondayOpenTime")
    val mondayOpenTime: String? = null,
    @JsonFieldName("mondayCloseTime")
    val mondayCloseTime: String? = null,
    @JsonFieldName("tuesdayOpenTime")
    val tuesdayOpenTime: String? = null,
    @JsonFieldName("tuesdayCloseTime")
    val tuesdayCloseTime: String? = null,
    @JsonFieldName("wednesdayOpenTime")
    val wednesdayOpenTime: String? = null,
    @JsonFieldName("wednesdayCloseTime")
    val wednesdayCloseTime: String? = null,
    @JsonFieldName("thursdayOpenTime")
    val thursdayOpenTime: String? = null,
    @JsonFieldName("thursdayCloseTime")
    val thursdayCloseTime: String? = null,
    @JsonFieldName("fridayOpenTime")
    val fridayOpenTime: String? = null,
    @JsonFieldName("fridayCloseTime")
    val fridayCloseTime: String? = null,
    @JsonFieldName("saturdayOpenTime")
    val saturdayOpenTime: String? = null,
    @JsonFieldName("saturdayCloseTime")
    val saturdayCloseTime: String? = null,
    @JsonFieldName("sundayOpenTime")
    val sundayOpenTime: String? = null,
    @JsonFieldName("sundayCloseTime")
    val sundayCloseTime: String? = null,
    @JsonFieldName("agribusinessSpecialist")
    val agribusinessSpecialist: Boolean = false,
    @JsonFieldName("serviceName")
    val serviceName: String? = null,
    @JsonFieldName("nightSafe")
    val nightSafe: Boolean = false,
    @JsonFieldName("languages")
    val languages: String? = null,
    @JsonFieldName("countryCode")
    val countryCode: String? = null,
    @JsonFieldName("std")
    val std: String? = null,
    @JsonFieldName("phone")
    val phone: String? = null,
    @JsonFieldName("fax")
    val fax: String? = null,
    @JsonFieldName("email")
    val email: String? = null,
    @JsonFieldName("imagePath")
    val imagePath: String? = null,
    @JsonFieldName("mondayLunchOpenTime")
    val mondayLunchOpenTime: String? = null,
    @JsonFieldName("mondayLunchCloseTime")
    val mondayLunchCloseTime: String? = null,
    @JsonFieldName("tuesdayLunchOpenTime")
    val tuesdayLunchOpenTime: String? = null,
    @JsonFieldName("tuesdayLunchCloseTime")
    val tuesdayLunchCloseTime: String? = null,
    @JsonFieldName("wednesdayLunchOpenTime")
    val wednesdayLunchOpenTime: String? = null,
    @JsonFieldName("wednesdayLunchCloseTime")
    val wednesdayLunchCloseTime: String? = null,
    @JsonFieldName("thursdayLunchOpenTime")
    val thursdayLunchOpenTime: String? = null,
    @JsonFieldName("thursdayLunchCloseTime")
    val thursdayLunchCloseTime: String? = null,
    @JsonFieldName("fridayLunchOpenTime")
    val fridayLunchOpenTime: String? = null,
    @JsonFieldName("fridayLunchCloseTime")
    val fridayLunchCloseTime: String? = null,
    @JsonFieldName("hoursComment")
    val hoursComment: String? = null,
    @JsonFieldName("distance")
    val distance: Double = 0.0,
    @JsonFieldName("foreignCash")
    val foreignCash: Boolean = false
)
