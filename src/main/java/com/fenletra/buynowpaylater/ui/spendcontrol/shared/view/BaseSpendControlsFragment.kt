/*
 * Shared base for spend control fragments built on BaseMvvmFragment, adding toolbar helpers.
 * configureToolbar installs the given toolbar as the activity's support action bar with a
 * placeholder title and a close icon as the up indicator. setTitle then replaces that title. Both
 * do nothing when the host activity is not an AppCompatActivity, and setTitle also does nothing
 * while there is no support action bar.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.shared.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.R as BaseResources

internal abstract class BaseSpendControlsFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>>
    : BaseMvvmFragment<VS, E, I, VM>() {
    fun configureToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                title = getString(AppResources.string.buy_now_pay_later_empty_title)
                setHomeAsUpIndicator(R.drawable.icon_control_close24)
                setHomeActionContentDescription(BaseResources.string.btn_close)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    fun setTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }
}
