package com.fenletra.netbank.base.mosby.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenletra.netbank.base.mosby.MvpPresenter
import com.fenletra.netbank.base.mosby.MvpView

/**
 * Fragment that owns a presenter: it is created in onCreate, attached to this fragment as its view
 * once the view exists, detached with the view, and destroyed with the fragment.
 */
abstract class MvpFragment<V : MvpView, P : MvpPresenter<V>> : Fragment(), MvpView {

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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(mvpView)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
