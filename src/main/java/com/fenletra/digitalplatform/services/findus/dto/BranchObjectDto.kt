/*
 * Holds one branch record as read from JSON by Gson, which matches each key named in
 * @SerializedName to the property beside it. A property can be renamed in Kotlin only if its
 * annotation keeps the same key. Text values, including opening and closing times, dates and phone
 * parts, stay as raw nullable strings and are not parsed or checked here. Flags, coordinates and
 * distance are non-null primitives that default to false or 0.0. Because it is a data class,
 * equals, hashCode, copy and toString compare or print every constructor property.
 */
package com.fenletra.digitalplatform.services.findus.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, and any key missing from the JSON leaves that property at its
 * default. So an absent flag reads as false, and absent coordinates or distance read as 0.0, the
 * same as when those values are actually sent. Hours are split per weekday into open and close
 * strings, and lunch-break pairs exist only for Monday to Friday. Nothing here checks that an open
 * time comes before its close time or that both times of a pair are present.
 */
data class BranchObjectDto(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("bsb")
    val bsb: String? = null,
    @SerializedName("street1")
    val street1: String? = null,
    @SerializedName("street2")
    val street2: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("branchName")
    val branchName: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("suburb")
    val suburb: String? = null,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("branchActiveStatus")
    val branchActiveStatus: Boolean = false,
    @SerializedName("weekendTrading")
    val weekendTrading: Boolean = false,
    @SerializedName("coinCountMachine")
    val coinCountMachine: Boolean = false,
    @SerializedName("depositMachine")
    val depositMachine: Boolean = false,
    @SerializedName("changeMachine")
    val changeMachine: Boolean = false,
    @SerializedName("netbankAccess")
    val netbankAccess: Boolean = false,
    @SerializedName("businessBanker")
    val businessBanker: Boolean = false,
    @SerializedName("financialPlanner")
    val financialPlanner: Boolean = false,
    @SerializedName("foreignExchange")
    val foreignExchange: Boolean = false,
    @SerializedName("mondayOpenTime")
    val mondayOpenTime: String? = null,
    @SerializedName("mondayCloseTime")
    val mondayCloseTime: String? = null,
    @SerializedName("tuesdayOpenTime")
    val tuesdayOpenTime: String? = null,
    @SerializedName("tuesdayCloseTime")
    val tuesdayCloseTime: String? = null,
    @SerializedName("wednesdayOpenTime")
    val wednesdayOpenTime: String? = null,
    @SerializedName("wednesdayCloseTime")
    val wednesdayCloseTime: String? = null,
    @SerializedName("thursdayOpenTime")
    val thursdayOpenTime: String? = null,
    @SerializedName("thursdayCloseTime")
    val thursdayCloseTime: String? = null,
    @SerializedName("fridayOpenTime")
    val fridayOpenTime: String? = null,
    @SerializedName("fridayCloseTime")
    val fridayCloseTime: String? = null,
    @SerializedName("saturdayOpenTime")
    val saturdayOpenTime: String? = null,
    @SerializedName("saturdayCloseTime")
    val saturdayCloseTime: String? = null,
    @SerializedName("sundayOpenTime")
    val sundayOpenTime: String? = null,
    @SerializedName("sundayCloseTime")
    val sundayCloseTime: String? = null,
    @SerializedName("agribusinessSpecialist")
    val agribusinessSpecialist: Boolean = false,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("nightSafe")
    val nightSafe: Boolean = false,
    @SerializedName("languages")
    val languages: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("std")
    val std: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("fax")
    val fax: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
    @SerializedName("mondayLunchOpenTime")
    val mondayLunchOpenTime: String? = null,
    @SerializedName("mondayLunchCloseTime")
    val mondayLunchCloseTime: String? = null,
    @SerializedName("tuesdayLunchOpenTime")
    val tuesdayLunchOpenTime: String? = null,
    @SerializedName("tuesdayLunchCloseTime")
    val tuesdayLunchCloseTime: String? = null,
    @SerializedName("wednesdayLunchOpenTime")
    val wednesdayLunchOpenTime: String? = null,
    @SerializedName("wednesdayLunchCloseTime")
    val wednesdayLunchCloseTime: String? = null,
    @SerializedName("thursdayLunchOpenTime")
    val thursdayLunchOpenTime: String? = null,
    @SerializedName("thursdayLunchCloseTime")
    val thursdayLunchCloseTime: String? = null,
    @SerializedName("fridayLunchOpenTime")
    val fridayLunchOpenTime: String? = null,
    @SerializedName("fridayLunchCloseTime")
    val fridayLunchCloseTime: String? = null,
    @SerializedName("hoursComment")
    val hoursComment: String? = null,
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("foreignCash")
    val foreignCash: Boolean = false
)
