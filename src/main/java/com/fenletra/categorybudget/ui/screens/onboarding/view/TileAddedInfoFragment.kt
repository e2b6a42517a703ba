/*
 * Shows a screen confirming a tile was added and plays an animation. It hands start events and
 * next-button taps to an injected TileAddedInfoPresenter. showSpendSummary, the view contract
 * callback, navigates on to the spend limit summary.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentTileAddedInfoBinding
import com.fenletra.categorybudget.ui.screens.onboarding.presenter.TileAddedInfoPresenter
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TileAddedInfoFragment : Hilt_TileAddedInfoFragment<TileAddedInfoView, TileAddedInfoPresenter>(),
    TileAddedInfoView {

  @Inject
  lateinit var tileAddedInfoPresenter: TileAddedInfoPresenter

  /**
   * Returns the injected instance, so injection must have run before the base class asks for the
   * presenter.
   */
  override fun createPresenter(): TileAddedInfoPresenter {
    return tileAddedInfoPresenter
  }

  var viewBinding by viewBinding<FragmentTileAddedInfoBinding>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // The binding is assigned here so onViewCreated can use it. The layout is not attached to
    // container because the fragment adds the returned root itself.
    viewBinding = FragmentTileAddedInfoBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, including returns from the back stack.
    presenter.onViewVisible()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.button.setOnClickListener {
      presenter.onClickOnNextButton()
    }
    viewBinding.animation.setAnimation(R.raw.off_boarding)
    viewBinding.animation.playAnimation()
  }

  override fun showSpendSummary() {
    findNavController().navigate(
        TileAddedInfoFragmentDirections.actionTileAddedInfoToSpendLimitSummary())
  }
}
