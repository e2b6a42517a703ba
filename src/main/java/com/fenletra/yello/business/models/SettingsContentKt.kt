/*
 * Maps the settings service response to the domain model, requiring each title and url through
 * checkNotNull, which throws IllegalStateException on null; absent links or footer stay null.
 */
package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.SettingsContentResponse

fun SettingsContentResponse.mapToModel(): SettingsContent {
    return SettingsContent(
        title = checkNotNull(title),
        links = links?.map { it.mapToModel() },
        footerLink = footerLink?.mapToModel(),
    )
}

fun SettingsContentResponse.Link.mapToModel(): SettingsContent.Link =
    SettingsContent.Link(
        title = checkNotNull(title),
        url = checkNotNull(url),
        analytics = analytics,
    )

fun SettingsContentResponse.FooterLink.mapToModel(): SettingsContent.FooterLink =
    SettingsContent.FooterLink(
        title = checkNotNull(title),
        url = checkNotNull(url),
        analytics = analytics,
    )
