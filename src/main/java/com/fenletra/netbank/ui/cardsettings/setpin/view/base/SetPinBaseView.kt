/*
 * Shared view contract for the set-PIN screens, adding nothing beyond the MVP view.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.base

import com.fenletra.netbank.base.BaseMvpView

interface SetPinBaseView : BaseMvpView
