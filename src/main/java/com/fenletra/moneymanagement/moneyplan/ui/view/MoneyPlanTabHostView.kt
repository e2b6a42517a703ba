/*
 * Marker view contract for the tab host; adds nothing beyond BaseMvpView.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view

import com.fenletra.netbank.base.BaseMvpView

public interface MoneyPlanTabHostView : BaseMvpView
