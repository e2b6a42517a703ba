/*
 * Relative endpoint paths for the screen-share Retrofit service.
 */
@file:JvmName("ScreenShareControlServiceKt")

package com.fenletra.screenshareprotect.data.service

internal const val AEM_URL = "retail/contentservice.edge/v1/content"
internal const val SEND_RTE = "innovate/securityfrauds/v1/api/screenshare/toggle"
