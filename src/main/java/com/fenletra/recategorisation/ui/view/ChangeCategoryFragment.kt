/*
 * Shows a list of categories from ChangeCategoryViewModel, forwards the user's choices to it as
 * intentions, and closes the hosting activity with a result. Steady screen states arrive through
 * handleViewState and one-shot events through handleEvent. Both feed showCategoryList, a shared
 * progress dialog, the alert dialogs and terminate. Every exit goes through terminate, which
 * returns RESULT_OK with string-keyed extras or RESULT_CANCELED with no data.
 */
package com.fenletra.recategorisation.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.recategorisation.ui.R as UiResources
import com.fenletra.recategorisation.ui.databinding.FragmentChangeCategoryBinding
import com.fenletra.recategorisation.ui.model.ChangeCategoryListItem
import com.fenletra.recategorisation.ui.view.contract.ChangeCategory
import com.fenletra.recategorisation.ui.viewmodels.ChangeCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeCategoryFragment :
    Hilt_ChangeCategoryFragment<ChangeCategory.UiState, ChangeCategory.ViewModelEvent, ChangeCategory.UserIntention, ChangeCategoryViewModel>(),
    CommonDialogs {

    /**
     * Set in onCreateView, so it must not be read before that point, for example in onCreate.
     */
    private var viewBinding by viewBinding<FragmentChangeCategoryBinding>()

    override val viewModel by viewModels<ChangeCategoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentChangeCategoryBinding.inflate(inflater, container, false)
        return viewBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.apply {
            applyEdgeToEdgePadding()
        }

        // Sent on every view creation, including when the view is recreated after a configuration
        // change, not only on first entry.
        viewModel.onIntention(ChangeCategory.UserIntention.ClearTempStates)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are not handled here; the view model decides and answers with a later
        // event. Registering with this fragment as lifecycle owner removes the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onIntention(ChangeCategory.UserIntention.ClickBack)
        }
    }

    /**
     * Failed draws the same list as Loaded, so a failed load has no distinct look here. Loading
     * puts up the progress dialog, which showCategoryList takes down again.
     */
    override fun handleViewState(viewState: ChangeCategory.UiState): Unit? =
        when (viewState) {
            ChangeCategory.UiState.Loading -> forceShowProgressDialog(this@ChangeCategoryFragment)
            is ChangeCategory.UiState.Loaded -> showCategoryList(viewState.itemList, viewState.isUiUplifted)
            is ChangeCategory.UiState.Failed -> showCategoryList(viewState.itemList, viewState.isUiUplifted)
        }

    /**
     * Every branch that ends the screen hides the progress dialog first, so it is not left over a
     * finishing activity.
     */
    override fun handleEvent(event: ChangeCategory.ViewModelEvent): Unit? =
        when (event) {
            ChangeCategory.ViewModelEvent.ShowLoading -> forceShowProgressDialog(this@ChangeCategoryFragment)
            ChangeCategory.ViewModelEvent.Close -> {
                hideProgressDialog(this@ChangeCategoryFragment)
                terminate(null)
            }
            ChangeCategory.ViewModelEvent.UpdateFailed -> {
                hideProgressDialog(this@ChangeCategoryFragment)
                onCategoryUpdateFailed()
            }
            is ChangeCategory.ViewModelEvent.ReturnAfterChangeCategory -> {
                hideProgressDialog(this@ChangeCategoryFragment)
                // The extra keys are plain string literals, and the caller must read exactly these
                // names. This path returns the category name with the transaction id and status;
                // the selector path below returns an identifier and a display name instead.
                terminate(
                    Intent()
                        .putExtra("ResultKey.CATEGORY_IDENTIFIER", event.categoryNameToSelect)
                        .putExtra("ResultKey.TRANSACTION_ID", event.transactionIdentifier)
                        .putExtra("ResultKey.TRANSACTION_STATUS", event.transactionStatus)
                )
            }
            is ChangeCategory.ViewModelEvent.ReturnFromSelector -> {
                hideProgressDialog(this@ChangeCategoryFragment)
                terminate(
                    Intent()
                        .putExtra("ResultKey.CATEGORY_IDENTIFIER", event.categoryIdentifier)
                        .putExtra("ResultKey.CATEGORY_DISPLAY_NAME", event.categoryDisplayName)
                )
            }
            is ChangeCategory.ViewModelEvent.UpdateSelection -> {
                (viewBinding.recyclerView.adapter as? ChangeCategoryListAdapter)?.updateSelection(
                    selectedName = event.selectedName,
                    nameToSelect = event.nameToSelect
                )
            }
            is ChangeCategory.ViewModelEvent.ShowStickyDialog -> showStickyCategorisationDialog(event.selectedCategory)
        }

    /**
     * Pressing OK cancels the whole screen with RESULT_CANCELED. Nothing is shown if the fragment
     * has no context.
     */
    private fun onCategoryUpdateFailed() {
        context?.let { ctx ->
            AlertDialog.Builder(ctx, R.style.DialogTheme).apply {
                setTitle(null)
                setMessage(getString(BaseResources.string.generic_error_message))
                setPositiveButton(BaseResources.string.btn_okay) { _, _ ->
                    terminate(null)
                }
            }.create().show()
        }
    }

    private fun showCategoryList(itemList: List<ChangeCategoryListItem>, isUiUplifted: Boolean) {
        hideProgressDialog(this@ChangeCategoryFragment)
        viewBinding.recyclerView.apply {
            // The adapter is built only once, so the isUiUplifted value from the first rendered
            // state is fixed. Later states only replace the items.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = ChangeCategoryListAdapter(viewModel, isUiUplifted)
            }
            (adapter as? ChangeCategoryListAdapter)?.items = itemList
        }
    }

    private fun showStickyCategorisationDialog(selectedCategory: String?) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx, R.style.DialogTheme).apply {
                // The dialog cannot be cancelled, so the user must pick one of the three buttons,
                // and each one sends its own intention to the view model.
                setCancelable(false)
                setTitle(null)
                // selectedCategory is passed as a format argument to the message and may be null.
                setMessage(getString(UiResources.string.myspend_sticky_categorisation_title, selectedCategory))
                setPositiveButton(UiResources.string.myspend_sticky_categorisation_apply_to_all) { _, _ ->
                    viewModel.onIntention(ChangeCategory.UserIntention.ClickAlwaysApply)
                }
                setNegativeButton(UiResources.string.myspend_sticky_categorisation_this_transaction_only) { _, _ ->
                    viewModel.onIntention(ChangeCategory.UserIntention.ClickCurrentOnly)
                }
                setNeutralButton(UiResources.string.myspend_sticky_categorisation_cancel) { _, _ ->
                    viewModel.onIntention(ChangeCategory.UserIntention.ClickCancel)
                }
            }.create().show()
        }
    }

    private fun terminate(result: Intent?) {
        activity?.apply {
            // A non-null result means success and is returned with RESULT_OK; null means
            // RESULT_CANCELED with no data.
            if (result != null) {
                setResult(Activity.RESULT_OK, result)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
            // The slide-right transition is applied right after finish. The whole block is skipped
            // when the fragment is detached from its activity.
            overridePendingTransition(
                BaseResources.anim.slide_in_right_animation,
                BaseResources.anim.slide_out_right_animation
            )
        }
    }
}
