/*
 * Shows the increase-loan screen as an MVP pair. The activity forwards its URL to the presenter,
 * and the presenter calls showContent back with remote or local content. Each link tap goes
 * through the presenter, which calls openPage. The activity is meant to be started through
 * createIntent, which puts the URL under the same key onCreate reads. Each presenter creation
 * builds a new component, so its scoped content model and presenter are shared only within that
 * one component.
 */
package com.fenletra.netbank.ui.personalloan.increaseloan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenletra.digitalplatform.services.personalloan.model.IncreasePersonalLoanContent
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.personalloan.R
import com.fenletra.netbank.ui.personalloan.databinding.IncreaseLoanActivityBinding
import com.fenletra.netbank.ui.personalloan.di.DaggerManagePersonalLoanComponent

private const val EXTRA_INCREASE_LOAN_URL = "extra_increase_loan_url"

/**
 * How a personal loan can be increased: a heading, a message, a guidance link and the actions the
 * content offers, each opening its page.
 */
class IncreaseLoanActivity : BaseMvpActivity<IncreasePersonalLoanView, IncreasePersonalLoanPresenter>(),
    IncreasePersonalLoanView {

    private lateinit var viewBinding: IncreaseLoanActivityBinding

    override fun createPresenter(): IncreasePersonalLoanPresenter =
        DaggerManagePersonalLoanComponent.builder().uiAppComponent(uiAppComponent).build()
            .getIncreasePersonalLoanPresenter()

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = IncreaseLoanActivityBinding.bind(setContentViewWithToolbar(R.layout.increase_loan_activity))
        setTitle(R.string.increase_loan_title)
        // checkNotNull throws IllegalStateException when the activity is started without the URL
        // extra.
        presenter.loadContent(checkNotNull(intent.getStringExtra(EXTRA_INCREASE_LOAN_URL)))
    }

    override fun showContent(content: IncreasePersonalLoanContent) {
        viewBinding.increaseLoanTitle.text = content.title
        viewBinding.increaseLoanMessage.text = content.description
        // Only the first link with a path is used; with none, the button is hidden.
        val readLink = content.readLinkUrl?.firstOrNull { it.path != null }
        viewBinding.readArticleButton.visibility = if (readLink != null) View.VISIBLE else View.GONE
        readLink?.let { link ->
            viewBinding.readArticleButton.text = link.title
            viewBinding.readArticleButton.setOnClickListener { presenter.onLinkClicked(link.title, checkNotNull(link.path)) }
        }
        // Cleared first so that a second showContent call replaces the buttons rather than adding
        // to them.
        viewBinding.actionsContainer.removeAllViews()
        content.increaseLoanActions.orEmpty().forEach { action ->
            val path = action.path ?: return@forEach
            viewBinding.actionsContainer.addView(ButtonActionSubtleLeft(this).apply {
                text = action.title
                setOnClickListener { presenter.onLinkClicked(action.title, path) }
            })
        }
    }

    override fun openPage(url: String) {
        openLink(url, false)
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, IncreaseLoanActivity::class.java).putExtra(EXTRA_INCREASE_LOAN_URL, url)
    }
}
