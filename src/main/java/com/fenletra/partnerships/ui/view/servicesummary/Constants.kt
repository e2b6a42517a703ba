/*
 * Holds the string constant named as a hyperlink affix for this package.
 */
package com.fenletra.partnerships.ui.view.servicesummary

internal object Constants {

    const val HYPERLINK_AFFIX = "star"
}
