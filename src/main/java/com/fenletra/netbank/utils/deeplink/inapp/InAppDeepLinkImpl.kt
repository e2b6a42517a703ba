package com.fenletra.netbank.utils.deeplink.inapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.fenletra.helix.app.HelixApp
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat
import com.fenletra.netbank.feature.payments.social.account.IMTHelixAppCloseListener
import com.fenletra.netbank.feature.web.activity.HtmlActivity
import io.reactivex.functions.Action
import org.json.JSONException
import org.json.JSONObject

class InAppDeepLinkImpl(
    private val abstractActivity: BaseMvpActivity<*, *>,
    private val helixAppApi: HelixApp
) : InAppDeepLink {

    private fun authenticationKey(link: String?): String? {
        val trimmed = link?.trim() ?: return null
        val uri = Uri.parse(trimmed)
        // Without a scheme, the trimmed text before the first '?' and then '#' is the key, with
        // its case and trailing slash kept.
        val scheme = uri.scheme?.lowercase() ?: return trimmed.substringBefore('?').substringBefore('#')
        val host = uri.host?.lowercase().orEmpty()
        // Trimming lets the "accounts/" entry and a link written as "accounts" share one key.
        val path = uri.path.orEmpty().trimEnd('/')
        return "$scheme://$host$path"
    }

    /**
     * Returns an explicit intent for an activity in this app that handles the link, or null when
     * none matches.
     */
    private fun buildIntent(
        deepLink: String?
    ): Intent? {
        var intent: Intent? = null
        val packageName = abstractActivity.packageName

        // Used only as a query for candidates and never started, so links are not handed to other
        // apps from here.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        val items = abstractActivity.packageManager.queryIntentActivitiesCompat(i, 0)

        for (item in items) {
            if (packageName == item.activityInfo.packageName) {
                try {
                    // Candidates whose class cannot be loaded are skipped, so a later match in the
                    // list can still win.
                    val targetActivity = Class.forName(item.activityInfo.name)
                    intent = Intent(abstractActivity, targetActivity)
                    intent.data = Uri.parse(deepLink)
                    // The first loadable match wins, in the order the package manager returns.
                    break
                } catch (ex: ClassNotFoundException) {
                    // try the next matching activity
                }
            }
        }
        return intent
    }

    /**
     * Method which uses deepLink url to decide which Activity to open. Tries first to resolve the deepLink using Intent
     * resolution. Resolves through Helix if Intent resolution fails.
     *
     * @param deepLink url of View or Action
     */
    override fun openDeepLink(
        deepLink: String?,
        intentFlags: Int
    ) {
        val uri = Uri.parse(deepLink)
        // Case-insensitive match on both scheme and host. This branch skips the package manager,
        // and intentFlags is not applied to it.
        val intent = if ("cba.fenletra.phone".equals(
                uri.scheme,
                ignoreCase = true
            ) && "webhelix".equals(uri.host, ignoreCase = true)
        ) {
            Intent(abstractActivity, HtmlActivity::class.java).apply {
                data = uri
            }
        } else {
            buildIntent(deepLink)?.apply {
                // Assigning replaces any flags, so the default of 0 leaves none set.
                flags = intentFlags
            }
        }

        if (intent != null) {
            // The key comes from the raw link, so query parameters never affect the authentication
            // decision.
            val deeplinkWithoutQueryParams = authenticationKey(deepLink)

            if (deeplinkWithoutQueryParams != null &&
                InAppDeepLink.AUTHENTICATED_FEATURES.any { authenticationKey(it) == deeplinkWithoutQueryParams }
            ) {
                abstractActivity.startActivityWithAuthenticationCheck(intent)
            } else {
                abstractActivity.startActivity(intent)
            }
        } else {
            // Reached only when nothing resolved. If the package manager resolves this link, the
            // Helix route is skipped.
            if (InAppDeepLink.DEEP_LINK_PAY_SOMEONE_NEW_INTERNATIONAL == deepLink?.trim()) {
                try {
                    val json = JSONObject()
                    json.put("imt", "new")
                    json.put("UseNativeBackground", false)
                    json.put("delayedCloseOnDisconnect", true)
                    // The dialog shown here is hidden on both completion and error, so a failed
                    // navigation cannot leave it on screen.
                    abstractActivity.showProgressDialog()
                    helixAppApi
                        .navigate(
                            abstractActivity,
                            "RetailBanking_InternationalMoneyTransfer",
                            json,
                            "modal",
                            IMTHelixAppCloseListener(abstractActivity)
                        )
                        .subscribe(
                            Action {
                                abstractActivity.hideProgressDialog()
                            },
                            {
                                abstractActivity.hideProgressDialog()
                            }
                        )
                } catch (e: JSONException) {
                    throw IllegalStateException("JSON should always be valid")
                }
            } else if (InAppDeepLink.DEEP_LINK_PAY_SOMEONE_EXISTING_INTERNATIONAL == deepLink?.trim()) {
                try {
                    val json = JSONObject()
                    json.put("UseNativeBackground", false)
                    json.put("delayedCloseOnDisconnect", true)
                    abstractActivity.showProgressDialog()
                    helixAppApi
                        .navigate(
                            abstractActivity,
                            "RetailBanking_InternationalMoneyTransfer",
                            json,
                            "modal",
                            IMTHelixAppCloseListener(abstractActivity)
                        )
                        .subscribe(
                            Action {
                                abstractActivity.hideProgressDialog()
                            },
                            {
                                abstractActivity.hideProgressDialog()
                            }
                        )
                } catch (e: JSONException) {
                    throw IllegalStateException("JSON should always be valid")
                }
            }
        }
    }

    /**
     * Version of [openDeepLink] where the deepLink target activity takes in data as extras
     *
     * @param key String key of the data to be set as the extras of an intent
     * @param data Data required or supported by the target of deepLink
     *
     * @see openDeepLink
     */
    override fun <T : Parcelable> openDeepLinkWithExtraData(
        deepLink: String?,
        key: String,
        data: T?
    ) {
        // Unlike openDeepLink, an unresolved link does nothing, and no flags or webhelix handling
        // apply.
        buildIntent(deepLink)?.also { intent ->
            val dataBundle = Bundle()
            // A null data value is still stored under the key.
            dataBundle.putParcelable(key, data)
            intent.putExtras(dataBundle)
            val deeplinkWithoutQueryParams = authenticationKey(deepLink)

            if (deeplinkWithoutQueryParams != null &&
                InAppDeepLink.AUTHENTICATED_FEATURES.any { authenticationKey(it) == deeplinkWithoutQueryParams }
            ) {
                abstractActivity.startActivityWithAuthenticationCheck(intent)
            } else {
                abstractActivity.startActivity(intent)
            }
        }
    }
}
