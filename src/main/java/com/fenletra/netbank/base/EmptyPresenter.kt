/*
 * Provides one shared presenter whose lifecycle methods all do nothing, for screens that require a
 * presenter but need no presenter logic.
 */
package com.fenletra.netbank.base

/**
 *  An empty presenter that does nothing.
 */
class EmptyPresenter private constructor() : BaseMvpPresenter<BaseMvpView>() {

    override fun attachView(view: BaseMvpView) {
    }

    override fun detachView() {
    }

    override fun detachView(retainInstance: Boolean) {
    }

    override fun cancelCoroutineScope() {
    }

    override fun destroy() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyPresenter()
    }
}
