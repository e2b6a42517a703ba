/*
 * Hosts the external party screens in an activity that requires authentication. It uses an empty
 * presenter and inflates its layout through the base class's toolbar-wrapping content setter. The
 * content root then gets edge-to-edge padding, and the toolbar is recoloured to the background
 * colour.
 */
package com.fenletra.partnerships.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.partnerships.ui.R as UiResources
import com.fenletra.partnerships.ui.databinding.ExternalPartyActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalPartyActivity : Hilt_ExternalPartyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // The anonymous subclass adds no behaviour and only meets the base class's presenter
        // requirement.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge before super.onCreate
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ExternalPartyActivityBinding.bind(
            setContentViewWithToolbar(
                UiResources.layout.external_party_activity
            )
        )
        // android.R.id.content is the framework's content container, so the padding applies to the
        // whole inflated layout.
        val rootView = findViewById<View>(android.R.id.content)
        applyEdgeToEdgePadding(rootView)
        // Set toolbar background to match content background
        toolbar?.setBackgroundColor(getColor(R.color.background))
    }
}
