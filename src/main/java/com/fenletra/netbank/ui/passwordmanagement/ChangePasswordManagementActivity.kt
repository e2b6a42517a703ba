package com.fenletra.netbank.ui.passwordmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.EmptyPresenter
import com.fenletra.netbank.ui.passwordmanagement.databinding.ActivityChangePasswordManagementBinding
import com.fenletra.netbank.ui.passwordmanagement.inject.DaggerPasswordManagementComponent
import com.fenletra.netbank.ui.passwordmanagement.inject.PasswordManagementComponent

private const val EXTRA_CORRELATION_ID = "extra_correlation_id"

/**
 * Hosts the password change flow (a new password, then the same password again) in its nav graph.
 * It finishes with RESULT_OK once the password is changed; going back out of it cancels.
 */
class ChangePasswordManagementActivity : BaseMvpActivity<BaseMvpView, EmptyPresenter>() {

    private lateinit var viewBinding: ActivityChangePasswordManagementBinding

    /**
     * One component for the flow, so both screens' presenters share one response model.
     */
    val passwordManagementComponent: PasswordManagementComponent by lazy {
        DaggerPasswordManagementComponent.builder().uiAppComponent(uiAppComponent).build()
    }

    /**
     * The correlation id of the request that opened the flow, sent with the password change.
     */
    val correlationId: String
        get() = checkNotNull(intent.getStringExtra(EXTRA_CORRELATION_ID))

    override fun createPresenter(): EmptyPresenter = EmptyPresenter.INSTANCE

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChangePasswordManagementBinding.bind(
            setContentViewWithToolbar(R.layout.activity_change_password_management)
        )
    }

    fun onPasswordChanged() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        fun createIntent(context: Context, correlationId: String): Intent =
            Intent(context, ChangePasswordManagementActivity::class.java)
                .putExtra(EXTRA_CORRELATION_ID, correlationId)
    }
}
