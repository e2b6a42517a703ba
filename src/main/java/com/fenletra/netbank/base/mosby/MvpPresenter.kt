package com.fenletra.netbank.base.mosby

/**
 * The presenter side of a view-presenter pair: a view is attached while the screen is shown and
 * detached when it goes; destroy ends the presenter for good.
 */
interface MvpPresenter<V : MvpView> {

    fun attachView(view: V)

    fun detachView()

    fun detachView(retainInstance: Boolean)

    fun destroy()
}
