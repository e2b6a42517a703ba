/*
 * Shared base for pay-now fragments that keeps the view state, event, intention and view model
 * types of BaseMvvmFragment and adds one toolbar setup helper, which a subclass calls with its own
 * toolbar.
 */
package com.fenletra.buynowpaylater.ui.paynow.shared.view

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.BaseResources

abstract class BasePayNowFragment<VS : ViewState, E : Event, I : Intention, VM : BaseViewModel<VS, E, I>> :
    BaseMvvmFragment<VS, E, I, VM>() {

    fun configureToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.apply {
                title = getString(AppResources.string.buy_now_pay_later_empty_title)
                setHomeAsUpIndicator(R.drawable.icon_control_close24)
                setHomeActionContentDescription(BaseResources.string.btn_close)
                // The close icon and its content description set above only appear once the home
                // button is shown here.
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
