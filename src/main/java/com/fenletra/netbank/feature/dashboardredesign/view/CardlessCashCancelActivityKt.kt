/*
 * Action ids and the bundle key shared by the cancel dialog and its click handler.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

internal const val DIALOG_ID_OK = 1
internal const val DIALOG_ID_CANCEL = 2

internal const val DIALOG_PARAM_TOKEN = "token"
