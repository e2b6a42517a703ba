/*
 * Base fragment for MVP screens that forwards progress, error, outage, security-fault and link
 * requests to its host activity when that host is a BaseMvpActivity. Most forwards are guarded by
 * isAdded, so a call made after detach is dropped. It also wraps activity-result registration:
 * launching sets the host's allow-backgrounding flag to true, and receiving the result sets it
 * back to false before the caller's callback runs. The app component is resolved lazily from the
 * application context on first access.
 */
package com.fenletra.netbank.base

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.fenletra.helix.SecurityFault
import com.fenletra.netbank.base.mosby.view.MvpFragment
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.inject.UiAppComponent
import com.fenletra.netbank.tracer.Tracer
import com.fenletra.netbank.ui.base.R
import org.json.JSONObject

@Suppress("TooManyFunctions")
abstract class BaseMvpFragment<V : BaseMvpView, P : BaseMvpPresenter<V>> :
        MvpFragment<V, P>(), BaseMvpView {

    /**
     * Resolved on first access and then cached; it throws if no context is attached yet or if the
     * application does not implement HasUiAppComponent, so it must not be read before onAttach.
     */
    protected val uiAppComponent: UiAppComponent by lazy {
        context?.let {
            (it.applicationContext as? HasUiAppComponent)?.appComponent
                    ?: throw InvalidStateException("Application must implement HasUiAppComponent interface.")
        } ?: throw InvalidStateException("AppComponent should be access only after a context is attached to the Fragment.")
    }

    fun openLink(url: String, isSsoStepUp: Boolean = false) {
        // The call is dropped when the fragment is not added or the host is not a BaseMvpActivity;
        // the same guard pattern is used by the other forwarding methods.
        if (isAdded) {
            baseMvpActivity?.openLink(url, isSsoStepUp)
        }
    }

    fun openSsoLink(url: String, analyticsParam: Map<String, String>? = mapOf()) {
        if (isAdded) {
            baseMvpActivity?.openSsoDeepLink(url, analyticsParam)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so the fragment is already attached when traced.
        Tracer.traceFragment(this)
    }

    override fun showProgressDialog() {
        if (isAdded) {
            baseMvpActivity?.showProgressDialog()
        }
    }

    override fun showProgressDialog(message: String) {
        if (isAdded) {
            baseMvpActivity?.showProgressDialog(message)
        }
    }

    override fun forceShowProgressDialog() {
        if (isAdded) {
            baseMvpActivity?.forceShowProgressDialog()
        }
    }

    /**
     * Unlike the show methods there is no isAdded check; the only guard is that the host activity
     * has not reached DESTROYED, so a dialog can still be hidden while the fragment is being
     * removed.
     */
    override fun hideProgressDialog() {
        baseMvpActivity?.apply {
            if (this.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                hideProgressDialog()
            }
        }
    }

    override fun showErrorDialog(
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) {
        if (isAdded) {
            baseMvpActivity?.showErrorDialog(title, error, dismissDialogListener)
        }
    }

    /**
     * Open a fragment using the fragment manager of the parent activity
     *
     * @param target the fragment to show; nothing happens if null
     */
    @Deprecated("Deprecated")
    protected fun loadFragment(target: Fragment?, tag: String) {
        // Does nothing when there is no host activity or target is null; otherwise it replaces the
        // master placeholder and adds an unnamed back-stack entry, so Back returns to the previous
        // fragment.
        activity?.also { hostActivity ->
            target?.also { nextFragment ->
                hostActivity.supportFragmentManager.beginTransaction().replace(
                        R.id.master_fragment_placeholder,
                        nextFragment,
                        tag
                ).setTransition(FragmentTransaction.TRANSIT_NONE)
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    /**
     * Null when detached or when the host is another activity type, which turns every forwarding
     * call into a no-op.
     */
    protected val baseMvpActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    override fun showHelixSecurityFault(securityFault: SecurityFault) {
        if (isAdded) {
            baseMvpActivity?.showHelixSecurityFault(securityFault)
        }
    }

    override fun showHelixOutage(outageResponse: JSONObject) {
        if (isAdded) {
            baseMvpActivity?.showHelixOutage(outageResponse)
        }
    }

    override fun showNoNetworkError() {
        if (isAdded) {
            baseMvpActivity?.showNoNetworkError()
        }
    }

    override fun showNoNetworkErrorAlertDialog() {
        if (isAdded) {
            baseMvpActivity?.showNoNetworkErrorAlertDialog()
        }
    }

    override fun showGenericErrorLegacy() {
        if (isAdded) {
            baseMvpActivity?.showGenericErrorLegacy()
        }
    }

    override fun showGenericErrorAlertDialog() {
        if (isAdded) {
            baseMvpActivity?.showGenericErrorAlertDialog()
        }
    }

    /**
     * The caller's callback is wrapped so the backgrounding flag is cleared first, and the
     * returned launcher sets that flag just before each launch.
     */
    protected fun <I, O> registerForActivityResultForExternalNav(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> =
        registerForActivityResult(
            contract,
            getActivityResultCallbackForExternalNav(callback)
        ).let<ActivityResultLauncher<I>, ActivityResultLauncher<I>> {
            getResultLauncherForExternalNav(it)
        }

    /**
     * Same wrapping as the overload above, but registered against the supplied registry instead of
     * the fragment's default one.
     */
    protected fun <I, O> registerForActivityResultForExternalNav(
        contract: ActivityResultContract<I, O>,
        registry: ActivityResultRegistry,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> =
        registerForActivityResult(
            contract,
            registry,
            getActivityResultCallbackForExternalNav(callback)
        ).let<ActivityResultLauncher<I>, ActivityResultLauncher<I>> {
            getResultLauncherForExternalNav(it)
        }

    private fun <O> getActivityResultCallbackForExternalNav(callback: ActivityResultCallback<O>) =
        ActivityResultCallback<O> {
            // Cleared before the caller's callback so that callback already sees backgrounding
            // disallowed; skipped when no BaseMvpActivity host is attached.
            baseMvpActivity?.setAllowBackgroundingForExternalNav(false)
            callback.onActivityResult(it)
        }

    private fun <I> getResultLauncherForExternalNav(launcher: ActivityResultLauncher<I>) =
        object : ActivityResultLauncher<I>() {
            override fun launch(input: I, options: ActivityOptionsCompat?) {
                // Set before delegating so the flag is already true while the external screen is
                // shown; launch(input) without options also reaches this override.
                baseMvpActivity?.setAllowBackgroundingForExternalNav(true)
                launcher.launch(input, options)
            }

            override fun unregister() {
                // Unregister and contract are passed straight to the wrapped launcher, which keeps
                // ownership of the registration.
                launcher.unregister()
            }

            override val contract: ActivityResultContract<I, *> get() {
                return launcher.contract
            }
        }
}
