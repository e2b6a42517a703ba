/*
 * Navigation contract for opening the Ceba chat as an intent and for launching the statements
 * screen.
 */
package com.fenletra.chat.ceba.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.domain.Account

interface ChatMessageNav {

    fun navigateToCebaChat(contextualChat: Boolean, uri: Uri? = null): Intent

    fun navigateToStatements(context: Context, account: Account)
}
