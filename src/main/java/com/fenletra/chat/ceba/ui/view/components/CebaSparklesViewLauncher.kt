/*
 * Launches an activity from the intent that genAiNav builds for a dispute, passing the
 * conversation id as the conversationId query parameter of an otherwise empty Uri; whatever the
 * started activity returns is discarded.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.fenletra.assistant.ui.api.GenAiNav

@Composable
fun CebaSparklesViewLauncher(
    conversationId: String,
    genAiNav: GenAiNav
) {
    val genAiResultLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        // The result is ignored.
    }
    val context = LocalContext.current
    val requestChat = remember(conversationId, genAiNav, context, genAiResultLauncher) {
        {
            genAiResultLauncher.launch(
                genAiNav.createGenAiDisputeIntent(
                    context = context,
                    uri = Uri.Builder()
                        .appendQueryParameter("conversationId", conversationId)
                        .build()
                )
            )
        }
    }
    // Runs after each successful composition, not during it, so the launch fires again on every
    // recomposition of this function.
    SideEffect(requestChat)
}
