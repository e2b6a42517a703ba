/*
 * Lists the open source licenses and opens one when tapped. The injected presenter is handed to
 * the base activity through createPresenter. onCreate asks the presenter for the list, which comes
 * back through setLicenseList into the adapter. A tap goes to the presenter, which loads the text
 * and then calls navigateToLicenseContent to start the content screen.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helpandsupport.supportlicense.ui.adapter.OpenSourceLicenseListAdapter
import com.fenletra.helpandsupport.supportlicense.ui.databinding.ActivityOpenSourceLicenseListBinding
import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense
import com.fenletra.netbank.utils.RecyclerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OpenSourceLicenseListActivity :
  Hilt_OpenSourceLicenseListActivity<OpenSourceLicenseListView, OpenSourceLicenseListPresenter>(),
  OpenSourceLicenseListView {

  @Inject
  lateinit var openSourceLicenseListPresenter: OpenSourceLicenseListPresenter

  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityOpenSourceLicenseListBinding.inflate(layoutInflater)
  }

  /**
   * The click lambda reads presenter only when an item is tapped, so building the adapter during
   * construction does not need the presenter yet.
   */
  private val adapter = OpenSourceLicenseListAdapter {
    presenter.onDependencyItemClicked(it)
  }

  override fun createPresenter(): OpenSourceLicenseListPresenter =
    openSourceLicenseListPresenter

  override fun activityRequiresAuthentication() = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // The list is pushed into the adapter here, before the adapter is attached to the RecyclerView
    // below.
    presenter.onViewActivated()
    setupRecyclerView(viewBinding.openSourceLicenseList)
  }

  override fun setLicenseList(openSourceLicenseList: List<OpenSourceLicense>) {
    adapter.openSourceLicenseList = openSourceLicenseList
  }

  override fun navigateToLicenseContent(dependencyName: String, licenseContent: String) {
    startActivity(OpenSourceLicenseContentActivity.createIntent(this, dependencyName, licenseContent))
  }

  private fun setupRecyclerView(recyclerView: RecyclerView) {
    with(recyclerView) {
      adapter = this@OpenSourceLicenseListActivity.adapter
      addItemDecoration(RecyclerItemDecoration(this@OpenSourceLicenseListActivity))
    }
  }
}
