/*
 * One outage dialog button: its label text and an optional url.
 */
package com.fenletra.netbank.ui.login.model

data class OutageDialogButton(val text: String, val url: String? = null)
