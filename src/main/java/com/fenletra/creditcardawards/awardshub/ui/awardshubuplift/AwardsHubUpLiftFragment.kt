/*
 * Shows the awards hub Compose screen inside a fragment. A view model drives the screen and is
 * built from an injected assisted factory plus the account number stored in the fragment's
 * arguments. newInstance writes that number into the arguments, and the view model reads it back
 * under the same key. The host context is kept as the callback only while the fragment is
 * attached. Once the view exists, the system bar insets are added to its top padding.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.screens.AwardsHubScreen
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel.AwardsHubUpLiftViewModel
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel.AwardsHubUpLiftViewModelFactory
import com.fenletra.creditcardawards.awardshub.ui.listener.AwardsHubCallback
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Fragment for showing the AwardsHUB screen.
 */
@AndroidEntryPoint
class AwardsHubUpLiftFragment : Hilt_AwardsHubUpLiftFragment(), Deeplinking {

    companion object {
        /**
         * The host activity uses this tag to detect an existing instance before adding a new one.
         */
        val FRAGMENT_TAG = AwardsHubUpLiftFragment::class.java.canonicalName

        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"

        fun newInstance(
            accountNumber: String?
        ) = AwardsHubUpLiftFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
            }
        }
    }

    private var callback: AwardsHubCallback? = null

    @Inject
    internal lateinit var assistedFactory: AwardsHubUpLiftViewModelFactory

    @OptIn(ExperimentalCoroutinesApi::class)
    private val awardsHubUpLiftViewModelViewModel: AwardsHubUpLiftViewModel by viewModels {
        // Runs lazily on first access, after the arguments are set. A missing account number
        // reaches the factory as null.
        AwardsHubUpLiftViewModel.Factory(
            assistedFactory,
            arguments?.getString(EXTRA_ACCOUNT_NUMBER)
        )
    }

    /**
     * Handle edge to edge padding at top
     */
    private fun setupEdgeToEdgePadding(view: View) {
        // Remember the original top padding so repeated insets dispatches don't add up
        val initialPaddingTop = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { fragmentView, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // With an original top padding of 8 and a top inset of 24, the padding becomes 32 on
            // every dispatch. The side and bottom padding are set to 0.
            fragmentView.setPadding(0, insets.top + initialPaddingTop, 0, 0)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    override val sessionName: String
        get() = "AwardsHub"

    @Composable
    override fun ComposableContent() {
        AwardsHubScreen(
            viewModel = awardsHubUpLiftViewModelViewModel,
            openLink = { url -> openLink(fragment = this, url = url) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the callback null when the host does not implement AwardsHubCallback.
        callback = context as? AwardsHubCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupEdgeToEdgePadding(view)
    }
}
