/*
 * Scopes the graph for the transfer redraw warning screen: it injects TransferRedrawInfoActivity
 * and hands out its presenter, kept as one instance per component.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject

import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter
import com.fenletra.netbank.feature.homeloanredraw.view.TransferRedrawInfoActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(TransferRedrawInfoComponent::class)
interface TransferRedrawInfoComponent {

    fun inject(activity: TransferRedrawInfoActivity)
    fun getPresenter(): TransferRedrawInfoPresenter
}
