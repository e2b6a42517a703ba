/*
 * Bundles the icon, texts, link and two action labels for the privacy consent screen.
 */
package com.fenletra.netbank.ui.meltatec.view.viewitem

data class MeltaTecPrivacyConsentViewItem(
    val icon: String,
    val heading: String,
    val bodyDesc: String,
    val bodyMinorTitle: String,
    val bodyMinorDesc: String,
    val linkViewItem: LinkViewItem,
    val primaryActionText: String,
    val secondaryActionText: String)
