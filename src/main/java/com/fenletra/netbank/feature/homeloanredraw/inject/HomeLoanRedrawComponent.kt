/*
 * Declares the dependency graph for the redraw screen: it injects HomeLoanRedrawActivity and
 * exposes the presenter, which is kept as one instance per component.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject

import com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(HomeLoanRedrawComponent::class)
interface HomeLoanRedrawComponent {

    fun inject(activity: HomeLoanRedrawActivity)
    fun getPresenter(): HomeLoanRedrawPresenter

}
