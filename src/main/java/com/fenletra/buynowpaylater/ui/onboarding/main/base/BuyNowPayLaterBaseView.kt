/*
 * Marker view type shared by the buy now pay later screens.
 */
package com.fenletra.buynowpaylater.ui.onboarding.main.base

import com.fenletra.netbank.base.BaseMvpView

interface BuyNowPayLaterBaseView : BaseMvpView
