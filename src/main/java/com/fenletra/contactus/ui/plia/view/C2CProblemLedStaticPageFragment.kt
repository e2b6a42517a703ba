/*
 * Hosts the static click-to-call page. The view model pushes UI states and events, and the
 * fragment draws a toolbar and fills a RecyclerView through C2CProblemLedStaticPageAdapter. Cell
 * clicks come back through the adapter's Behaviour: a click first reports the button title to the
 * view model, then asks the system to open a dialer with the number. There is one adapter per
 * fragment, while each onCreateView makes a new binding, so the adapter outlives every view it is
 * attached to.
 */
package com.fenletra.contactus.ui.plia.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem
import com.fenletra.contactus.ui.databinding.FragmentC2cPliaStaticPageBinding
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedStaticPageSelection
import com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedStaticPageViewModel
import com.fenletra.contactus.ui.plia.viewutils.C2CPliaViewUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.base.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class C2CProblemLedStaticPageFragment :
  Hilt_C2CProblemLedStaticPageFragment<C2CProblemLedStaticPageSelection.UiState, C2CProblemLedStaticPageSelection.ViewModelEvent, C2CProblemLedStaticPageSelection.UserIntention, C2CProblemLedStaticPageViewModel>(),
  C2CProblemLedStaticPageAdapter.Behaviour, Deeplinking {
  override val viewModel: C2CProblemLedStaticPageViewModel by viewModels()
  private var viewBinding: FragmentC2cPliaStaticPageBinding by viewBinding()
  private val c2CProblemLedStaticPageAdapter = C2CProblemLedStaticPageAdapter(this)
  override fun handleEvent(event: C2CProblemLedStaticPageSelection.ViewModelEvent) =
    when (event) {
      is C2CProblemLedStaticPageSelection.ViewModelEvent.SetActionBarTitle -> setActionBar(event.title)
    }
  
  /**
   * LoadingState draws nothing, and each SetUpViewForStaticPage redoes the toolbar, the padding
   * and the list in full.
   */
  override fun handleViewState(viewState: C2CProblemLedStaticPageSelection.UiState) =
    when (viewState) {
      is C2CProblemLedStaticPageSelection.UiState.SetUpViewForStaticPage -> {
        setUpView(
          viewState.menuList,
          viewState.title
        )
      }
      is C2CProblemLedStaticPageSelection.UiState.LoadingState -> {}
    }
  
  private fun setActionBar(topicName: String) {
    (activity as NavigationHostActivity).title = topicName
  }
  
  private fun setAdapterView(
    menuList: List<C2CProblemLedStaticPageItem>
  ) {
    // Attaching the adapter again covers a freshly created view whose RecyclerView has no adapter
    // yet.
    viewBinding.recyclerView.adapter = c2CProblemLedStaticPageAdapter
    c2CProblemLedStaticPageAdapter.setData(menuList)
  }
  
  private fun setUpView(
    menuList: List<C2CProblemLedStaticPageItem>,
    title: String
  ) {
    val toolbar = viewBinding.toolbarLayout.toolbar
    C2CPliaViewUtils.setUpToolBar(
      this,
      toolbar,
      title
    )
    viewBinding.root.applyEdgeToEdgePadding()
    setAdapterView(menuList)
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding = FragmentC2cPliaStaticPageBinding.inflate(inflater, container, false)
    // Kept in a local now, so the observer clears this view's RecyclerView even after the binding
    // points at a newer view.
    val recyclerView = viewBinding.recyclerView
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter, which lives as long as the fragment, lets the destroyed
        // RecyclerView be released instead of staying reachable through the adapter.
        recyclerView.adapter = null
      }
    })
    return viewBinding.root
  }
  
  
  override fun phoneNumberClick(
    phoneNumber: String,
    buttonTitle: String
  ) {
    // Tracking is sent before dialing, so it is recorded even when no app can dial.
    viewModel.onIntention(C2CProblemLedStaticPageSelection.UserIntention.TrackButtonInteraction(buttonTitle))
    try {
      // ACTION_DIAL opens a dialer with the number filled in through the action_call_intent
      // string; the user still has to place the call.
      openExternalApp(
        this,
        Intent(
          Intent.ACTION_DIAL,
          Uri.parse(getString(R.string.action_call_intent, phoneNumber))
        ),
        true
      )
    } catch (e: ActivityNotFoundException) {
      // No app on this device can dial.
    }
  }
}
