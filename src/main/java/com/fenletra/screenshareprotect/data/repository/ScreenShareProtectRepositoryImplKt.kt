/*
 * Holds the content paths sent in CQ5CopyRequest bodies and the DataStorage key the repository
 * uses for the screen share end time.
 */
@file:JvmName("ScreenShareProtectRepositoryImplKt")

package com.fenletra.screenshareprotect.data.repository

internal const val AEM_PATH_NSSP_CONTENT = "content/api/app/security-settings/screen-sharing/android/screen-share-control-content.jsoncnt.json"
internal const val AEM_PATH_SAFE_COVER_PAGE_CONTENT = "content/api/app/security-settings/screen-sharing/android/cover-page-content.jsoncnt.json"
val SCREEN_SHARE_END_TIME = "ScreenShareEndTime"
