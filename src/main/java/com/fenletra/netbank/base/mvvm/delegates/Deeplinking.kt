/*
 * Forwards link-opening requests from a fragment or activity to the host activity when it is a
 * BaseMvpActivity. If the host is not one, or a fragment has no activity, the safe cast gives
 * null, so nothing opens and the call returns null.
 */
package com.fenletra.netbank.base.mvvm.delegates

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.fenletra.netbank.base.BaseMvpActivity

interface Deeplinking {
    @Suppress("unused")
    fun openLink(fragment: Fragment, url: String, isSsoStepUp: Boolean = false) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.openLink(url, isSsoStepUp)

    /**
     * Same as the fragment version, but casts the given activity directly; isSsoStepUp defaults to
     * false.
     */
    fun openLink(activity: Activity, url: String, isSsoStepUp: Boolean = false) =
        (activity as? BaseMvpActivity<*, *>)?.openLink(url, isSsoStepUp)

    fun openExternalApp(fragment: Fragment, intent: Intent, linkOut: Boolean = true) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.openExternalApp(intent, linkOut)

    @Suppress("unused")
    fun openSsoLinkInExternalBrowser(fragment: Fragment, url: String) =
        (fragment.activity as? BaseMvpActivity<*, *>)?.openSsoLinkInExternalBrowser(url)
}
