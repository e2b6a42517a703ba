/*
 * Shows a full-width dialog that cannot be dismissed by the user and renders HTML broadcast
 * messages in a WebView, with one button underneath. A helper built from the messages exposes the
 * current message and a pending deep link as flows. The dialog closes itself once the message
 * becomes null. Deep links go either to the activity's deep linking or to the arrears callback and
 * are then cleared. WebView link taps, button clicks and each lifecycle resume are forwarded to
 * the helper. WebView dark mode follows the app's night mode where supported.
 */
package com.fenletra.netbank.ui.login.view.widgets

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.login.model.BroadcastMessages
import com.fenletra.netbank.ui.login.view.utils.LocalFragmentActivity
import com.fenletra.netbank.ui.login.view.widgets.broadcast.BroadcastDeepLink
import com.fenletra.netbank.ui.login.view.widgets.broadcast.BroadcastMessageDialogDependencyProvider
import com.fenletra.netbank.utils.deeplink.UiDeepLink

@Composable
internal fun BroadcastMessageDialog(
    broadcastMessages: BroadcastMessages,
    payArrears: (url: String?) -> Unit,
    dismissDialog: () -> Unit
) {
    // Nothing to show without messages
    if (broadcastMessages.messages.isEmpty()) {
        // Returning before Dialog composes nothing, and dismissDialog is not invoked on this path.
        return
    }
    // Back press and outside taps are disabled and onDismissRequest is empty, so the dialog closes
    // only when the helper's message turns null.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
    ) {
        // The width comes from the window, not the platform dialog width, because
        // usePlatformDefaultWidth is false. For example, a 432 dp wide window gives 432 dp, less
        // spacing4x.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // The spacing is subtracted once from the total width, not once per side.
        val padding = HoneycombTheme.dimensions.spacing4x

        Surface(
            modifier = Modifier
                .width(screenWidth - padding),
            color = HoneycombTheme.colors.background,
            contentColor = HoneycombTheme.colors.text
        ) {
            // This may be null; General deep links are then ignored.
            val fragmentActivity = LocalFragmentActivity.current
            val context = LocalContext.current
            // Neither remember has a key, so provider and helper are built once from the first
            // broadcastMessages value, and later values do not recreate the helper.
            val dependencyProvider = remember {
                BroadcastMessageDialogDependencyProvider(
                    context.applicationContext
                )
            }
            val helper = remember {
                dependencyProvider.helperFactory.create(broadcastMessages)
            }
            val deepLinking = remember { dependencyProvider.deepLinking }
            // Collection runs only while the lifecycle is at least STARTED.
            val message by helper.message.collectAsStateWithLifecycle()
            val pendingDeepLink by helper.deepLink.collectAsStateWithLifecycle()

            // The effect also runs on first composition, so an initial null message dismisses the
            // dialog immediately.
            LaunchedEffect(message) {
                if (message == null) {
                    dismissDialog()
                }
            }

            LaunchedEffect(pendingDeepLink) {
                when (val link = pendingDeepLink) {
                    is BroadcastDeepLink.General -> {
                        fragmentActivity?.deepLinkTo(
                            deepLinking = deepLinking,
                            link = link
                        )
                    }
                    is BroadcastDeepLink.ArrearsLink -> {
                        payArrears(link.url)
                    }
                    null -> { /* no-op */ }
                }
                // Clearing resets the flow, so a later link equal to this one registers as a
                // change. The restart this triggers sees null and does nothing.
                if (pendingDeepLink != null) {
                    helper.clearDeepLink()
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current

            // Keyed on the owner, so a new owner moves the observer. Removing it on dispose stops
            // calls to the helper once the dialog leaves composition.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // LifecycleRegistry replays missed events to a new observer, so an already
                        // resumed owner triggers onResume once right after registration.
                        Lifecycle.Event.ON_RESUME -> helper.onResume()
                        else -> Unit
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // Recomputed only when the message changes; a null result makes DialogButton fall back
            // to the okay string.
            val buttonText = remember(message) { helper.getButtonTextFromMessage(message) }

            Column(
                modifier = Modifier
                    .padding(HoneycombTheme.dimensions.sizing2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight with fill false lets the WebView take at most the remaining height but
                // stay shorter, which keeps the divider and button on screen under long content.
                BroadcastWebView(
                    modifier = Modifier
                        .weight(1f, false)
                        .padding(HoneycombTheme.dimensions.spacing2x),
                    broadcastMessage = message,
                    onWebViewLinkClick = helper::clickWebViewLink
                )
                Divider()
                DialogButton(
                    message = message,
                    buttonText = buttonText,
                    onClick = helper::clickButton
                )
            }
        }
    }
}

@Composable
private fun BroadcastWebView(
    modifier: Modifier = Modifier,
    broadcastMessage: String?,
    onWebViewLinkClick: (url: Uri?) -> Unit
) {
    val context = LocalContext.current

    // update also runs right after factory, so the first message is loaded twice. Later
    // recompositions reload only through update.
    AndroidView(
        factory = { factoryContext ->
            WebView(factoryContext).apply {
                // WRAP_CONTENT height lets the page size the view, capped by the weight modifier.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // The dark mode check reads the application context's configuration, not the
                // activity's.
                setupWebViewDarkMode(context, this)
                webViewClient = object : WebViewClient() {
                    // Every navigation the page requests is passed to the helper and cancelled by
                    // returning true, so the WebView keeps showing the message. The Uri is null
                    // when the request is null.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) : Boolean {
                        onWebViewLinkClick.invoke(request?.url)
                        return true
                    }
                }
                loadMessage(this, broadcastMessage)
            }
        },
        modifier = modifier,
        update = { webView ->
            loadMessage(webView, broadcastMessage)
        }
    )
}

@Composable
private fun DialogButton(
    message: String?,
    buttonText: String?,
    onClick: (message: String?) -> Unit
) {
    // The click passes the message captured in this composition, not a value read at click time.
    ButtonActionSubtleCenter(
        text = buttonText ?: stringResource(R.string.btn_okay),
        modifier = Modifier
            .fillMaxWidth(),
        onClickAction = {
            onClick(message)
        }
    )
}

/**
 * Non-BaseMvpActivity activities silently skip the deep link.
 */
private fun FragmentActivity.deepLinkTo(
    deepLinking: UiDeepLink,
    link: BroadcastDeepLink.General
) {
    (this as? BaseMvpActivity<*, *>)?.let {
        deepLinking.openDeepLink(it, link.deepLink, link.isSsoStepUp)
    }
}

private fun loadMessage(webView: WebView, broadcastMessage: String?) {
    // A null message leaves whatever the WebView already shows.
    if (broadcastMessage != null) {
        c.d(webView)
        // With no base URL or history URL, the string is rendered as UTF-8 HTML, and relative
        // links have no base to resolve against.
        webView.loadDataWithBaseURL(
            null,
            broadcastMessage,
            "text/html",
            "utf-8",
            null
        )
    }
}

private fun setupWebViewDarkMode(context: Context, webView: WebView) {
    // Masking keeps only the night bits. For example, UI_MODE_NIGHT_YES combined with a type flag
    // still compares equal to UI_MODE_NIGHT_YES here.
    val darkModeFlags = context.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val settings = webView.settings

    // If FORCE_DARK is unsupported, the settings are left at the WebView default.
    if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
        if (darkModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
        } else {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
    }
}
