/*
 * Callbacks for three button actions, each receiving the pressed button's title: opening a
 * deep-link path, opening a dialer number, or a call-us-now action.
 */
package com.fenletra.contactus.ui.plia.bottomsheet

import com.fenletra.contactus.data.repository.models.MenuLOBActions

interface PliaBottomSheetDialogHandler {
    fun openDeepLinkPath(path: String, buttonTitle: String)
    fun openDialer(phoneNumber: String, buttonTitle: String)
    fun callUsNowButtonClick(menuLOBActions: MenuLOBActions, buttonTitle: String)
}
