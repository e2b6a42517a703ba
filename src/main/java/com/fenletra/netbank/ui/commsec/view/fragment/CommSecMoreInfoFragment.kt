package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.lumen.R
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecAssetMoreInfoItemBinding
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMoreInfoContract.CommSecMoreInfoViewState
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMoreInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Fragment for more info screen
 */
@AndroidEntryPoint
class CommSecMoreInfoFragment :
    Hilt_CommSecMoreInfoFragment<CommSecMoreInfoViewState, Event, Intention, CommSecMoreInfoViewModel>() {
    /**
     * Access to [FragmentCommsecAssetMoreInfoItemBinding]
     */
    private var viewBinding: FragmentCommsecAssetMoreInfoItemBinding by viewBinding()

    /**
     * Injected the CommSecViewDelegate
     */
    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    /**
     * Handle [Event] from the view model
     */
    override fun handleEvent(event: Event) {
        // no - op
    }

    /**
     * Handle [CommSecMoreInfoViewState] from the view model to update the UI
     */
    override fun handleViewState(viewState: CommSecMoreInfoViewState) {
        // Each state drives the shared progress dialog; no state leaves it open except
        // InitialState, so every path out of loading must hide it.
        when (viewState) {
            CommSecMoreInfoViewState.InitialState -> {
                // Shown until the view model emits an error or success state; a state that never
                // arrives leaves the dialog up.
                viewDelegate.showProgressDialog()
            }

            CommSecMoreInfoViewState.ErrorState -> {
                // The error state only dismisses the dialog and leaves the screen without a title
                // or description.
                viewDelegate.hideProgressDialog()
            }

            is CommSecMoreInfoViewState.SuccessState -> {
                // Hidden before binding so the dialog does not cover the content once it is filled
                // in.
                viewDelegate.hideProgressDialog()
                onSuccessView(
                    viewState.title,
                    viewState.description
                )
            }
        }
    }

    /**
     * The function to setUp or bind UI
     * @param title to show
     * @param description to show
     */
    private fun onSuccessView(title: String, description: String) {
        // Initialise view
        viewBinding.toolbar.title = title

        // Set before the HTML is applied so links in the description are handled when the text is
        // bound.
        viewBinding.moreInfoDescription.enableInLineLinks  = true
        viewBinding.moreInfoDescription.html = description
    }

    override val viewModel: CommSecMoreInfoViewModel by viewModels()

    /**
     * onCreateView
     * @param inflater used to set the layout of the fragment
     * @param container used to set the view of the fragment
     * @param savedInstanceState used to set the instance
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Access to [FragmentCommsecAssetMoreInfoItemBinding]
        this.viewBinding = FragmentCommsecAssetMoreInfoItemBinding.inflate(
            inflater,
            container,
            false
        )

        // All four edges take the system-bar insets; the keyboard inset is not added at the bottom.
        viewBinding.root.applyEdgeToEdgePadding(true, true, true, true, false)

        return viewBinding.root
    }

    /**
     * onViewCreated
     * @param view used to set the layout of the fragment
     * @param savedInstanceState used to set the instance
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is wired to the nav controller before the icon is set, so the custom back
        // arrow replaces whatever icon the delegate applies.
        viewDelegate.setupToolbar(viewBinding.toolbar, findNavController())
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left24)
    }
}
