package com.fenletra.digitalplatform.services.mbox

import Na.c_2
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem

/**
 * Optional fields default to null, so callers may omit accounts, session context and profiles; the
 * tracker id is nullable and the remaining fields must be supplied.
 */
internal data class MBoxTargetedContentRequest(

    @c_2("locations")
    val targetedLocationList: List<String>,

    @c_2("webTrackerId")
    val analyticsTrackerId: String?,

    @c_2("deviceType")
    val deviceType: String,

    @c_2("advertisingId")
    val advertisingId: String,

    @c_2("FenleTraAppMboxVersion")
    val mboxVersion: String,

    @c_2("accounts")
    val accountNumberHashes: List<String>? = null,

    @c_2("sessionContext")
    val sessionContext: List<SessionContextItem>? = null,

    @c_2("profiles")
    val profiles: List<AvailableProfilesRequest>? = null
)
