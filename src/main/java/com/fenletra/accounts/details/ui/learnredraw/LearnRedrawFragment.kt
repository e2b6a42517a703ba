/*
 * Fills the learn-about-redraw screen. After the view is created, onViewCreated styles the host
 * activity's toolbar, reads the Account that newInstance stored in the arguments, and hands it to
 * the injected LearnRedrawPresenter through onViewCreate. The LearnRedrawView methods implemented
 * here fill the repayment, reserved and available sections with preformatted amount strings and
 * open links. Each section is set VISIBLE only when it is filled. The tell-me-more button forwards
 * its clicks to the presenter.
 */
package com.fenletra.accounts.details.ui.learnredraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.fenletra.accounts.details.ui.R.string.loan_statement_additional_repayments
import com.fenletra.accounts.details.ui.R.string.loan_statement_additional_repayments_subtitle
import com.fenletra.accounts.details.ui.R.string.loan_statement_additional_repayments_subtitle_when_0
import com.fenletra.accounts.details.ui.R.string.loan_statement_available_to_redraw
import com.fenletra.accounts.details.ui.R.string.loan_statement_available_to_redraw_subtitle
import com.fenletra.accounts.details.ui.R.string.loan_statement_learn_about_redraw
import com.fenletra.accounts.details.ui.R.string.loan_statement_reserved
import com.fenletra.accounts.details.ui.R.string.loan_statement_reserved_subtitle
import com.fenletra.accounts.details.ui.databinding.FragmentLearnRedrawBinding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This key is shared by the activity's intent extra and this fragment's arguments bundle, so both
 * lookups must use the same string.
 */
internal const val ACCOUNT_FOR_REDRAW = "accountForRedraw"

@AndroidEntryPoint
internal class LearnRedrawFragment : Hilt_LearnRedrawFragment<LearnRedrawView, LearnRedrawPresenter>(), LearnRedrawView {

    @Inject
    lateinit var learnRedrawPresenter: LearnRedrawPresenter

    /**
     * Returns the injected instance. Calling this before injection fills the lateinit field
     * throws.
     */
    override fun createPresenter(): LearnRedrawPresenter = learnRedrawPresenter

    /**
     * Assigned in onCreateView. Every other method reads it, so they must run after the view is
     * inflated.
     */
    private var viewBinding: FragmentLearnRedrawBinding by viewBinding()

    companion object {
        fun newInstance(account: Account): LearnRedrawFragment {
            val fragment = LearnRedrawFragment()
            val args = Bundle()
            args.putParcelable(ACCOUNT_FOR_REDRAW, account)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both show methods call this. setOnClickListener replaces any earlier listener, so repeated
     * calls still leave only one click handler.
     */
    private fun setTellMeMoreSection() {
        viewBinding.apply {
            dividerForTellMeMore.visibility = VISIBLE
            tellMeMoreSection.visibility = VISIBLE
            tellMeMoreButton.setOnClickListener {
                presenter.onTellMeMoreButtonClicked()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentLearnRedrawBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no host BaseMvpActivity, toolbar styling is skipped, but the content is
        // still loaded below.
        baseMvpActivity?.apply {
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_control_close24)
            setTitle(getString(loan_statement_learn_about_redraw))
        }
        // Missing arguments or a missing Account both give null. In that case the presenter is
        // never called and showGenericErrorLegacy runs instead.
        val account = arguments?.let { BundleCompat.getParcelable(it, ACCOUNT_FOR_REDRAW, Account::class.java) }
        if (account != null) {
            presenter.onViewCreate(account)
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun openPersonalLoansRedrawFacilityPage(url: String) {
        // If the fragment has no BaseMvpActivity host, the link is not opened.
        baseMvpActivity?.openLink(url)
    }

    /**
     * All three sections and the divider between them are shown with the amounts as given. No
     * formatting happens here.
     */
    override fun showLearnAboutRedrawWhenAvailable(
        additionalAmount: String,
        reservedAmount: String,
        availableAmount: String
    ) {
        viewBinding.apply {
            additionalRepaymentsSection.apply {
                titleText.setText(getString(loan_statement_additional_repayments))
                valueText.setText(additionalAmount)
                subTitleText.setText(getString(loan_statement_additional_repayments_subtitle))
                root.visibility = VISIBLE
            }
            reservedSection.apply {
                titleText.setText(getString(loan_statement_reserved))
                valueText.setText(reservedAmount)
                subTitleText.setText(getString(loan_statement_reserved_subtitle))
                root.visibility = VISIBLE

            }
            // This divider appears only in the available case.
            dividerForAvailableToRedraw.visibility = VISIBLE
            availableToRedrawSection.apply {
                titleText.setText(getString(loan_statement_available_to_redraw))
                valueText.setText(availableAmount)
                subTitleText.setText(getString(loan_statement_available_to_redraw_subtitle))
                root.visibility = VISIBLE
            }
        }
        setTellMeMoreSection()
    }

    /**
     * Only the additional-repayments section is filled, using the _when_0 subtitle. The reserved
     * and available sections and their divider are left as they were.
     */
    override fun showLearnAboutRedrawWhenUnavailable(
        additionalAmount: String
    ) {
        viewBinding.apply {
            additionalRepaymentsSection.apply {
                titleText.setText(getString(loan_statement_additional_repayments))
                valueText.setText(additionalAmount)
                subTitleText.setText(getString(loan_statement_additional_repayments_subtitle_when_0))
                root.visibility = VISIBLE
            }
        }
        setTellMeMoreSection()
    }
}
