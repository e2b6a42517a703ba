/*
 * Adds an openMerchantRedirectUrl extension to any BaseMvpActivity that passes the redirect URL
 * unchanged to the activity's openLink.
 */
package com.fenletra.netbank.ui.merchanttokenisation.extension

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

fun <V : BaseMvpView, P : BaseMvpPresenter<V>> BaseMvpActivity<V, P>.openMerchantRedirectUrl(
    redirectUrl: String,
) =
    openLink(redirectUrl)
