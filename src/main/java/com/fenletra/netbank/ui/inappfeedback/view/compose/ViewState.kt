/*
 * Immutable data behind an in-app feedback Compose screen: question content, two string-resource
 * button labels, a close flag and an optional deeplink.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.annotation.StringRes

import com.fenletra.netbank.business.inappfeedback.model.Content

data class ViewState(
    val question: Content,
    @StringRes
    val positiveLabel: Int,
    @StringRes
    val negativeLabel: Int,
    val showClose: Boolean,
    val deeplink: String?
)
