/*
 * Passes the back action straight to the given callback and does nothing else.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

internal fun onPersonalInfoBackClicked(onBackClicked: () -> Unit) {
    onBackClicked()
}
