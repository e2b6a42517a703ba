package com.fenletra.paymentcredentialmanagement.ui.view.screen

import androidx.compose.runtime.Composable
import com.fenletra.paymentcredentialmanagement.business.model.DeviceInfo
import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem

// Sample content for the delete token screen with two wallet tokens and no-op callbacks.
internal val deleteTokenScreenSampleContent: @Composable () -> Unit = {
    DeleteTokenView(
        uiState = DeleteTokenContract.UiState(
            tokenList = arrayListOf(
                DeleteTokenViewItem.HeaderViewItem(
                    "Transactions may still go through if a subscription " +
                            "service is linked to a digital wallet",
                ),
                DeleteTokenViewItem.TokenViewItem(
                    token = Token(
                        cardNumber = "",
                        cardLastDigit = "",
                        cardLastTwoDigit = "",
                        tokenRequestorName = "Apple Pay",
                        dateCreated = "2023/08/26",
                        deviceInfo = DeviceInfo(deviceName = "Iphone 11 Pro", deviceType = DeviceType.PHONE),
                    ),
                ),
                DeleteTokenViewItem.TokenViewItem(
                    token = Token(
                        cardNumber = "",
                        cardLastDigit = "",
                        cardLastTwoDigit = "",
                        tokenRequestorName = "Google Pay",
                        dateCreated = "2023/08/24",
                        deviceInfo = DeviceInfo(deviceName = "Google Pixel Watch", deviceType = DeviceType.WATCH),
                    ),
                ),
            ),
            cardProductName = "Digital wallet",
        ),
        onAction = {},
        onTokenSelected = {},
        onEvent = {},
    )
}
