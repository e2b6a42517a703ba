/*
 * Renders a warning message row for a lazy list. Its text is picked from key/text pairs by the
 * account's address-editability validation key, and a fixed string resource is used when nothing
 * matches. The class is itself a composable function of the item scope, so an instance can be
 * passed directly as list-item content.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.ui.R

internal class AccountAddressEditabilityItem(
    private val editabilityMessages: List<Pair<String, String>>?,
    private val account: CustomerAccountContent?,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        MessageContextual(
            style = ContextualMessage.Warning,
            // Message matching the account's validation key, else the generic one.
            text = editabilityMessages?.firstOrNull {
                // The first pair whose key equals the account's key wins, so duplicate keys after
                // it are ignored. For example, with pairs [("A", "Text A")], key "A" shows "Text
                // A" and key "B" shows the resource text. A null list, account, editability or key
                // also falls back, because a String key never equals null.
                it.first == (account?.addressEditability?.validationMessageKey)
            }?.second
                ?: stringResource(
                    id = R.string.contact_details_account_address_uneditable,
                ),
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100,
            ),
        )
    }
}
