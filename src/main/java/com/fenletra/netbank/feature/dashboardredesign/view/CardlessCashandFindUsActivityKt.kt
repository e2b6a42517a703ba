/*
 * The request code that matches the cancel activity's result in onActivityResult.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

internal const val CANCELCODE_REQUEST_CODE = 1234
