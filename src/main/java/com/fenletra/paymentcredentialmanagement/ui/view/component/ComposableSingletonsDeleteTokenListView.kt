/*
 * Holds composable lambdas that render DeleteTokenListView in two states: a populated list built
 * from literal sample tokens, and a list filled with deleteTokenShimmers. Both pass a remembered
 * empty onWalletClick, so taps do nothing and the handler keeps the same instance across
 * recompositions.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.paymentcredentialmanagement.business.model.DeviceInfo
import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem

/**
 * Composable content for the delete token list, with sample wallets and with shimmers.
 */
object ComposableSingletonsDeleteTokenListView {
    /**
     * Builds the items in display order: first a header item carrying the subscription notice,
     * then an Apple Pay token on a phone, then a Google Pay token on a watch. Token id, updater
     * and century flag are empty strings in both entries, so only wallet name, device and update
     * date differ between them.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda1: @Composable () -> Unit = {
        DeleteTokenListView(
            tokens =
            arrayListOf(
                DeleteTokenViewItem.HeaderViewItem(information = "Transactions may still go through if a subscription service is linked to a digital wallet"),
                DeleteTokenViewItem.TokenViewItem(
                    token =
                    Token(
                        id = "",
                        lastUpdatedWhen = "2023/08/26",
                        lastUpdatedWhenCenturyFlag = "",
                        lastUpdatedBy = "",
                        digitalWalletName = "Apple Pay",
                        deviceInfo =
                        DeviceInfo(
                            name = "Iphone 11 Pro",
                            deviceType = DeviceType.PHONE,
                        ),
                    ),
                ),
                DeleteTokenViewItem.TokenViewItem(
                    token =
                    Token(
                        id = "",
                        lastUpdatedWhen = "2023/08/24",
                        lastUpdatedWhenCenturyFlag = "",
                        lastUpdatedBy = "",
                        digitalWalletName = "Google Pay",
                        deviceInfo =
                        DeviceInfo(
                            name = "Google Pixel Watch",
                            deviceType = DeviceType.WATCH,
                        ),
                    ),
                ),
            ),
            onWalletClick = remember {
                {
                }
            },
        )
    }

    /**
     * Reuses the same list view with deleteTokenShimmers as its items. The data passed is the only
     * difference from the sample list.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda2: @Composable () -> Unit = {
        DeleteTokenListView(
            tokens = deleteTokenShimmers,
            onWalletClick = remember {
                {
                }
            },
        )
    }
}
