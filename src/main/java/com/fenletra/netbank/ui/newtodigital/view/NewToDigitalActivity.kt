/*
 * Base activity for the new-to-digital screens that plays a right-slide transition each time the
 * screen finishes, after the framework finish has run.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R

abstract class NewToDigitalActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {

  override fun finish() {
    super.finish()
    overridePendingTransition(
      R.anim.slide_in_right_animation,
      R.anim.slide_out_right_animation
    )
  }
}
