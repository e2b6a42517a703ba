/*
 * Each kind of onboarding row is a data class, so rows compare by value. Image rows carry an int
 * animation resource plus a string id. Text and footer fields are nullable, so a row can hold only
 * one of its two strings. Privacy needs all four of its strings.
 */
package com.fenletra.profileswitching.ui.onboarding.view

sealed interface BusinessProfileCvpViewItem {

    data class HeaderImage(val animation: Int, val id: String) : BusinessProfileCvpViewItem

    data class HeaderText(val title: String?, val subtitle: String?) : BusinessProfileCvpViewItem

    data class ContentItemImage(val animation: Int, val id: String) : BusinessProfileCvpViewItem

    data class BackupImage(val id: String) : BusinessProfileCvpViewItem

    data class ContentItemText(val title: String?, val subtitle: String?) : BusinessProfileCvpViewItem

    data class Privacy(val title: String, val subtitle: String, val urlTitle: String, val url: String) : BusinessProfileCvpViewItem

    data class Footer(val primaryButtonText: String?, val secondaryButtonText: String?) : BusinessProfileCvpViewItem
}
