package com.fenletra.netbank.base.mosby.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.base.mosby.MvpPresenter
import com.fenletra.netbank.base.mosby.MvpView

/**
 * Activity that owns a presenter: it is created and given this activity as its view in onCreate,
 * and detached and destroyed in onDestroy.
 */
abstract class MvpActivity<V : MvpView, P : MvpPresenter<V>> : AppCompatActivity(), MvpView {

    lateinit var presenter: P

    /**
     * Called once per onCreate to make the presenter of this screen.
     */
    abstract fun createPresenter(): P

    @Suppress("UNCHECKED_CAST")
    open val mvpView: V
        get() = this as V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter.attachView(mvpView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        presenter.destroy()
    }
}
