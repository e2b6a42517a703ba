/*
 * Base fragment for the promise-to-pay screens that links each screen to its host activity. It
 * takes the activity as a PromiseToPayListener once the activity is created, pushes the subclass's
 * hasNavigation and allowGoBack values to it on every resume, and starts the presenter as soon as
 * the view exists.
 */
package com.fenletra.promisetopay.ui.view

import android.os.Bundle
import android.view.View
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.promisetopay.ui.presenter.BaseContentManagedPresenter
import com.fenletra.promisetopay.ui.view.contracts.BaseContentManagedView

abstract class BasePromiseToPayFragment<
    V : BaseContentManagedView<T>,
    P : BaseContentManagedPresenter<V, T, T>,
    T : Any> : BaseMvpFragment<V, P>() {

    protected var promiseToPayListener: PromiseToPayListener? = null
        private set
    open val hasNavigation = true
    open val allowGoBack = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? PromiseToPayListener)?.let {
            promiseToPayListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setupForAccessibility()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the fragment keeps no reference to the activity after
        // it is destroyed.
        promiseToPayListener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a screen reapplies that screen's own navigation
        // and back settings.
        promiseToPayListener?.apply {
            setHasNavigationActivated(hasNavigation)
            setAllowBack(allowGoBack)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initialize() // initialise mvp presenter
    }
}
