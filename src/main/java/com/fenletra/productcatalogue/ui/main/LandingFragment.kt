/*
 * Runs the product catalogue landing screen. It inflates a toolbar, tab strip, pager, placeholder
 * and error view, then hands loading to the injected presenter once the view exists. The presenter
 * answers through showProducts or showError. showProducts builds one page per category, reports
 * tab selection back to the presenter and applies an optional starting tab from the navigation
 * arguments. Depending on hasCloseButton, the toolbar button either asks for confirmation before
 * leaving to the dashboard or finishes the activity; the confirmation result returns through
 * onDialogActionClicked, matched by dialog and action ids.
 */
package com.fenletra.productcatalogue.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.productcatalogue.business.ProductContainer
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.databinding.FragmentProductsBinding
import com.fenletra.productcatalogue.ui.navigation.ProductCatalogueOutbound
import com.fenletra.productcatalogue.ui.product.ProductViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LandingFragment :
    Hilt_LandingFragment<LandingView, LandingPresenter>(),
    LandingView,
    DialogHandler {

    /**
     * Handed to the base class through createPresenter.
     */
    @Inject
    lateinit var landingPresenter: LandingPresenter

    @Inject
    lateinit var productCatalogueOutbound: ProductCatalogueOutbound

    private val args: LandingFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so onViewCreated, showError and showProducts all depend on
     * inflation having happened first.
     */
    private var viewBinding by viewBinding<FragmentProductsBinding>()

    override fun createPresenter() = landingPresenter

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentProductsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Only dialog 11 with action 22 acts; these are the ids given to DialogConfirmation in
     * onViewCreated, so the cancel action 33 or any other dialog does nothing here.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // exit confirmation dialog, "yes" action
        when {
            dialogId == 11 &&
                actionId == 22
            -> navigateToDashboard()
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task before the dashboard starts, so
     * back does not return to this screen.
     */
    override fun navigateToDashboard() = productCatalogueOutbound.createDashboardIntent()
        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        .run(::startActivity)
        .let { Unit }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController setup runs first; the navigation icon and click listener set below
        // replace what it installed on the toolbar.
        with(viewBinding.toolbar) {
            NavigationUI.setupWithNavController(this, Navigation.findNavController(view))
            applyEdgeToEdgePadding()
        }

        // With hasCloseButton the toolbar shows a close icon that opens a yes/no confirmation;
        // only "yes" leads anywhere, via onDialogActionClicked.
        if (args.hasCloseButton) {
            with(viewBinding.toolbar) {
                setNavigationIcon(R.drawable.icon_control_close24)
                setNavigationContentDescription(BaseResources.string.navigate_close)
                setNavigationOnClickListener {
                    DialogConfirmation.newInstance(
                        dialogId = 11,
                        title = getString(
                            ProductCatalogueResources.string.products_services_alert_dialog_heading
                        ),
                        description = getString(
                            ProductCatalogueResources.string.products_services_alert_dialog_description
                        ),
                        confirmationAction = DialogAction(
                            id = 22,
                            label = getString(BaseResources.string.btn_yes)
                        ),
                        cancellationAction = DialogAction(
                            id = 33,
                            label = getString(BaseResources.string.btn_no)
                        )
                    ).show(this@LandingFragment)
                }
            }
        } else {
            // Without hasCloseButton the theme's up indicator is shown and pressing it finishes
            // the activity instead of navigating up.
            setHomeAsUpButton(viewBinding.toolbar)
        }

        // Called last so the toolbar is configured before the presenter can call showProducts or
        // showError.
        presenter.onViewCreated()
    }

    /**
     * Hides every content view and leaves only the error view, whose button finishes the hosting
     * activity rather than retrying.
     */
    override fun showError() = with(viewBinding) {
        placeholderContainer.isVisible = false
        tabLayout.isVisible = false
        viewPager.isVisible = false
        errorView.run {
            isVisible = true
            header = getString(com.fenletra.honeycomb.R.string.honeycomb_error_somethings_gone_wrong)
            description = getString(ProductCatalogueResources.string.error_description_message)
            buttonText = getString(BaseResources.string.btn_okay_got_it)
            setButtonClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * A non-numeric tab argument is ignored and the pager stays on its default page; with two
     * categories, "1" opens the second page and "5" falls back to the first.
     */
    override fun showProducts(productContainer: ProductContainer) {
        with(viewBinding) {
            placeholderContainer.isVisible = false
            viewPager.isVisible = true
            tabLayout.isVisible = true
            toolbar.title = productContainer.label
            // The adapter, tabs and starting page are set only while the fragment has an activity;
            // the fragment manager itself is not used inside.
            activity?.supportFragmentManager?.run {
                // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
                viewPager.isUserInputEnabled = false
                viewPager.adapter = ProductViewPagerAdapter(
                    this@LandingFragment,
                    productContainer
                )
                // Tab at position N is labelled with categories[N].categoryName, pairing tabs with
                // pages by index.
                TabLayoutMediator(
                    tabLayout,
                    viewPager
                ) { tab, position ->
                    tab.text = productContainer.categories[position].categoryName
                }.attach()

                tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Position 0 reports personal products; every other position,
                            // including any past the second, reports business products.
                            if (tab?.position == 0) {
                                presenter.onPersonalProductsSelected()
                            } else {
                                presenter.onBusinessProductsSelected()
                            }
                        }
                        // Only selection is reported, so tapping the already selected tab does not
                        // notify the presenter.
                        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                    }
                )
                // out-of-range tab indices fall back to the first tab
                args.tab
                    ?.toIntOrNull()
                    ?.let { tab ->
                        viewPager.setCurrentItem(
                            if (tab in productContainer.categories.indices) tab
                            else 0,
                            false
                        )
                    }
            }
        }
    }

    /**
     * Reads the drawable id for the theme's homeAsUpIndicator from the resolved TypedValue,
     * following references.
     */
    private fun setHomeAsUpButton(toolbar: Toolbar) {
        val upIndicatorDrawableResId = TypedValue().run {
            activity?.theme?.resolveAttribute(
                androidx.appcompat.R.attr.homeAsUpIndicator,
                this,
                true
            )
            resourceId
        }

        toolbar.apply {
            setNavigationIcon(upIndicatorDrawableResId)
            setNavigationContentDescription(BaseResources.string.btn_back)
            setNavigationOnClickListener { activity?.finish() }
        }
    }

}
