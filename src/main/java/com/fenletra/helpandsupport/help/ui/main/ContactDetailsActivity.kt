package com.fenletra.helpandsupport.help.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.helpandsupport.help.ui.databinding.ActivityContactDetailsBinding
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The contact details screen the help page opens. The tree gives only its layout (an empty
 * placeholder) and a presenter without calls, so it shows that layout and nothing more.
 */
@AndroidEntryPoint
class ContactDetailsActivity : Hilt_ContactDetailsActivity<BaseMvpView, ContactDetailsPresenter>(), BaseMvpView {

    @Inject
    lateinit var contactDetailsPresenter: ContactDetailsPresenter

    override fun createPresenter(): ContactDetailsPresenter = contactDetailsPresenter

    /**
     * Opened from help, which is open to customers who haven't logged on.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityContactDetailsBinding.inflate(layoutInflater).root)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ContactDetailsActivity::class.java)
    }
}
