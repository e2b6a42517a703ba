package com.fenletra.netbank.utils.deeplink.sso

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlRequest
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.SSOActionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

private const val SSO_DEEPLINK = "netbank://"

/**
 * Asks the authentication service for the jump URL of the link's NetBank page and opens it, in the
 * app's browser or, when asked, an external one. A [context] that is an [SSOActionListener] is told
 * the outcome: [SSOActionListener.ssoDone] with the jump URL (it opens the URL itself by returning
 * true), [SSOActionListener.ssoStepUp] when the link was opened for a step-up ([requestCode] given) and
 * the session is not stepped up, and [SSOActionListener.ssoCancel] when there is no session or no
 * jump URL.
 */
class SSODeepLinkImpl @JvmOverloads constructor(
    private val context: Context,
    private val authService: AuthenticationService,
    private val authTools: UiAuthTools,
    private val requestCode: Int? = null,
) : SSODeepLink {

    private val listener: SSOActionListener?
        get() = context as? SSOActionListener

    @SuppressLint("CheckResult")
    override fun openDeepLink(
        deepLink: String?,
        analyticsParams: Map<String, String>?,
        openInExternalBrowser: Boolean,
    ) {
        if (!authTools.userIsAuthenticated()) {
            listener?.ssoCancel()
            return
        }
        if (requestCode != null && !authTools.userIsSteppedUp()) {
            listener?.ssoStepUp()
            return
        }
        val disposable = authService.getSsoJumpUrl(SsoJumpUrlRequest(deepLink?.removePrefix(SSO_DEEPLINK), analyticsParams))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val jumpUrl = response.jumpUrl
                    if (jumpUrl.isNullOrEmpty()) {
                        listener?.ssoCancel()
                    } else if (listener?.ssoDone(jumpUrl) != true) {
                        open(jumpUrl, openInExternalBrowser)
                    }
                },
                { error ->
                    Timber.w(error, "SSO jump URL request failed")
                    listener?.ssoCancel()
                },
            )
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                }
            }
        })
    }

    private fun open(url: String, openInExternalBrowser: Boolean) {
        if (!openInExternalBrowser && context is FragmentActivity) {
            BrowserUtils(context).launchBrowser(url)
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception, "No activity to open the SSO jump URL")
        }
    }
}
