/*
 * Shows a one-page DDA preselection step with an image, a title and a continue button, carrying an
 * account list from createIntent on to the next screen. The presenter is asked to load on each
 * start, and Continue is reported to it. When it calls showDDASelection, the same accounts are
 * forwarded to DDASelectionActivity.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalGenericBinding
import com.fenletra.netbank.ui.newtodigital.presenter.DDAPreselectionPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class DDAPreselectionActivity :
    Hilt_DDAPreselectionActivity<DDAPreselectionView, DDAPreselectionPresenter>(),
    DDAPreselectionView {

    /**
     * Inflated on first use in onCreate and touched only from main-thread callbacks.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalGenericBinding.inflate(layoutInflater)
    }

    @Inject lateinit var ddaPreselectionPresenter: DDAPreselectionPresenter

    companion object {
        private const val ACCOUNTS_EXTRA = "AccountsStatus"
        fun createIntent(context: Context, accounts: List<Account>): Intent {
            return Intent(
                context,
                DDAPreselectionActivity::class.java
            ).apply {
                // The accounts are copied into an ArrayList because the parcelable list extra
                // takes one. getAccounts reads them back under the same key.
                putParcelableArrayListExtra(ACCOUNTS_EXTRA, ArrayList(accounts))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        overridePendingTransition(com.fenletra.netbank.ui.base.R.anim.slide_in_left_animation, com.fenletra.netbank.ui.base.R.anim.slide_out_left_animation)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onPageLoad()
    }

    override fun activityRequiresAuthentication(): Boolean =
        false

    override fun showDDASelection() {
        startActivity(DDASelectionActivity.createIntent(this, getAccounts()))
    }

    /**
     * A missing extra yields an empty list, so DDASelectionActivity gets a non-null list in every
     * case.
     */
    private fun getAccounts(): List<Account> =
        IntentCompat.getParcelableArrayListExtra(intent, ACCOUNTS_EXTRA, Account::class.java) ?: arrayListOf()

    override fun createPresenter() = ddaPreselectionPresenter

    private fun setupView() {
        viewBinding.pageImage.setImageResource(R.drawable.pictogram_mobile_payments)
        viewBinding.title.setText(R.string.dda_preselection_title)
        viewBinding.continueButton.setOnClickListener { presenter.onOkClicked() }
    }
}
