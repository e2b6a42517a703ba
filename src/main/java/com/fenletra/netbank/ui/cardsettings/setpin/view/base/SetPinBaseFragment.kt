package com.fenletra.netbank.ui.cardsettings.setpin.view.base

import android.os.Bundle
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.netbank.base.BaseMvpFragment

internal abstract class SetPinBaseFragment<V : SetPinBaseView, P : SetPinBasePresenter<V>> : BaseMvpFragment<V, P>(),
    SetPinBaseView {

    /**
     * @return true if the fragment with [fragmentTag] is null or not added to the view
     */
    protected fun isFragmentInvalid(fragmentTag: String): Boolean = parentFragmentManager
        .findFragmentByTag(fragmentTag)?.isAdded != true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Child fragments such as dialogs get the accessibility setup before any of them are
        // added, so it has to follow super.onCreate.
        childFragmentManager.setupForAccessibility()
    }
}
