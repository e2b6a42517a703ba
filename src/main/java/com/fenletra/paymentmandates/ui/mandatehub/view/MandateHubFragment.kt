package com.fenletra.paymentmandates.ui.mandatehub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.FragmentMandateHubBinding
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellAdapter
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellEntity
import com.fenletra.paymentmandates.ui.mandatehub.presenter.MandateHubPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Fragment representation for the Mandates Hub - A view in the Mandates experience which:
 * - lists out the User's Mandates
 * - provides an entry point for viewing past agreements
 */
@AndroidEntryPoint
class MandateHubFragment : Hilt_MandateHubFragment<MandateHubView, MandateHubPresenter>(), MandateHubView {

    companion object {
        fun newInstance(): MandateHubFragment = MandateHubFragment()
    }

    @Inject lateinit var mandateHubPresenter: MandateHubPresenter

    private var viewBinding: FragmentMandateHubBinding? = null

    private val mandateHubCellAdapter = MandateHubCellAdapter()

    override fun createPresenter(): MandateHubPresenter = mandateHubPresenter

    override fun closePage() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the root itself.
        // The binding is held only between this call and onDestroyView.
        viewBinding = FragmentMandateHubBinding.inflate(inflater, container, false)
        return viewBinding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view. Every later access goes
        // through safe calls and does nothing once the binding is gone.
        viewBinding?.mandatesListRecyclerView?.adapter = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Setup the mandate list recycler view and adapter. */
        viewBinding?.mandatesListRecyclerView?.adapter = mandateHubCellAdapter
        // The layout manager takes the recycler view's own context so the list inherits that
        // view's theme.
        viewBinding?.mandatesListRecyclerView?.layoutManager = LinearLayoutManager(viewBinding?.mandatesListRecyclerView?.context)

        /* Set the default title. */
        setTitle(getString(R.string.mandate_hub_default_header))

        /* Initiate load sequence via presenter. */
        presenter.onLoad()

        viewBinding?.mandateListScrollView?.apply {
            // Pads the scroll view's bottom by the larger of the system bar and keyboard insets,
            // so the last rows stay reachable while typing. Turning off clipToPadding lets content
            // scroll into the padded area. Returning CONSUMED stops child views from applying the
            // same insets a second time.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                this.clipToPadding = false
                v.setPadding(0, 0, 0, imeInsets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun setupMandateHub(
        mandateDetailsList: List<MandateHubCellEntity>,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        /* Lay out the past agreements button at the bottom of the list. */
        setupPastAgreementsButton(paymentMandatesContent)

        // Replaces the default title only when content supplies one; otherwise the title set in
        // onViewCreated remains.
        paymentMandatesContent?.mandateHub?.titleLabelMandateHub?.let { setTitle(it) }


        // The spacer is shown only with placeholder cells and is hidden once the real list
        // arrives.
        toggleMandateListSpacerVisibility(View.GONE)
        mandateHubCellAdapter.populate(mandateDetailsList)
    }

    /**
     * Set the header bar title to display the provided [title].
     *
     * @param title The title to be displayed.
     */
    private fun setTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * Setup the button which navigates to a list of the User's past mandates.
     *
     * @param paymentMandatesContent The paymentMandatesContent used by the application, containing any required
     * copy for the screen.
     */
    private fun setupPastAgreementsButton(paymentMandatesContent: PaymentMandatesContent?) {
        // The click listener is bound every time the hub is set up, but the card only appears
        // after showPastAgreementsButton.
        viewBinding?.mandateHubPastAgreementsCard?.setOnClickListener {
            presenter.onPastAgreementsButtonClicked()
        }

        // Content copy takes priority, falling back to the bundled string when content or the
        // label is absent.
        viewBinding?.mandateHubPastAgreementsLabel?.text = paymentMandatesContent
            ?.mandateHub?.labelArchivedAgreements
            ?: getString(R.string.past_agreements_button_label)
    }

    /**
     * Switch the spacer on the bottom of the mandate list on/off.
     *
     * @param visibility Whether or not the view is to show/hide the spacer.
     */
    private fun toggleMandateListSpacerVisibility(visibility: Int) {
        viewBinding?.mandatesListSpacer?.visibility = visibility
    }

    override fun showPlaceholderHub(placeholderCells: List<MandateHubCellEntity>) {
        /* Lay out the placeholder Mandate Hub. */
        toggleMandateListSpacerVisibility(View.VISIBLE)
        mandateHubCellAdapter.populate(placeholderCells)
    }

    override fun showEmptyHub() {
        /* Navigate to the Empty Hub. */
        NavHostFragment.findNavController(this).navigate(R.id.actionMandateHubToEmptyHub)
    }

    override fun showInactiveOnlyHub() {
        /* Navigate to the Inactive Only Hub. */
        NavHostFragment.findNavController(this).navigate(R.id.actionMandateHubToInactiveOnlyHub)
    }

    override fun showFeedbackToast() {
        // The bar is attached to the list layout and shown two seconds later. The cast throws if
        // the binding has already been cleared.
        FeedbackBar.create(requireActivity(), FeedbackType.PAYTO, viewBinding?.mandateListLayout as ViewGroup)?.showAfter(2.seconds)
    }

    override fun showErrorTile(
        mandateError: MandateErrorCode,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        // This covers only the two partial-failure codes. Each prefers content copy and falls back
        // to the bundled string.
        when(mandateError) {
            MandateErrorCode.MANDATES_MISSING -> viewBinding?.errorTile?.text =
                paymentMandatesContent?.mandateHubPartialError?.missingMandates
                    ?: getString(R.string.mandate_partial_error_missing_mandates)
            MandateErrorCode.PENDING_ACTIONS_MISSING -> viewBinding?.errorTile?.text =
                paymentMandatesContent?.mandateHubPartialError?.missingPendingActions
                    ?: getString(R.string.mandate_partial_error_missing_pending_actions)
        }
        // The tile is shown in addition to the list, which stays visible beside it.
        viewBinding?.errorTile?.visibility = View.VISIBLE
    }

    /**
     * Used for a full failure. The scroll view holding the list is hidden and the template view
     * takes its place.
     */
    override fun showErrorView(paymentMandatesContent: PaymentMandatesContent?) {
        viewBinding?.errorView?.templateData =
            TemplateResultViewData(
                state = TemplateState.ERROR,
                heading = paymentMandatesContent?.mandateHubError?.errorPageTitleDefault
                    ?: getString(R.string.mandate_error_title_hub),
                body = paymentMandatesContent?.mandateHubError?.errorPageMessageDefault
                    ?: getString(R.string.mandate_error_message_hub),
                templateActions = TemplateActionsDataCenter(primaryActionText =  getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok_got_it), onClickPrimaryAction = {
                    presenter.onErrorViewOkClicked()
                }),
            )
        viewBinding?.errorView?.visibility = View.VISIBLE
        viewBinding?.mandateListScrollView?.visibility = View.GONE
    }

    override fun showPastAgreeements() {
        /* Navigate to the Past Mandate Hub. */
        NavHostFragment.findNavController(this).navigate(R.id.actionMandateHubToPastMandateHub)
    }

    /**
     * Apply visibility to the past agreements button.
     */
    override fun showPastAgreementsButton() {
        // The card is revealed only through this call; nothing in this fragment hides it again.
        viewBinding?.mandateHubPastAgreementsCard?.visibility = View.VISIBLE
    }
}
