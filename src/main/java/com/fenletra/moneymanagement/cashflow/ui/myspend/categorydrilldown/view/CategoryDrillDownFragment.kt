/*
 * Shows a list of category drill-down items in a RecyclerView and forwards user actions and
 * lifecycle changes to CategoryDrillDownViewModel as intentions. After the view is created,
 * initList reads the serialized CategoryDrillDownBundle from the arguments and builds the adapter,
 * and only then is LoadData sent. Loaded states are pushed into that adapter. View model events
 * show or hide a progress dialog, open the receipt or change-category screens with
 * startActivityForResult, or show an onboarding tooltip. onActivityResult turns what those screens
 * return back into intentions, while onResume and onPause report page visibility.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.FragmentCategoryDrilldownBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.ChangeCategory
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.ChangeNothingFromQuickCategorisation
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.HidePage
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.LoadData
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.OnCategoryOnboardingShow
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.ReturnFromTransactionReceipt
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown.UserIntention.ShowPage
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownBundle
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters.CategoryDrillDownAdapter
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters.CategoryDrillDownAdapterModel
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownViewModel
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.honeycomb.R as HoneycombResources
import com.fenletra.potentialhoneycomb.view.SpotlightToolTipHelper
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells onActivityResult that a result came from the receipt screen, so it must differ from the
 * category-select code below.
 */
private const val MYSPEND_TRANSACTION_RECEIPT_REQUEST_CODE = 1

private const val MYSPEND_TRANSACTION_CATEGORY_SELECT_REQUEST_CODE = 2

@AndroidEntryPoint
internal class CategoryDrillDownFragment :
    Hilt_CategoryDrillDownFragment<CategoryDrillDown.UiState, CategoryDrillDown.ViewModelEvent, CategoryDrillDown.UserIntention, CategoryDrillDownViewModel>(),
    CommonDialogs {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    override val viewModel: CategoryDrillDownViewModel by viewModels()

    /**
     * Assigned in onCreateView, so reading it before the view is inflated fails.
     */
    private var viewBinding: FragmentCategoryDrilldownBinding by viewBinding()
    @Inject
    lateinit var transactionReceiptNav: TransactionReceiptNav
    /**
     * Set only by initList; handleViewState and navigateToChangeCategory read it, and reading it
     * before initList runs throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CategoryDrillDownAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.applyEdgeToEdgePadding()

        // The adapter must exist before LoadData can lead to a Loaded state that calls
        // adapter.setData.
        initList()

        viewModel.onIntention(LoadData)
    }

    /**
     * The third argument, false, leaves attaching the root view to the fragment machinery rather
     * than to the container here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCategoryDrilldownBinding
        .inflate(inflater, container, false)
        .also { viewBinding = it }
        .root

    private fun initList() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val bundle = arguments?.let {
            // API 33 and later use the typed getSerializable overload, and older versions use the
            // untyped one with a nullable cast. Missing arguments or a missing key both give a
            // null bundle.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "CATEGORY_DRILLDOWN_PARAM_KEY",
                    CategoryDrillDownBundle::class.java
                )
            } else {
                it.getSerializable("CATEGORY_DRILLDOWN_PARAM_KEY") as CategoryDrillDownBundle?
            }
        }
        // When the bundle is null, useRedesign falls back to false. The adapter is handed the view
        // model directly.
        adapter = CategoryDrillDownAdapter(
            CategoryDrillDownAdapterModel(useRedesign = bundle?.useRedesign ?: false),
            viewModel
        )
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * Written as an exhaustive when expression, so adding an event type without a branch here will
     * not compile.
     */
    override fun handleEvent(event: CategoryDrillDown.ViewModelEvent) =
        when (event) {
            // The progress dialog helpers come from the CommonDialogs interface this fragment
            // implements.
            CategoryDrillDown.ViewModelEvent.ShowLoading -> forceShowProgressDialog(this)
            CategoryDrillDown.ViewModelEvent.HideLoading -> hideProgressDialog(this)
            is CategoryDrillDown.ViewModelEvent.NavigateToTransactionReceipt -> {
                navigateToReceipt(event.launchParams)
            }

            is CategoryDrillDown.ViewModelEvent.NavigateToChangeCategory -> {
                navigateToChangeCategory(event.changeCategoryNav, event.launchParams)
            }

            CategoryDrillDown.ViewModelEvent.ShowCategoryOnBoarding -> showCategoryOnBoarding()
        }

    override fun handleViewState(viewState: CategoryDrillDown.UiState) {
        when (viewState) {
            is CategoryDrillDown.UiState.Loaded -> {
                showCategoryDrillDown(viewState.list)
            }

            CategoryDrillDown.UiState.Loading -> {
                // Do nothing for now
            }
        }
    }

    private fun navigateToChangeCategory(
        nav: ChangeCategoryNav,
        launchParams: ChangeCategoryNav.LaunchParams
    ) {
        // Rebinds every row as soon as the event arrives, even when the method then returns early
        // because there is no activity or no intent.
        adapter.notifyDataSetChanged()
        val notNullActivity = activity ?: return
        // When the nav object returns no intent, nothing is launched and the slide animation is
        // skipped.
        val changeCategoryIntent = nav.createChangeCategoryIntent(launchParams) ?: return
        startActivityForResult(
            changeCategoryIntent,
            MYSPEND_TRANSACTION_CATEGORY_SELECT_REQUEST_CODE
        )

        // Called right after starting the activity, so the new screen enters with the
        // slide-in-left animation.
        notNullActivity.overridePendingTransition(
            R.anim.slide_in_left_animation,
            R.anim.noanim_exit
        )
    }

    private fun navigateToReceipt(launchParams: TransactionReceiptNav.LaunchParams) {
        // When the fragment is detached, the event is dropped without opening the receipt.
        val notNullActivity = activity ?: return
        startActivityForResult(
            transactionReceiptNav.createTransactionReceiptIntent(launchParams),
            MYSPEND_TRANSACTION_RECEIPT_REQUEST_CODE
        )

        notNullActivity.overridePendingTransition(
            R.anim.slide_in_left_animation,
            R.anim.noanim_exit
        )
    }

    private fun showCategoryDrillDown(itemList: List<CategoryDrillDownBaseItem>) {
        adapter.setData(itemList)
    }

    private fun showCategoryOnBoarding() {
        // Defers the lookup until the next pre-draw so the bound rows exist. If no row carries the
        // spotlight tag, no tooltip is shown and OnCategoryOnboardingShow is not sent.
        viewBinding.recyclerView.doOnPreDraw {
            viewBinding.recyclerView.findViewWithTag<View?>(
                getString(HoneycombResources.string.spotlight_tag)
            )?.let {
                val notNullActivity = activity ?: return@let
                // Reported only once both the tagged view and the activity are present, just
                // before the tooltip is built.
                viewModel.onIntention(OnCategoryOnboardingShow)
                SpotlightToolTipHelper.create(notNullActivity, it) {
                    withTooltipText(
                        getString(BaseResources.string.category_onboarding_content),
                        getString(BaseResources.string.category_onboarding_content_description)
                    )
                    setRadius(resources.getDimension(HoneycombResources.dimen.sizing24))
                    show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with HidePage in onPause, so the view model sees one ShowPage for each time the
        // fragment returns to the foreground.
        viewModel.onIntention(ShowPage)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onIntention(HidePage)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reverse slide is applied for every returning result, including request codes neither
        // branch handles.
        activity?.overridePendingTransition(
            R.anim.slide_in_right_animation,
            R.anim.slide_out_right_animation
        )
        when (requestCode) {
            MYSPEND_TRANSACTION_RECEIPT_REQUEST_CODE -> {
                // The identifier is null when the receipt returns no data or no such extra, and it
                // is passed on as is regardless of resultCode.
                viewModel.onIntention(
                    ReturnFromTransactionReceipt(
                        data?.getStringExtra("ResultKey.TRANSACTION_IDENTIFIER")
                    )
                )
            }

            MYSPEND_TRANSACTION_CATEGORY_SELECT_REQUEST_CODE -> {
                // Check user change category of the transaction
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("ResultKey.TRANSACTION_ID")?.let {
                        viewModel.onIntention(ChangeCategory(it))
                    }
                } else {
                    viewModel.onIntention(ChangeNothingFromQuickCategorisation)
                }
            }
        }
        // The superclass is still called after local handling, so unmatched request codes reach it
        // too.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Stores the bundle under the same key string that initList reads. A fragment built
         * without this factory gets a null bundle and the default useRedesign of false.
         */
        fun createInstance(args: CategoryDrillDownBundle): CategoryDrillDownFragment {
            val fragment = CategoryDrillDownFragment()
            val bundle = Bundle()
            bundle.putSerializable("CATEGORY_DRILLDOWN_PARAM_KEY", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
