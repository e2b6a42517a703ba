/*
 * Groups a home buying application with its general content, optional home saver content and hub
 * info content into one immutable value.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver

/**
 * homeSaverContent is the only nullable field here, so callers must handle it being absent.
 */
data class HomeBuyingSummaryHubData(
    val application: HomeBuyingApplication,
    val content: HomeBuyingContent,
    val homeSaverContent: HomeSaver?,
    val hubInfoContent: HomeBuyingInfoContent
)
