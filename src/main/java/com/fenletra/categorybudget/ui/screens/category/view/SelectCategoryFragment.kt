/*
 * Implements the select-category screen as an MVP view. The injected presenter is handed to the
 * base class through createPresenter, and it pushes rows into the adapter through showCategoryList
 * or shows the full-page error. The fragment is also the adapter's Behaviour: it passes row clicks
 * to the presenter together with the FREQUENCY value read from its arguments. Navigation either
 * opens the set-limit-amount screen, goes up one destination, or finishes the activity.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentSelectCategoryBinding
import com.fenletra.categorybudget.ui.extensions.view.isDestinationInBackStack
import com.fenletra.categorybudget.ui.screens.category.presenter.SelectCategoryPresenter
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCategoryFragment : Hilt_SelectCategoryFragment<SelectCategoryView, SelectCategoryPresenter>(),
    SelectCategoryView,
    SelectCategoryListItemHolder.Behaviour {

    override fun fromOnBoardNavPath(): Boolean =
        findNavController().isDestinationInBackStack(R.id.onboardingFragment)

    /**
     * A missing arguments bundle, a missing key or a null value all give false. API 33 and later
     * use the typed getSerializable, and older versions use the untyped call with a cast.
     * javaObjectType is used because the stored value is a boxed java.lang.Boolean.
     */
    override fun isFromNewOnBoardNavPath(): Boolean
        {
            val arguments = arguments
            if (arguments != null) {
                val isFromNewOnboarding: Boolean?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isFromNewOnboarding =
                        arguments.getSerializable(IS_FROM_NEW_ONBOARDING_NAV_PATH, Boolean::class.javaObjectType)
                } else {
                    isFromNewOnboarding = arguments.getSerializable(IS_FROM_NEW_ONBOARDING_NAV_PATH) as Boolean?
                }
                return isFromNewOnboarding ?: false
            }
            return false
        }

    /**
     * Held by the fragment rather than the view, so the adapter and its items outlive a recreated
     * view. Passing this makes the fragment receive the row callbacks.
     */
    private val adapter = SelectCategoryAdapter(this)

    var viewBinding: FragmentSelectCategoryBinding by viewBinding()

    @Inject
    lateinit var selectCategoryPresenter: SelectCategoryPresenter

    override fun createPresenter(): SelectCategoryPresenter = selectCategoryPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentSelectCategoryBinding.inflate(inflater, container, false)
        viewBinding.recyclerView.applyEdgeToEdgePadding()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. While it is
        // active, system back goes to the presenter instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onClickBackButton()
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts, so the presenter can receive onViewVisible
        // several times. The frequency is null when there are no arguments or no FREQUENCY entry.
        presenter.onViewVisible(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FREQUENCY, Frequency::class.java)
                } else {
                    it.getSerializable(FREQUENCY) as Frequency?
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
            adapter = this@SelectCategoryFragment.adapter
        }
        viewBinding.fullPageError.errorTitle.text = resources.getText(R.string.error_page_title)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it referencing the
        // destroyed RecyclerView. The binding is rebuilt from the view to reach the list.
        view?.let { FragmentSelectCategoryBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }

    override fun showCategoryList(listItems: List<SelectCategoryListItem>) {
        adapter.items = listItems
    }

    override fun showFullPageError() {
        viewBinding.fullPageError.root.visibility = View.VISIBLE
    }

    override fun showSetLimitAmountView(
        frequency: Frequency,
        category: CategoryDto,
        transactionCategory: Category?
    ) {
        // The new-onboarding flag is passed on so the set-limit-amount screen knows the same
        // navigation path.
        findNavController().navigate(
            SelectCategoryFragmentDirections.actionSelectCategoryToSetLimitAmount(
                frequency = frequency,
                category = category,
                transactionCategory = transactionCategory,
                isFromNewOnboardingNavPath = isFromNewOnBoardNavPath()
            )
        )
    }

    override fun onClickOnCategorySummaryItem(
        category: CategoryDto,
        transactionCategory: Category?
    ) {
        // The frequency comes from the arguments on each click and may be null.
        presenter.onClickOnCategorySummaryItem(
            category,
            transactionCategory,
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FREQUENCY, Frequency::class.java)
                } else {
                    it.getSerializable(FREQUENCY) as Frequency?
                }
            }
        )
    }

    override fun onClickOnShowOtherCategoriesItem() {
        presenter.onClickOnShowOtherCategoriesItem(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FREQUENCY, Frequency::class.java)
                } else {
                    it.getSerializable(FREQUENCY) as Frequency?
                }
            }
        )
    }

    override fun navigateBack(isSimplifyOnboardingEnabled: Boolean) {
        // The activity is finished only when both the simplified-onboarding setting and the
        // new-onboarding path hold. Otherwise the fragment pops one destination.
        if (isSimplifyOnboardingEnabled && isFromNewOnBoardNavPath()) {
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Keys for values read from this fragment's arguments bundle.
     */
    companion object {
        const val FREQUENCY = "frequency"
        const val IS_FROM_NEW_ONBOARDING_NAV_PATH = "isFromNewOnboardingNavPath"
    }
}
