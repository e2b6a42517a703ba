/*
 * Hosts the dropped-bills screen: the companion's createIntent packs a bill list and its content
 * into the intent, and onCreate reads them back and adds DroppedBillsFragment. onCreate must run
 * edge-to-edge setup, then the base onCreate, then setUpToolbar, which inflates the layout and
 * sets content before any fragment is placed in its placeholder. The fragment is added only on a
 * fresh start, because after recreation the fragment manager restores it and adding it again would
 * stack a second copy. A missing bill list shows the generic error dialog instead.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.ui.R as BillsenseR
import com.fenletra.billsense.ui.databinding.ActivityDroppedBillsBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

/**
 * Extra keys shared by createIntent and showDroppedBillsFragment; both sides must use the same
 * strings.
 */
private const val DROPPED_BILLS = "droppedBills"
private const val DROPPED_BILLS_CONTENT = "droppedBillsContent"

class DroppedBillsActivity : Hilt_DroppedBillsActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // Fills the base class's presenter hook with an empty anonymous subclass; nothing in this
        // activity calls into it.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    private lateinit var viewBinding: ActivityDroppedBillsBinding

    private fun setUpToolbar() {
        // Inflating and calling setContentView here means the toolbar and the fragment placeholder
        // exist before setupToolbar and the fragment transaction run.
        viewBinding = ActivityDroppedBillsBinding.inflate(layoutInflater)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setupToolbar()
        supportActionBar?.apply {
            elevation = 0f
            title = ""
            supportActionBar?.title = ""
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.background)))
        }
    }

    private fun showDroppedBillsFragment() {
        // The typed getSerializableExtra overload is only available from API 33.
        val droppedBills = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                DROPPED_BILLS,
                ArrayList::class.java
            ) as ArrayList<BillInfo>?
        } else {
            intent.getSerializableExtra(DROPPED_BILLS) as ArrayList<BillInfo>?
        }

        val droppedBillsContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                DROPPED_BILLS_CONTENT,
                DroppedBillsContent::class.java
            )
        } else {
            intent.getSerializableExtra(DROPPED_BILLS_CONTENT) as DroppedBillsContent?
        }

        // The content may be null and is passed on as is; only a missing bill list counts as an
        // error.
        if (droppedBills != null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    BillsenseR.id.master_fragment_placeholder,
                    DroppedBillsFragment.createInstance(droppedBills, droppedBillsContent),
                    DroppedBillsFragment::class.java.canonicalName
                )
                .commit()
        } else {
            showGenericErrorAlertDialog()
        }
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setUpToolbar()
        if (savedInstanceState == null) {
            showDroppedBillsFragment()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            droppedBills: List<BillInfo>,
            content: DroppedBillsContent
        ): Intent {
            return Intent(context, DroppedBillsActivity::class.java).apply {
                // Copied into an ArrayList because putExtra needs a Serializable value, and the
                // reader casts the extra back to ArrayList<BillInfo>.
                putExtra(DROPPED_BILLS, ArrayList(droppedBills))
                putExtra(DROPPED_BILLS_CONTENT, content)
            }
        }
    }
}
