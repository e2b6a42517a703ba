/*
 * Shows the spending tab of the money plan as a vertical cell list, built like the saving tab but
 * with only the general container delegate and with scrolling to a launched container. newInstance
 * stores an optional container id in the arguments; each onResume passes it, with 0, to the
 * SpendTab presenter, which fills the adapter through populate and updateCellEntity and can ask
 * for a scroll through focusLaunchedContainer. Dialog clicks are forwarded to every container, and
 * dialogs are suppressed once state is saved.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.BottomDialogueView
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanContainerDelegate
import com.fenletra.moneymanagement.moneyplan.ui.databinding.FragmentSpendingTabBinding
import com.fenletra.moneymanagement.moneyplan.ui.inject.SpendTab
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.view.TabFragmentView
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.MoneyPlanCellAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Arguments key written by newInstance and read back in onResume.
 */
private const val LAUNCHED_CONTAINER_ID = "containerId"

/**
 * SpendingTabFragment is a Fragment used to display the spending insights cells for
 * MoneyPlan.
 */
@AndroidEntryPoint
internal class SpendingTabFragment : Hilt_SpendingTabFragment<TabFragmentView, TabFragmentPresenter>(),
    TabFragmentView,
    MoneyPlanContainerDelegate,
    DialogHandler {

    /**
     * Qualified with SpendTab so Hilt injects the spending presenter, not the saving one.
     */
    @Inject
    @field:SpendTab
    lateinit var tabFragmentPresenter: TabFragmentPresenter

    private var viewBinding: FragmentSpendingTabBinding by viewBinding()

    /**
     * One adapter per fragment instance, reattached to each new list in onViewCreated.
     */
    private val adapter: MoneyPlanCellAdapter = MoneyPlanCellAdapter()

    override fun createPresenter(): TabFragmentPresenter = tabFragmentPresenter

    override fun onResume() {
        super.onResume()

        // The id stays in the arguments and is never cleared, so the same id is passed on every
        // resume; when newInstance got null, getString returns null.
        presenter.onViewVisible(0, arguments?.getString(LAUNCHED_CONTAINER_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentSpendingTabBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.spendingTilesList.adapter = adapter
        viewBinding.spendingTilesList.layoutManager =
            LinearLayoutManager(viewBinding.spendingTilesList.context)

        // Only MoneyPlanContainerDelegate is set; this tab registers no save delegate.
        presenter.moneyPlanCellContainerProvider.containers.forEach { container ->
            container.setMoneyPlanContainerDelegate(this)
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {

        // Fans each click out to all containers unchanged; filtering by dialogId is left to them.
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
        // Skips the dialog once state is saved, where a show would throw IllegalStateException.
        if (!childFragmentManager.isStateSaved) {
            dialog.show(childFragmentManager, "")
        }
    }

    override fun showErrorDialog(errorTitle: String?, errorMessage: String) {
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
        (viewBinding.spendingTilesList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            launchedContainerIndex,
            0
        )
    }

    override fun openDeepLink(link: String) {
        openLink(link)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogDismissed(dialogId, dialogBundle)
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun showDialogActions(dialogData: DialogActions.Data, containerName: String) {
        DialogActions.newInstance(
            data = dialogData.copy(
                dialogBundle = (dialogData.dialogBundle ?: Bundle()).also {
                    it.putString("CELL_TYPE", containerName)
                }
            )
        ).show(this)
    }

    override fun showBottomDialogue(view: BottomDialogueView) {
        // Functionality not supportted for Spending tab
    }

    companion object {

        fun newInstance(launchedContainerId: String?): SpendingTabFragment {
            // Keeping the id in arguments rather than a field lets it survive fragment recreation;
            // a null id is stored as-is and read back as null.
            return SpendingTabFragment().apply {
                arguments = Bundle().apply {
                    putString(LAUNCHED_CONTAINER_ID, launchedContainerId)
                }
            }
        }
    }
}
