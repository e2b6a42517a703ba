/*
 * Exposes the UI component to activities, cast to the app's AppComponent type.
 */
package com.fenletra.netbank.base

import com.fenletra.netbank.dagger.AppComponent

abstract class AppBaseMvpActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {

    val appComponent: AppComponent
        get() = uiAppComponent as AppComponent
}
