/*
 * Gson request body that asks for targeted content at a list of locations, sending device,
 * advertising and version details. Optional account hashes, session context and profiles can be
 * added.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem

data class MBoxTargetedContentRequest(

    @SerializedName("locations")
    val targetedLocationList: List<String>,

    @SerializedName("webTrackerId")
    val analyticsTrackerId: String?,

    @SerializedName("deviceType")
    val deviceType: String,

    @SerializedName("advertisingId")
    val advertisingId: String,

    @SerializedName("FenleTraAppMboxVersion")
    val mboxVersion: String,

    @SerializedName("accounts")
    val accountNumberHashes: List<String>? = null,

    @SerializedName("sessionContext")
    val sessionContext: List<SessionContextItem>? = null,

    @SerializedName("profiles")
    val profiles: List<AvailableProfilesRequest>? = null
)
