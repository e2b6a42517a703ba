/*
 * Shows past payment mandates in a list and the error states around it, as the view half of an MVP
 * pair driven by an injected presenter. onCreateView inflates the binding, and onViewCreated
 * attaches the adapter and layout manager before calling presenter.onLoad. The presenter then
 * calls back into setupPastMandateHub, showPlaceholderHub, showErrorTile, showErrorView or
 * closePage. Each text comes from the optional PaymentMandatesContent and falls back to a string
 * resource when the content or the field is null. The binding is nullable and cleared in
 * onDestroyView, so each access uses safe calls and does nothing once the view is gone.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.FragmentPastMandateHubBinding
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellAdapter
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellEntity
import com.fenletra.paymentmandates.ui.pastmandatehub.presenter.PastMandateHubPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PastMandateHubFragment :
    Hilt_PastMandateHubFragment<PastMandateHubView, PastMandateHubPresenter>(),
    PastMandateHubView {

    @Inject
    lateinit var pastMandateHubPresenter: PastMandateHubPresenter

    /**
     * Hands the Hilt-injected presenter to the MVP base class.
     */
    override fun createPresenter() = pastMandateHubPresenter

    override fun closePage() {
        // Closing goes through the activity's back handling; the safe call makes it a no-op when
        // the fragment is detached.
        activity?.onBackPressed()
    }

    private var viewBinding: FragmentPastMandateHubBinding? = null
    /**
     * Created with the fragment rather than the view, so one adapter serves each view the fragment
     * creates.
     */
    private val mandateHubCellAdapter: MandateHubCellAdapter = MandateHubCellAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = FragmentPastMandateHubBinding.inflate(
            inflater,
            container,
            false
        )
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the RecyclerView from the longer-lived adapter before the binding is dropped,
        // so the adapter keeps no link to the destroyed view.
        viewBinding?.pastMandatesListRecyclerView?.adapter = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.pastMandatesListRecyclerView?.let {
            it.adapter = mandateHubCellAdapter
        }

        viewBinding?.pastMandatesListRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // Called only after the adapter and layout manager are set, so cells the presenter pushes
        // land on a ready list.
        presenter.onLoad()

        // Pad the bottom of the scroll view by the system bar and keyboard insets
        viewBinding?.pastMandatesListScrollView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, windowInsets ->
                with(it) {
                    // Lets list content scroll underneath the bottom padding instead of being cut
                    // off at it.
                    clipToPadding = false
                    // Asking for both types returns the larger inset per edge. For example, a 48px
                    // navigation bar and a 300px keyboard give a bottom of 300.
                    val bars = windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.ime()
                    )

                    // The other sides are forced to zero, which overrides any padding the layout
                    // declared.
                    view.updatePadding(
                        left = 0,
                        top = 0,
                        right = 0,
                        bottom = bars.bottom
                    )
                    // Consuming the insets stops the scroll view's children from padding
                    // themselves a second time.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    override fun setupPastMandateHub(
        mandateDetailsList: List<MandateHubCellEntity>,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        (activity as AppCompatActivity).supportActionBar?.let {
            // Uses the archived-agreements label when the content, mandateHub and the label are
            // all present, and otherwise the resource header.
            it.title = paymentMandatesContent?.mandateHub?.titleLabelArchivedAgreementsHub
                ?: getString(R.string.past_agreements_hub_header)
        }

        mandateHubCellAdapter.populate(mandateDetailsList)
    }

    override fun showErrorTile(
        mandateError: MandateErrorCode,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        // Only the text differs by error code; the tile is made visible after either branch.
        when (mandateError) {
            MandateErrorCode.MANDATES_MISSING -> {
                viewBinding?.errorTile?.let {
                    it.text =
                        paymentMandatesContent?.mandateHubPartialError?.missingMandates
                            ?: getString(R.string.mandate_partial_error_missing_mandates)
                }
            }

            MandateErrorCode.PENDING_ACTIONS_MISSING -> {
                viewBinding?.errorTile?.let {
                    it.text =
                        paymentMandatesContent?.mandateHubPartialError?.missingPendingActions
                            ?: getString(R.string.mandate_partial_error_missing_pending_actions)
                }
            }
        }
        // A partial error: the list stays visible alongside the tile, unlike showErrorView.
        viewBinding?.errorTile?.isVisible = true
    }

    /**
     * A full error: the template replaces the list, and its OK action is passed back to the
     * presenter.
     */
    override fun showErrorView(paymentMandatesContent: PaymentMandatesContent?) {
        viewBinding?.errorView?.let {
            it.templateData =
                TemplateResultViewData(
                    state = TemplateState.ERROR,
                    heading = paymentMandatesContent?.mandateHubError?.errorPageTitleDefault
                        ?: getString(R.string.mandate_error_title_hub),
                    body = paymentMandatesContent?.mandateHubError?.errorPageMessageDefault
                        ?: getString(R.string.mandate_error_message_hub),
                    templateActions = TemplateActionsDataCenter(
                        secondaryActionText = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok_got_it),
                        onClickSecondaryAction = { presenter.onErrorViewOkClicked() }
                    )
                )
            it.isVisible = true
        }
        // Hides the list so that only the error template shows.
        viewBinding?.pastMandatesListScrollView?.isGone = true
    }

    override fun showPlaceholderHub(placeholderCells: List<MandateHubCellEntity>) {
        // Placeholders go through the same adapter as real mandate cells.
        mandateHubCellAdapter.populate(placeholderCells)
    }

    companion object {
        fun newInstance() = PastMandateHubFragment()
    }
}
