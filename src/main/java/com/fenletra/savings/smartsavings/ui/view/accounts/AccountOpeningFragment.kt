/*
 * Shows the account-opening page: a title, body text, a learn-more button and a list of products,
 * all from AccountOpeningPageContent. The fragment inflates its binding in onCreateView, then
 * turns each UiState from AccountOpeningViewModel into screen changes. Loading shows a progress
 * dialog and Success or Error hides it. User actions go back to the view model as UserIntention
 * values, and OpenDeepLink events open links through the Deeplinking delegate. The toolbar,
 * navHostActivity and the shared dialog, link and error helpers come from the CommonToolBar,
 * Deeplinking, CommonDialogs and CommonError interfaces.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.AccountOpeningPageContent
import com.fenletra.savings.smartsavings.ui.databinding.FragmentAccountOpeningBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.AccountOpening
import com.fenletra.savings.smartsavings.ui.viewmodel.AccountOpeningViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountOpeningFragment :
	Hilt_AccountOpeningFragment<AccountOpening.UiState, AccountOpening.ViewModelEvent,
		AccountOpening.UserIntention, AccountOpeningViewModel>(),
	CommonToolBar, Deeplinking, CommonDialogs, CommonError {
	
	@Inject lateinit var authenticationEnforcer: AuthenticationEnforcer
	
	/**
	 * Assigned in onCreateView; the toolbar getter and the state handlers read it, so they need
	 * the view to exist first.
	 */
	private var viewBinding by viewBinding<FragmentAccountOpeningBinding>()
	
	override val viewModel: AccountOpeningViewModel by viewModels()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		viewBinding = FragmentAccountOpeningBinding.inflate(inflater, container, false)
		// Runs on every view creation, before the toolbar is set up or the root view is returned.
		authenticationEnforcer.enforceAuthentication(this)
		viewBinding.toolbar.applyEdgeToEdgePadding()
		viewBinding.errorView.applyEdgeToEdgePadding(left = false, top = false, right = false, bottom = false)
		// Needs viewBinding assigned, because setupToolbar reaches the toolbar through the getter
		// below.
		setupToolbar()
		return viewBinding.root
	}
	
	override val toolbar: Toolbar get() = viewBinding.toolbar
	
	/**
	 * Null when the hosting activity is not a BaseMvpActivity.
	 */
	override val navHostActivity: BaseMvpActivity<*, *>? get() = activity as? BaseMvpActivity<*, *>
	
	/**
	 * Each UiState maps to exactly one screen change: Success fills the page, Error shows the
	 * error view, Loading shows the progress dialog.
	 */
	override fun handleViewState(viewState: AccountOpening.UiState): Any? = when (viewState) {
		is AccountOpening.UiState.Success -> handlePageContent(viewState.content)
		AccountOpening.UiState.Error -> handleErrorState()
		AccountOpening.UiState.Loading -> forceShowProgressDialog(this)
	}
	
	override fun handleEvent(event: AccountOpening.ViewModelEvent): Any? = when (event) {
		is AccountOpening.ViewModelEvent.OpenDeepLink -> openLink(this, event.deepLink)
	}
	
	/**
	 * Hides the progress dialog first so it does not stay over the error view.
	 */
	private fun handleErrorState() {
		hideProgressDialog(this)
		showErrorView(viewBinding.errorView, this)
		// Hides the whole product area so only the error view is visible.
		viewBinding.productListRootView.isVisible = false
	}
	
	/**
	 * Runs on every Success state, so the texts, the click listener and the adapter are all
	 * replaced each time.
	 */
	private fun handlePageContent(content: AccountOpeningPageContent) {
		hideProgressDialog(this)
		with(viewBinding) {
			title.text = content.title
			body.text = content.body
			moreInfoBtn.text = content.actionText
			// Opens actionUri first, then reports LearnMore to the view model.
			moreInfoBtn.setOnClickListener {
				openLink(this@AccountOpeningFragment, content.actionUri)
				viewModel.onIntention(AccountOpening.UserIntention.LearnMore)
			}
			
			productList.apply {
				// Each product tap is sent to the view model as ShowProductInfo carrying the
				// tapped item.
				this.adapter = ProductsAdapter(content.productsInfo) { productInfo ->
					viewModel.onIntention(AccountOpening.UserIntention.ShowProductInfo(productInfo))
				}
				layoutManager = LinearLayoutManager(context)
			}
		}
	}
}
