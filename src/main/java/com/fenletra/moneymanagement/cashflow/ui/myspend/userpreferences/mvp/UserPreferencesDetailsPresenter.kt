/*
 * Presenter for the preferences details screen that adds nothing to BaseMvpPresenter and has no
 * constructor dependencies.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp

import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class UserPreferencesDetailsPresenter @Inject constructor() : BaseMvpPresenter<UserPreferencesDetailsView>()
