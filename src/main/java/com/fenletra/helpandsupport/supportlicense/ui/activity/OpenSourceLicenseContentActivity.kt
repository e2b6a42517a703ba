/*
 * Shows one dependency's license text full screen, with the dependency name as the toolbar title.
 * Callers build the launch intent through createIntent, which stores both strings as extras under
 * the private keys below, and onCreate reads them back. The nested Presenter adds no behaviour; it
 * only fills the base MVP activity's type parameters.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.helpandsupport.supportlicense.ui.databinding.ActivityOpenSourceLicenseContentBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

private const val DEPENDENCY_NAME = "dependency_name"
private const val LICENSE_CONTENT = "license_content"

class OpenSourceLicenseContentActivity :
  BaseMvpActivity<BaseMvpView, OpenSourceLicenseContentActivity.Presenter>(),
  BaseMvpView {

  class Presenter : BaseMvpPresenter<BaseMvpView>()

  companion object {

    /**
     * Use this rather than a bare intent so the extra keys match the ones onCreate reads.
     */
    fun createIntent(context: Context, dependencyName: String, licenseContent: String): Intent {
      return Intent(context, OpenSourceLicenseContentActivity::class.java).apply {
        putExtra(DEPENDENCY_NAME, dependencyName)
        putExtra(LICENSE_CONTENT, licenseContent)
      }
    }
  }

  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityOpenSourceLicenseContentBinding.inflate(layoutInflater)
  }

  override fun createPresenter(): Presenter = Presenter()

  override fun activityRequiresAuthentication() = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // A missing extra leaves that field at its layout default instead of failing.
    intent?.extras?.run {

      getString(LICENSE_CONTENT)?.let { licenseContent ->
        viewBinding.license.text = licenseContent
      }

      getString(DEPENDENCY_NAME)?.let { dependencyName ->
        supportActionBar?.title = dependencyName
      }
    }

  }
}
