/*
 * A presenter-driven screen that inflates its layout through view binding and tells the injected
 * presenter to start once the view exists. The presenter can respond by calling
 * closeAndShowAssetDirectory, which opens a fixed deep link and then finishes the hosting
 * activity.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.commsec.databinding.FragmentEligibilityBinding
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.commsec.presenter.EligibilityPresenter
import com.fenletra.netbank.ui.commsec.view.contract.EligibilityView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ASSET_DIRECTORY_DEEPLINK = "cba.fenletra.phone://commsec/pocket/etflist"

@AndroidEntryPoint
class EligibilityFragment :
    Hilt_EligibilityFragment<EligibilityView, EligibilityPresenter>(),
    EligibilityView {

  private var viewBinding by viewBinding<FragmentEligibilityBinding>()

  @Inject
  lateinit var eligibilityPresenter: EligibilityPresenter

  @Inject
  lateinit var investingOutbound: InvestingOutbound

  /**
   * This returns the injected instance, so injection must be complete before the base class asks
   * for the presenter.
   */
  override fun createPresenter(): EligibilityPresenter = eligibilityPresenter

  override fun closeAndShowAssetDirectory() {
    openLink(ASSET_DIRECTORY_DEEPLINK)
    // activity is nullable, so a fragment that is no longer attached only opens the link and does
    // not finish anything.
    activity?.finish()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    viewBinding = FragmentEligibilityBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }
}
