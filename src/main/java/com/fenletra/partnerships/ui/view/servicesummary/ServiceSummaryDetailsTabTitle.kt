/*
 * Renders one tab's title and accessibility label, styling it by whether its index is the selected
 * one.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.partnerships.business.servicesummary.Tab

// The selected tab's title is shown in the emphasised style.
@Composable
internal fun ServiceSummaryDetailsTabTitle(index: Int, selectedTab: Int, tabs: List<Tab>) {
    // index must be a valid position in tabs or the list lookup throws; a selectedTab matching no
    // index leaves every title in the plain style.
    if (index == selectedTab) {
        Text16EmphasisCenter(
            value = tabs[index].title.text,
            contentDescription = tabs[index].title.accessibilityLabel
        )
    } else {
        Text16Center(tabs[index].title.text, contentDescription = tabs[index].title.accessibilityLabel)
    }
}
