/*
 * View contract for the details screen, declaring no members beyond BaseMvpView.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp

import com.fenletra.netbank.base.BaseMvpView

interface UserPreferencesDetailsView : BaseMvpView
