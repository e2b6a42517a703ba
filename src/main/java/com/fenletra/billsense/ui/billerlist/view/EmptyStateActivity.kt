/*
 * Shows one message, passed as an intent extra, with an OK button, and the user must be
 * authenticated to see it. createIntent builds the intent, onCreate puts the extra into the title,
 * and a tap on the button goes to the presenter. The presenter then calls showBillierList, which
 * closes the screen and returns to whatever is underneath.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.billsense.ui.billerlist.presenter.EmptyStatePresenter
import com.fenletra.billsense.ui.databinding.ActivityEmptyStateBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Empty State Activity
 */
@AndroidEntryPoint
class EmptyStateActivity :
    Hilt_EmptyStateActivity<EmptyStateView, EmptyStatePresenter>(),
    EmptyStateView {

    companion object {

        /**
         * createIntent
         *
         * @param context
         * @param message
         */
        @JvmStatic
        fun createIntent(context: Context, message: String?): Intent {
            val intent = Intent(context, EmptyStateActivity::class.java)
            // A null message adds no extra, so getStringExtra later returns null and the title
            // shows no text.
            message?.let {
                intent.putExtra(MESSAGE, it)
            }
            return intent
        }
    }

    /**
     * EmptyStatePresenter instance used to inject the presenter
     */
    @Inject
    lateinit var emptyStatePresenter: EmptyStatePresenter

    /** viewBinding for the Empty State activity view */
    private lateinit var viewBinding: ActivityEmptyStateBinding

    /**
     * Returns the Hilt-injected presenter to the base class.
     */
    override fun createPresenter() = emptyStatePresenter

    override fun activityRequiresAuthentication() = true

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode is turned on before super.onCreate.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEmptyStateBinding.inflate(layoutInflater)
        // Pads the toolbar so it stays clear of the system bars.
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setupToolbar()
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // The presenter is told about the screen before the message and click listener are set up.
        presenter.onInitialised()
        val message = intent.getStringExtra(MESSAGE)
        viewBinding.titleMessage.text = message
        viewBinding.button.setOnClickListener {
            presenter.onOkButtonClicked()
        }
    }

    /**
     * showBillierList
     */
    override fun showBillierList() {
        // Showing the biller list just means closing this screen.
        finish()
    }
}
