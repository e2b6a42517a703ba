/*
 * Gives fragment subclasses the UI component cast to AppComponent, throwing ClassCastException
 * otherwise.
 */
package com.fenletra.netbank.base

import com.fenletra.netbank.dagger.AppComponent

abstract class AppBaseMvpFragment<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpFragment<V, P>() {

    protected val appComponent: AppComponent
        get() = uiAppComponent as AppComponent
}
