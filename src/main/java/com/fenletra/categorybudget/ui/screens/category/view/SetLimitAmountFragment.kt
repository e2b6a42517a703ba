/*
 * Shows a screen where the user enters a spending-limit amount for one category, and passes that
 * amount to SetLimitAmountPresenter. The category, transaction category and frequency come from
 * the fragment arguments. They are read again in onViewCreated for the title, in onStart for the
 * presenter, and on submit. onCreateView must run first because it assigns viewBinding and
 * registers the back handler. The overridden view methods then fill in one of two layouts, toggle
 * the button, navigate onward or back, and report which navigation path led here.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.common.validators.TextInputHelperSpendLimitAmount
import com.fenletra.categorybudget.ui.databinding.FragmentSetLimitAmountBinding
import com.fenletra.categorybudget.ui.extensions.view.isDestinationInBackStack
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import com.fenletra.categorybudget.ui.screens.category.presenter.SetLimitAmountPresenter
import com.fenletra.categorybudget.ui.screens.category.presentermodel.SetLimitAmountModel
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetLimitAmountFragment :
    Hilt_SetLimitAmountFragment<SetLimitAmountView, SetLimitAmountPresenter>(),
    SetLimitAmountView {

    /**
     * These are argument keys. CATEGORY, FREQUENCY and both path flags are read as Serializable,
     * and TRANSACTION_CATEGORY as Parcelable; a missing key reads as null.
     */
    companion object {
        const val CATEGORY = "category"
        const val TRANSACTION_CATEGORY = "transactionCategory"
        const val FREQUENCY = "frequency"
        const val IS_FROM_NEW_ONBOARDING_NAV_PATH = "isFromNewOnboardingNavPath"

        const val IS_FROM_NEW_CATEGORY_DRILL_DOWN_NAV_PATH =
            "isFromNewCategoryDrillDownNavPath"
    }

    @Inject
    lateinit var setLimitAmountPresenter: SetLimitAmountPresenter

    var viewBinding: FragmentSetLimitAmountBinding by viewBinding()

    /**
     * Returns the field-injected instance instead of building a presenter, so injection must
     * already have happened when the base class calls this.
     */
    override fun createPresenter(): SetLimitAmountPresenter {
        return setLimitAmountPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title prefers the Parcelable Category's displayName and otherwise falls back to the
        // string resource of the CategoryDto. With neither argument the id becomes 0, so callers
        // are expected to supply at least one.
        val transactionCategory =
            arguments?.let { BundleCompat.getParcelable(it, TRANSACTION_CATEGORY, Category::class.java) }
                ?.displayName ?: resources.getString(
                arguments?.let {
                    // The typed getSerializable overload is only available from API 33
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(CATEGORY, CategoryDto::class.java)
                    } else {
                        it.getSerializable(CATEGORY) as CategoryDto?
                    }
                }?.displayNameRes ?: 0,
            )

        with(viewBinding) {
            title.text = transactionCategory
            textField.inputHelper = TextInputHelperSpendLimitAmount
            button.setOnClickListener {
                // The binding is passed in so the main button and setBudget share one submit path.
                setCategoryBudget(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentSetLimitAmountBinding.inflate(inflater, container, false)
        // The callback is bound to viewLifecycleOwner, so it is dropped with the view. The
        // presenter is told about the back press before navigating up, and navigateUpOrFinish
        // receives the activity to finish.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onClickBackButton()
            findNavController().navigateUpOrFinish(activity = activity)
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the presenter is called again each time the screen becomes
        // visible, such as on return from a later screen. Each argument is re-read and passed as
        // null when absent.
        presenter.onViewVisible(
            category = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CATEGORY, CategoryDto::class.java)
                } else {
                    it.getSerializable(CATEGORY) as CategoryDto?
                }
            },
            transactionCategory = arguments?.let {
                BundleCompat.getParcelable(it, TRANSACTION_CATEGORY, Category::class.java)
            },
            frequency = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FREQUENCY, Frequency::class.java)
                } else {
                    it.getSerializable(FREQUENCY) as Frequency?
                }
            },
        )
    }

    override fun showSpendSummary() {
        findNavController().navigate(
            SetLimitAmountFragmentDirections.actionSetLimitAmountToSpendLimitSummary(),
        )
    }

    override fun showDashTileFavourited() {
        findNavController().navigate(
            SetLimitAmountFragmentDirections.actionSetLimitAmountToTileAddedInfo(),
        )
    }

    /**
     * Passing false keeps spendLimitSummaryFragment on top. popBackStack returns false when that
     * destination is not in the back stack, and then the whole activity is finished instead.
     */
    override fun returnToLimitSummary() {
        val returned =
            findNavController().popBackStack(R.id.spendLimitSummaryFragment, false)
        if (!returned) {
            activity?.finish()
        }
    }

    /**
     * In this layout the average and lowest containers and the main button are hidden, and
     * averageDetailsGroup plus setBudget are shown; setBudget submits through setCategoryBudget
     * just like the main button.
     */
    override fun showCurrentAverageSpend(pageState: SetLimitAmountModel.PageState) {
        with(viewBinding) {
            averageSpendContainer.visibility = View.GONE
            lowestSpendContainer.visibility = View.GONE
            button.visibility = View.GONE
            averageDetailsGroup.visibility = View.VISIBLE
            setBudget.visibility = View.VISIBLE
            // toInt drops any fraction, so a limit of 150.75 appears as 150, and a null limit
            // leaves the field empty.
            textField.value = pageState.currentLimit?.toInt()?.toString() ?: ""
            textField.label =
                getString(R.string.set_amount_input_text_label, pageState.frequency.getDisplayText2(averageLabel.context))
            // The average is rounded by roundAmountLimit and then formatted with no decimal
            // places.
            averageAmount.text =
                Format.formatCurrencyNoDecimals(pageState.averageSpendAmount.roundAmountLimit())
            averageLabel.text =
                getString(
                    R.string.set_limit_frequency_average_amount_Label,
                    pageState.frequency.getDisplayText2(averageLabel.context),
                )

            setBudget.setOnClickListener {
                setCategoryBudget(this)
            }
        }
    }

    /**
     * Unlike showCurrentAverageSpend, this changes no visibility, uses a fixed input label and
     * also fills in the lowest spend.
     */
    override fun showCurrentLimitAndAverageSpend(pageState: SetLimitAmountModel.PageState) {
        with(viewBinding) {
            textField.value = pageState.currentLimit?.toInt()?.toString() ?: ""
            textField.label =
                getString(R.string.set_limit_amount_input_text_label)
            averageSpendLabel.text =
                getString(
                    R.string.set_limit_frequency_average_amount_Label,
                    pageState.frequency.getDisplayText2(averageSpendLabel.context),
                )
            averageSpendAmount.text =
                Format.formatCurrencyNoDecimals(pageState.averageSpendAmount.roundAmountLimit())

            // Only this label uses getDisplayText (the csl_frequency_week/fortnight/month
            // strings); every other frequency label uses getDisplayText2.
            lowestSpendLabel.text =
                getString(
                    R.string.set_limit_frequency_lowest_amount_Label,
                    pageState.frequency.getDisplayText(lowestSpendLabel.context),
                )
            lowestSpendAmount.text =
                Format.formatCurrencyNoDecimals(pageState.lowestSpendAmount.roundAmountLimit())
        }
    }

    /**
     * Only the main button is toggled; setBudget keeps its state.
     */
    override fun enableSetLimitButton() {
        viewBinding.button.isEnabled = true
    }

    override fun disableSetLimitButton() {
        viewBinding.button.isEnabled = false
    }

    /**
     * Checks the whole back stack for onboardingFragment, unlike isFromNewOnBoardNavPath, which
     * only trusts an argument.
     */
    override fun fromOnBoardNavPath(): Boolean {
        return findNavController().isDestinationInBackStack(
            R.id.onboardingFragment,
        )
    }

    override fun isFromNewOnBoardNavPath(): Boolean {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // javaObjectType supplies the boxed java.lang.Boolean class that the typed lookup
                // needs; a missing key or missing arguments yields false.
                it.getSerializable(IS_FROM_NEW_ONBOARDING_NAV_PATH, Boolean::class.javaObjectType)
            } else {
                it.getSerializable(IS_FROM_NEW_ONBOARDING_NAV_PATH) as Boolean?
            }
        }
            ?: false
    }

    /**
     * Same lookup as isFromNewOnBoardNavPath, under the drill-down key.
     */
    override fun isFromNewCategoryDrillDownNavPath(): Boolean {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(IS_FROM_NEW_CATEGORY_DRILL_DOWN_NAV_PATH, Boolean::class.javaObjectType)
            } else {
                it.getSerializable(IS_FROM_NEW_CATEGORY_DRILL_DOWN_NAV_PATH) as Boolean?
            }
        }
            ?: false
    }

    /**
     * The when has no else branch, so it must cover every Frequency value, and adding one fails to
     * compile until both helpers handle it.
     */
    private fun Frequency.getDisplayText(context: Context): String =
        when (this) {
            Frequency.WEEKLY -> context.getString(R.string.csl_frequency_week)
            Frequency.FORTNIGHTLY -> context.getString(R.string.csl_frequency_fortnight)
            Frequency.MONTHLY -> context.getString(R.string.csl_frequency_month)
        }

    private fun Frequency.getDisplayText2(context: Context): String =
        when (this) {
            Frequency.WEEKLY -> context.getString(R.string.csl_frequency_weekly)
            Frequency.FORTNIGHTLY -> context.getString(R.string.csl_frequency_fortnightly)
            Frequency.MONTHLY -> context.getString(R.string.csl_frequency_monthly)
        }

    /**
     * Validation uses the TextInputHelperSpendLimitAmount set in onViewCreated. On Success the
     * field value and freshly read category arguments go to the presenter. Any other result only
     * moves accessibility focus to the field, and nothing is submitted.
     */
    private fun setCategoryBudget(binding: FragmentSetLimitAmountBinding) {
        with(binding) {
            when (textField.validate()) {
                ValueValidation.Success -> {
                    presenter.onSetLimitButtonClicked(
                        amount = textField.value,
                        category =
                        arguments?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializable(CATEGORY, CategoryDto::class.java)
                            } else {
                                it.getSerializable(CATEGORY) as CategoryDto?
                            }
                        },
                        transactionCategory =
                        arguments?.let {
                            BundleCompat.getParcelable(it, TRANSACTION_CATEGORY, Category::class.java)
                        },
                    )
                }
                else -> {
                    textField.requestAccessibilityFocus()
                }
            }
        }
    }
}
