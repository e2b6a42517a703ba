/*
 * Shows the saving tab of the money plan as a vertical list of cells and routes requests from the
 * cell containers to dialogs, bottom sheets and links. Hilt injects a SaveTab presenter;
 * createPresenter hands it to the base class, onResume tells it the view is visible, and it feeds
 * cells back through populate and updateCellEntity into a single adapter. In onViewCreated the
 * fragment registers itself as both delegates on each container the presenter exposes, and dialog
 * clicks are fanned back out to those same containers. The binding is set in onCreateView, so
 * onCreateView must run before anything reads it.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.BottomDialogueView
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanContainerDelegate
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanSaveContainerDelegate
import com.fenletra.moneymanagement.moneyplan.ui.databinding.FragmentSavingTabBinding
import com.fenletra.moneymanagement.moneyplan.ui.inject.SaveTab
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.view.TabFragmentView
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.MoneyPlanCellAdapter
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * SavingTabFragment is a Fragment used to display the saving insights cells for
 * MoneyPlan.
 */
@AndroidEntryPoint
internal class SavingTabFragment : Hilt_SavingTabFragment<TabFragmentView, TabFragmentPresenter>(),
    TabFragmentView,
    MoneyPlanContainerDelegate,
    MoneyPlanSaveContainerDelegate,
    DialogHandler,
    Deeplinking {

    companion object {
        /**
         * Takes no arguments; unlike the spending tab, there is no launched container id to store.
         */
        fun newInstance(): SavingTabFragment {
            return SavingTabFragment()
        }
    }

    /**
     * The field: target puts the SaveTab qualifier on the backing field, where Hilt reads it;
     * being lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @field:SaveTab
    lateinit var tabFragmentPresenter: TabFragmentPresenter

    private var viewBinding: FragmentSavingTabBinding by viewBinding()

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter: MoneyPlanCellAdapter = MoneyPlanCellAdapter()

    override fun createPresenter(): TabFragmentPresenter = tabFragmentPresenter

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the presenter is told again each time the
        // tab comes back.
        presenter.onViewVisible(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentSavingTabBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.savingTilesList.adapter = adapter
        viewBinding.savingTilesList.layoutManager =
            LinearLayoutManager(viewBinding.savingTilesList.context)

        // Each container the presenter holds gets this fragment as both its
        // MoneyPlanContainerDelegate and its MoneyPlanSaveContainerDelegate, and this repeats
        // whenever the view is recreated.
        presenter.moneyPlanCellContainerProvider.containers.forEach { container ->
            container.setMoneyPlanContainerDelegate(this)
            container.setMoneyPlanSaveContainerDelegate(this)
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {

        // Every click goes to every container with its ids and bundles unchanged; nothing here
        // filters by dialogId, so each container has to ignore dialogs that are not its own.
        presenter.moneyPlanCellContainerProvider.containers.forEach { container ->
            container.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        }
    }

    override fun populate(cellEntities: List<MoneyPlanCellEntity>) {
        adapter.populateCells(cellEntities)
    }

    override fun updateCellEntity(cellEntity: MoneyPlanCellEntity) {
        adapter.updateCellEntity(cellEntity)
    }

    override fun showDialog(dialog: DialogFragment) {
        // Showing a DialogFragment after state is saved would throw IllegalStateException, so in
        // that window the dialog is dropped, not queued.
        if (!childFragmentManager.isStateSaved) {
            dialog.show(childFragmentManager, "")
        }
    }

    override fun showErrorDialog(errorTitle: String?, errorMessage: String) {
        // Forwards to the three-argument overload with null as the last argument.
        showErrorDialog(errorTitle, errorMessage, null)
    }

    override fun showDialogPicker(dialog: DialogPicker) {
        dialog.show(this)
    }

    override fun showDialogDatePicker(dialog: DialogDatePicker) {
        dialog.show(this)
    }

    override fun showDialogConfirmation(dialog: DialogConfirmation) {
        dialog.show(this)
    }

    override fun showDialogActions(dialog: DialogActions) {
        dialog.show(this)
    }

    override fun focusLaunchedContainer(launchedContainerIndex: Int) {
        // Functionality not support for saving tab
    }

    override fun openDeepLink(link: String) {
        openLink(link)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        // The qualified super call picks the DialogHandler implementation among the inherited
        // ones.
        super<DialogHandler>.onDialogDismissed(dialogId, dialogBundle)
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun showBottomDialogue(view: BottomDialogueView) {
        when (view) {
            BottomDialogueView.InsightDisclaimer -> {
                showInsightDisclaimerMessage()
            }

        }
    }

    private fun showInsightDisclaimerMessage() {
        // context is null when the fragment is detached, in which case heading and message are
        // both null and are passed to the builder as null.
        val heading = context?.getString(
            MoneyPlanResources.string.money_plan_save_insight_disclaimer_heading
        )
        val message = context?.getString(
            MoneyPlanResources.string.money_plan_save_insight_disclaimer_message
        )

        val bottomSheet = BottomSheetBuilder.newInstance(
            title = heading,
            message = message
        )

        bottomSheet.show(this)
    }

    /**
     * These overrides forward to the Deeplinking defaults.
     */
    override fun openSsoLinkInExternalBrowser(fragment: Fragment, url: String) =
        super<Deeplinking>.openSsoLinkInExternalBrowser(fragment, url)

    override fun openExternalApp(fragment: Fragment, intent: Intent, linkOut: Boolean) =
        super<Deeplinking>.openExternalApp(fragment, intent, linkOut)

    override fun openLink(fragment: Fragment, url: String, isSsoStepUp: Boolean) =
        super<Deeplinking>.openLink(fragment, url, isSsoStepUp)

    override fun openLink(activity: Activity, url: String, isSsoStepUp: Boolean) =
        super<Deeplinking>.openLink(activity, url, isSsoStepUp)

    override fun getSavingsProductList(link: String) {
        // Forwards the link unchanged to the two-argument openLink; nothing is fetched here.
        openLink(this, link)
    }

    override fun showDialogActions(dialogData: DialogActions.Data, containerName: String) {
        // Copies the data with a bundle carrying the container name under CELL_TYPE; a null bundle
        // is replaced by a new one, while a non-null bundle is the caller's own instance and gains
        // the key in place.
        DialogActions.newInstance(
            data = dialogData.copy(
                dialogBundle = (dialogData.dialogBundle ?: Bundle()).also {
                    it.putString("CELL_TYPE", containerName)
                }
            )
        ).show(this)
    }
}
