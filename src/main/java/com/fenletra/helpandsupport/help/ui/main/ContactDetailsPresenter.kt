package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import javax.inject.Inject

/**
 * Presenter of the contact details screen, built without dependencies as its factory shows. Its
 * screen stands nowhere in the tree, so no view contract or calls are known.
 */
class ContactDetailsPresenter @Inject constructor() : BaseMvpPresenter<BaseMvpView>()
