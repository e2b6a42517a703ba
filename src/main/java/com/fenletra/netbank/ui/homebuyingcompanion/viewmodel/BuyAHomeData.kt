/*
 * Bundles a home buying application with its content, hub info content and home saver data into
 * one value; homeSaverContent is the only field that may be null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.HomeBuyingApplication
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver

data class BuyAHomeData(
    val application: HomeBuyingApplication,
    val content: HomeBuyingContent,
    val homeSaverContent: HomeSaver?,
    val hubInfoContent: HomeBuyingInfoContent
)
