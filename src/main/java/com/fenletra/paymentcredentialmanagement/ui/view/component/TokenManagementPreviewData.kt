package com.fenletra.paymentcredentialmanagement.ui.view.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.paymentcredentialmanagement.business.model.DeviceInfo
import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.provider.impl.TokenManagementContentProviderImpl
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenSearchErrorViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem

/**
 * Preview data of the token management views (written from the previews that use it).
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewLight

/**
 * Sample tokens, one per kind of device, for previews.
 */
fun getMockTokens(): List<Token> = listOf(
    Token("token-1", "2024-01-15", "requestor-1", "MASTERCARD", "Google Pay", DeviceInfo("Pixel 8", DeviceType.PHONE)),
    Token("token-2", "2024-03-02", "requestor-1", "MASTERCARD", "Google Pay", DeviceInfo("Galaxy Watch", DeviceType.WATCH)),
    Token("token-3", null, "requestor-2", "MASTERCARD", "Samsung Pay", DeviceInfo("Galaxy Tab", DeviceType.TABLET)),
)

/**
 * The header with the given description followed by one row per token, as the delete token view
 * model builds its list.
 */
fun List<Token>.asDeleteTokenViewItems(description: String): List<DeleteTokenViewItem> =
    listOf(DeleteTokenViewItem.HeaderViewItem(description)) + map { DeleteTokenViewItem.TokenViewItem(it) }

/**
 * The search error item with the flow's content read from the resources.
 */
@Composable
fun defaultViewItem(): DeleteTokenSearchErrorViewItem.SearchErrorViewItem =
    DeleteTokenSearchErrorViewItem.SearchErrorViewItem(
        TokenManagementContentProviderImpl(LocalContext.current).deleteTokenContent
    )
