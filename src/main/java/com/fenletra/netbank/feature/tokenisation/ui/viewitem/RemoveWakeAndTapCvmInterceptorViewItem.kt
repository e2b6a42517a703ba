/*
 * Bundles an icon name, heading, body and two button labels as one value.
 */
package com.fenletra.netbank.feature.tokenisation.ui.viewitem

data class RemoveWakeAndTapCvmInterceptorViewItem(val iconName: String, val heading: String, val body: String, val primaryButtonText: String, val secondaryButtonText: String)
