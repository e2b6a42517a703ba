/*
 * Shows one picked-up bill, read from the launching Intent, inside a fragment. createIntent stores
 * the BillInfo and an optional DroppedBillsContent as serializable extras. onCreate inflates the
 * layout and styles the action bar, then reads both extras back. It puts a PickedUpBillFragment
 * into the placeholder, or shows a generic error dialog when the bill is missing. The activity's
 * presenter has no behaviour, so the screen's logic lives in the fragment and its presenter.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.ui.R as BillSenseR
import com.fenletra.billsense.ui.databinding.ActivityDroppedBillsBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint

/**
 * These keys are shared by createIntent and showPickedUpBillFragment, so renaming one side makes
 * the lookup return null and leads to the error dialog.
 */
private const val PICKED_UP_BILL = "pickedUpBill"
private const val DROPPED_BILLS_CONTENT = "droppedBillsContent"

@AndroidEntryPoint
class PickedUpBillActivity : Hilt_PickedUpBillActivity() {

    /**
     * Assigned in setUpToolbar, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityDroppedBillsBinding

    /**
     * An anonymous presenter with no overrides, used only to satisfy the base activity's presenter
     * requirement.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // setUpToolbar calls setContentView, so it must run before the fragment transaction that
        // targets a container inside that layout.
        setUpToolbar()
        showPickedUpBillFragment()
    }

    private fun setUpToolbar() {
        // The layout is drawn behind the system bars after enableEdgeToEdge, so the toolbar gets
        // padding here instead of the whole root.
        viewBinding = ActivityDroppedBillsBinding.inflate(layoutInflater).apply {
            toolbar.applyEdgeToEdgePadding()
        }
        setContentView(viewBinding.root)
        setupToolbar()
        // The safe call skips all styling when no action bar has been set by the inherited
        // setupToolbar call.
        supportActionBar?.apply {
            elevation = 0F
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            // A flat bar with the shared background colour, matching the zero elevation set above.
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, R.color.background))
            )
        }
    }

    private fun showPickedUpBillFragment() {
        // On API 33 and up the typed overload checks the class; below that the untyped read is
        // cast, which yields null when the key is absent.
        val pickedUpBill = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PICKED_UP_BILL, BillInfo::class.java)
        } else {
            intent.getSerializableExtra(PICKED_UP_BILL) as BillInfo?
        }
        val droppedBillsContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(DROPPED_BILLS_CONTENT, DroppedBillsContent::class.java)
        } else {
            intent.getSerializableExtra(DROPPED_BILLS_CONTENT) as DroppedBillsContent?
        }

        // Only the bill is required; droppedBillsContent may be null and is passed on unchanged.
        if (pickedUpBill != null) {
            supportFragmentManager.commit {
                replace(
                    BillSenseR.id.master_fragment_placeholder,
                    PickedUpBillFragment.createInstance(
                        pickedUpBill,
                        droppedBillsContent
                    ),
                    PickedUpBillFragment::class.java.canonicalName
                )
            }
        } else {
            // No fragment is added in this branch, so the activity stays open behind the dialog.
            showGenericErrorAlertDialog()
        }
    }

    companion object {
        fun createIntent(
            context: Context?,
            pickedUpBill: BillInfo,
            droppedBillsContent: DroppedBillsContent? = null
        ): Intent = Intent(
            context,
            PickedUpBillActivity::class.java
        ).apply {
            // When droppedBillsContent is null, a null is stored under the key and read back as
            // null in showPickedUpBillFragment.
            putExtra(PICKED_UP_BILL, pickedUpBill)
            putExtra(DROPPED_BILLS_CONTENT, droppedBillsContent)
        }
    }

}
