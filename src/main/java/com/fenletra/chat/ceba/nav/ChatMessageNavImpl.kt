/*
 * Builds the intent that opens the Ceba chat, with a flag choosing the route. When the flag is on,
 * the chat is reached through the Compose navigation host with a type-safe destination built from
 * the deep-link query parameters. When it is off, the legacy ChatActivity is targeted and given
 * the raw uri. Statements navigation is delegated to the statements module.
 */
package com.fenletra.chat.ceba.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.chat.ceba.ui.ChatActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.StatementsNav
import javax.inject.Inject

class ChatMessageNavImpl @Inject constructor(
    private val appContext: Context,
    private val cebaTechLumenUpliftFlag: CebaTechLumenUpliftFlag,
    private val statementsNav: StatementsNav
) : ChatMessageNav {
    override fun navigateToCebaChat(contextualChat: Boolean, uri: Uri?): Intent {
        // The flag is read on every call, so the same caller can get either route depending on the
        // flag's current value.
        return if (cebaTechLumenUpliftFlag.variation()) {
            // A null uri or an absent parameter becomes an empty string, so the destination always
            // gets non-null values; with no uri, both values are "".
            val entryPointUrlParam = uri?.getQueryParameter("entryPoint") ?: ""
            val jumpIdUrlParam = uri?.getQueryParameter("jumpId") ?: ""
            val navigationData = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                CebaFlowNavigation(
                    contextualChat,
                    entryPointUrlParam,
                    jumpIdUrlParam
                )
            )

            ComposeNavigationHostActivity.createIntent(appContext, navigationData)
        } else {
            // The legacy route passes the whole uri as intent data rather than extracting
            // parameters, so ChatActivity receives every query parameter unchanged.
            Intent(appContext, ChatActivity::class.java).apply {
                putExtra(
                    "transactionDetailsContextualChat",
                    contextualChat
                )
                data = uri
            }
        }
    }

    override fun navigateToStatements(context: Context, account: Account) {
        // The activity is started from the caller's context rather than the injected application
        // context.
        context.startActivity(statementsNav.createStatementsIntent(account))
    }
}
