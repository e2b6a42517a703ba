/*
 * Base activity for MVP screens that wires its collaborators, routes dialog, error and event-bus
 * callbacks, and guards screens that need a signed-in user. Singleton-style services come from a
 * Hilt entry point in populateDependencies, which runs before super.onCreate. Per-activity
 * delegates come from a Dagger component built with this activity, and are set only after
 * super.onCreate. The activity registers on the EventBus at the end of onCreate and unregisters in
 * onDestroy, which then nulls both delegates. Hand-offs to other apps, links and activity results
 * mark external navigation on the NavigationStateTracker, and results clear it again. Start and
 * finish transitions follow the global transitions switch.
 */
package com.fenletra.netbank.base

import dagger.hilt.EntryPoints
import de.greenrobot.event.EventBus
import de.greenrobot.event.NoSubscriberEvent
import de.greenrobot.event.SubscriberExceptionEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fenletra.helix.SecurityFault
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.transitions.GlobalTransitionsSwitch
import com.fenletra.honeycomb.transitions.TransitionAnimationManagerImpl
import com.fenletra.lumen.transitions.Transitions
import com.fenletra.netbank.base.di.BaseActivityComponent
import com.fenletra.netbank.base.di.BaseActivityEntrypoint
import com.fenletra.netbank.base.di.BaseActivityModule
import com.fenletra.netbank.base.di.DaggerBaseActivityComponent
import com.fenletra.netbank.base.mosby.view.MvpActivity
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.dialogs.UnsafeActionDialogHandler
import com.fenletra.netbank.events.CloseAppEvent
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.events.ForcedUpdateEvent
import com.fenletra.netbank.events.NoNetworkEvent
import com.fenletra.netbank.events.PushInAppClearEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.events.factory.CardEventFactory
import com.fenletra.netbank.events.factory.Event
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.feature.settings.events.UnregisterDeviceEvent
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.inject.UiAppComponent
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.tracer.Tracer
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.base.databinding.ActivityNonNavigatorToolbarBinding
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import com.fenletra.storage.DataStorage
import org.json.JSONObject
import timber.log.Timber

/**
 * Many overrides below only call super, passing the call to an inherited implementation unchanged.
 * Subclasses override them to change one behaviour without touching the rest.
 */
abstract class BaseMvpActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : MvpActivity<V, P>(),
    BaseMvpViewDelegator,
    BaseEventBusActionsDelegator, DialogHandler, UnsafeActionDialogHandler, BaseEventBusActionsImpl.DataProvider {

    /**
     * These lateinit fields are filled by populateDependencies at the very start of onCreate.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var uiAuthTools: UiAuthTools

    /**
     * Any caller may read this field, but only subclasses may replace it.
     */
    lateinit var uiDeepLink: UiDeepLink
        protected set

    protected lateinit var appPreferences: DataStorage
    protected lateinit var eventBus: EventBus
    protected lateinit var webTrackerRepository: WebTrackerRepository

    private lateinit var loginNav: LoginNav
    private lateinit var navigationStateTracker: NavigationStateTracker
    private lateinit var sessionTimeoutController: SessionTimeoutController

    /**
     * Both delegates are non-null only between the end of super.onCreate and onDestroy. Calls made
     * through them with ?. do nothing outside that window.
     */
    override var baseMvpViewDelegate: BaseMvpViewDelegate<*>? = null
    override var baseEventBusActionsImpl: BaseEventBusActionsImpl? = null

    /**
     * Only setContentViewWithToolbar assigns this, so it stays null for screens that set their own
     * content view.
     */
    protected var baseActivityViewBinding: ActivityNonNavigatorToolbarBinding? = null
    /**
     * This is assigned by setupToolbar. While it is null, hideToolbar and showToolbar silently do
     * nothing.
     */
    var toolbar: Toolbar? = null
        private set

    private var defaultBackgroundTimeout = 300000

    /**
     * onStart and onResume both check this. When it returns true and the user is not
     * authenticated, the activity finishes itself.
     */
    protected abstract fun activityRequiresAuthentication(): Boolean

    protected open fun shouldShowResilienceMessage(): Boolean = true

    /**
     * By default the event-specific overload defers to the no-argument one, so a subclass can
     * override either one. getShouldShowResilienceMessage is the caller.
     */
    protected open fun shouldShowResilienceMessage(resilienceMessageEvent: GetResilienceMessageEvent): Boolean {
        return shouldShowResilienceMessage()
    }

    /**
     * This is read through the shouldShowErrorEvent property near the data provider section.
     */
    protected open fun shouldShowErrorEvent(): Boolean {
        return true
    }

    /**
     * The focus request and the implicit show request run on the view's message queue after delay
     * milliseconds, which defaults to 200. If no InputMethodManager is available, the view does
     * not even get focus.
     */
    @JvmOverloads
    fun showKeyboard(view: View, delay: Int = SHOW_KEYBOARD_DELAY) {
        view.postDelayed({
            inputMethodManager?.also { manager ->
                view.requestFocus()
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }, delay.toLong())
    }

    /**
     * Shows the keyboard with the forced flag after the given delay.
     */
    fun showKeyboardForced(view: View, delay: Int) {
        // This follows the same delayed path as showKeyboard, but passes SHOW_FORCED instead of
        // SHOW_IMPLICIT.
        view.postDelayed({
            inputMethodManager?.also { manager ->
                view.requestFocus()
                // Force the keyboard to be shown.
                manager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }, delay.toLong())
    }


    /**
     * Hides the keyboard currently visible.
     */
    fun hideKeyboard() {
        // The keyboard is hidden through the window token of the currently focused view. With no
        // focused view nothing happens, and any exception from the manager is logged instead of
        // thrown.
        inputMethodManager?.also { imm ->
            currentFocus?.also { rootView ->
                try {
                    imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                } catch (e: Exception) {
                    Timber.e(e, "Exception thrown while trying to hide the keyboard")
                }
            }
        }
    }

    /**
     * The getter asks for the system service on every access. It returns null if the lookup throws
     * or gives back something other than an InputMethodManager.
     */
    private val inputMethodManager: InputMethodManager?
        get() {
            return try {
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Order matters here. Entry-point fields are set before super.onCreate, so they are ready for
     * anything super.onCreate reaches. The delegates, listeners and presenter work come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(javaClass.simpleName).d("onCreate")
        populateDependencies()
        traceStart()
        transitionAnimationManager.setUpActivityForTransitions(this)
        super.onCreate(savedInstanceState)
        // This is the first access to baseActivityComponent, so the per-activity Dagger component
        // is built here.
        populateActivityDependencies()
        baseActivityComponent.getBaseEventBusActionsListener().init()
        baseActivityComponent.getUnregisterEventHandler().init()

        // presenter is used only after super.onCreate. The disposable returned by the notification
        // setup goes to the presenter, so its lifetime follows the presenter's.
        with(presenter) {
            addDisposable(
                entryPoint.getNonStandardNotification().setupNonStandardNotifications(
                    this@BaseMvpActivity,
                    baseActivityComponent.getBaseEventBusActionsImpl().popupRunningCount,
                    this@BaseMvpActivity::hideProgressDialog
                )
            )
        }

        // Attempt to register app-wide event bus listeners
        try {
            // Registration uses priority 1. A failure, such as a subscriber with no handler
            // methods, is only logged at debug level, and onCreate carries on without bus events.
            eventBus.register(this, 1)
        } catch (e: Exception) {
            Timber.d("Bus event listeners were removed from ${this::class.java.name}")
        }
    }

    /**
     * Every value here comes from the lazily obtained Hilt entry point, and none of them needs the
     * activity to be created yet.
     */
    private fun populateDependencies() {
        uiAuthTools = entryPoint.getUiAuthTools()
        eventBus = entryPoint.getEventBus()
        uiDeepLink = entryPoint.getUiDeepLink()
        loginNav = entryPoint.getLoginNav()
        webTrackerRepository = entryPoint.getWebTrackerRepository()
        appPreferences = entryPoint.getAppPreferences()
        navigationStateTracker = entryPoint.getNavigationStateTracker()
        sessionTimeoutController = entryPoint.getSessionTimeoutController()
    }

    /**
     * These come from the per-activity component. onDestroy releases them by setting them back to
     * null.
     */
    private fun populateActivityDependencies() {
        baseMvpViewDelegate = baseActivityComponent.getBaseMvpViewDelegate()
        baseEventBusActionsImpl = baseActivityComponent.getBaseEventBusActionsImpl()
    }

    /**
     * When linkOut is false, external navigation is explicitly switched off before launching, not
     * left in its previous state.
     */
    @JvmOverloads
    fun openExternalApp(intent: Intent, linkOut: Boolean = true) {
        if (linkOut) {
            navigationStateTracker.activateExternalNavigation()
        } else {
            navigationStateTracker.deactivateExternalNavigation()
        }
        startActivity(intent)
    }

    /**
     * External navigation is always switched on before the deep link opens. The three link methods
     * below differ only in which UiDeepLink call they make.
     */
    @JvmOverloads
    fun openLink(url: String, isSsoStepUp: Boolean = false) {
        navigationStateTracker.activateExternalNavigation()
        uiDeepLink.openDeepLink(this, url, isSsoStepUp)
    }

    fun openSsoDeepLink(url: String, analyticsParams: Map<String, String>? = null) {
        navigationStateTracker.activateExternalNavigation()
        uiDeepLink.openSsoDeepLink(this, url, analyticsParams)
    }

    fun openSsoLinkInExternalBrowser(url: String) {
        navigationStateTracker.activateExternalNavigation()
        uiDeepLink.openSsoDeepLinkExternally(this, url)
    }

    /**
     * The activity unregisters from the bus before the delegates are nulled, so handlers using the
     * delegates cannot be called after the null assignments.
     */
    override fun onDestroy() {
        Timber.tag(this::class.java.simpleName).d("onDestroy")
        eventBus.unregister(this)
        baseMvpViewDelegate = null
        baseEventBusActionsImpl = null
        super.onDestroy()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Implementations will override this method
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogDismissed(dialogId, dialogBundle)
    }

    /**
     * A success that arrives while the activity is below STARTED is dropped, not deferred until it
     * starts.
     */
    override fun onNetCodeVerificationSuccessful() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onStepUpSuccessful()
        }
    }

    /**
     * Subclasses that must stay open after a cancelled verification override this.
     */
    override fun onNetCodeVerificationCancelled() {
        // By default this activity will close if NetCode verification is cancelled
        finish()
    }

    override fun onContactUsOnNetCodeVerificationClicked() {
        // Show the contact us dialog
        DialogUtils.showContactUsDialog(this, null, "dialog")
    }

    /**
     * This is called by onNetCodeVerificationSuccessful only while the activity is at least
     * STARTED.
     */
    protected open fun onStepUpSuccessful() {
        // No-op by default
    }

    /**
     * This applies the same toggle as openExternalApp but starts nothing. It is visible only
     * inside this module.
     */
    internal fun setAllowBackgroundingForExternalNav(value: Boolean) {
        if (value) {
            navigationStateTracker.activateExternalNavigation()
        } else {
            navigationStateTracker.deactivateExternalNavigation()
        }
    }

    /**
     * The toolbar's up button arrives as android.R.id.home and is treated exactly like a back
     * press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An IllegalStateException, for example from a fragment transaction after state was saved,
        // is swallowed, so the back press simply has no effect.
        try {
            super.onBackPressed()
        } catch (state: IllegalStateException) {
            // Intentional no-op
        }
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Only a non-negative request code, meaning a result is expected, marks external
        // navigation. startActivity below goes through super with -1 and never reaches this
        // override.
        if (requestCode >= 0) {
            navigationStateTracker.activateExternalNavigation()
        }
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, whatever its request or result code, clears external navigation.
        navigationStateTracker.deactivateExternalNavigation()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The authentication check runs here as well as in onStart, so a session lost while only
     * paused still closes the screen.
     */
    override fun onResume() {
        Timber.tag(this::class.java.simpleName).d("onResume")
        super.onResume()
        baseActivityComponent.getActivityLifecycleAnalytics().onResume()
        doAuthenticationCheck()
    }

    override fun onPause() {
        Timber.tag(this::class.java.simpleName).d("onPause")
        baseActivityComponent.getActivityLifecycleAnalytics().onPause()
        super.onPause()
    }

    /**
     * Every touch or key interaction is reported to the session timeout controller.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        sessionTimeoutController.onUserInteraction()
    }

    override fun onStart() {
        Timber.tag(this::class.java.simpleName).d("onStart")
        super.onStart()
        doAuthenticationCheck()
    }

    override fun onStop() {
        Timber.tag(this::class.java.simpleName).d("onStop")
        super.onStop()
    }

    /**
     * Authentication is only checked, never restored. An unauthenticated user on a protected
     * screen just sees the activity finish.
     */
    private fun doAuthenticationCheck() {
        if (activityRequiresAuthentication() && !uiAuthTools.userIsAuthenticated()) {
            finish()
        }
    }

    /**
     * @param intent  the intent you wish to be forwarded to the next activity if the user has already logged in
     * @param options the launch options used when the user is already authenticated
     */
    @JvmOverloads
    fun startActivityWithAuthenticationCheck(intent: Intent, options: Bundle? = null) {
        // If the user is not authenticated, the target intent is wrapped in a login intent, and
        // options are not used on that path.
        if (uiAuthTools.userIsAuthenticated()) {
            startActivity(intent, options)
        } else {
            startActivity(loginNav.createLoginIntent(intent))
        }
    }

    private fun traceStart() {
        Tracer.traceActivity(this)
    }

    /**
     * The dialog is shown only while RESUMED, and events that arrive earlier are dropped. The
     * message is split at its first colon. For example, "Transfer failed: Limit reached: try
     * later" gives the title "Transfer failed" and the message "Limit reached: try later". A
     * message without a colon keeps the friendly title, and a null message becomes empty. Pressing
     * OK finishes the activity.
     */
    protected fun onProxyActivityError(event: ErrorEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            var errorMessage = event.errorMessage
            // The message may hold a title before the first ':'
            val separatorIndex = errorMessage?.indexOf(':') ?: -1
            val title: String
            if (separatorIndex != -1 && errorMessage != null) {
                // Trimming with it <= ' ' removes spaces and control characters at both ends. A
                // message starting with ':' therefore ends up with an empty title.
                title = errorMessage.substring(0, separatorIndex).trim { it <= ' ' }
                errorMessage = errorMessage.substring(separatorIndex + 1).trim { it <= ' ' }
            } else {
                title = getString(R.string.friendly_error_title)
                if (errorMessage == null) {
                    errorMessage = ""
                }
            }
            DialogUtils.showOneButtonDialog(
                this,
                title,
                errorMessage,
                R.string.btn_okay,
                { _, _ -> finish() },
                "errorDialog",
                DialogUtils.isCustom()
            )
        }
    }

    /**
     * INVISIBLE is used instead of GONE, so the toolbar keeps its space in the layout. With an
     * animation, any listener already on it is replaced. The toolbar stays visible while the
     * animation plays and is hidden at the end.
     */
    fun hideToolbar(animation: Animation?) {
        if (animation != null) {
            // Hide toolbar after the animation finishes
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Set the toolbar invisible to keep the same height
                    toolbar?.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            toolbar?.startAnimation(animation)
        } else {
            toolbar?.visibility = View.INVISIBLE
        }
    }

    /**
     * The toolbar becomes visible as soon as the animation starts, so the whole animation can be
     * seen. This replaces any listener already on the animation.
     */
    fun showToolbar(animation: Animation?) {
        if (animation != null) {
            // Show toolbar when the animation starts
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {
                    // Set the toolbar visible
                    toolbar?.visibility = View.VISIBLE
                }
            })
            toolbar?.startAnimation(animation)
        } else {
            toolbar?.visibility = View.VISIBLE
        }
    }

    /**
     * This inflates the shared toolbar layout, makes it the content view and runs setupToolbar.
     * The toolbar methods only work after this or after setupToolbar has been called.
     */
    protected fun setContentViewWithToolbar() {
        val binding = ActivityNonNavigatorToolbarBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        baseActivityViewBinding = binding
        setupToolbar()
    }

    /**
     * The caller's layout is inflated into the shared layout's ViewStub, and the inflated root is
     * returned. If there is no stub, or inflation yields nothing, an IllegalStateException is
     * thrown.
     */
    protected fun setContentViewWithToolbar(layoutResId: Int): View {
        setContentViewWithToolbar()
        val viewStub = baseActivityViewBinding?.mainLayoutStub

        if (viewStub != null) {
            viewStub.layoutResource = layoutResId
            val view: View? = viewStub.inflate()
            if (view != null) {
                return view
            }
        }
        throw IllegalStateException("ViewStub not available from main layout.")
    }

    /**
     * The toolbar is looked up in the current content view, so a content view must be set first.
     * Enabling home-as-up makes the up arrow reach onOptionsItemSelected as android.R.id.home.
     */
    protected fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.also { ab ->
            ab.setHomeButtonEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            AccessibilityUtils.setNavigateUpContentDescription(this, R.string.navigate_up)
        }
    }

    // region navigation
    protected fun popBackStack(flag: Int) {
        // The flag is passed to FragmentManager with no back-stack name. An IllegalStateException
        // is only logged, and the stack is left unchanged.
        try {
            supportFragmentManager.popBackStack(null, flag)
        } catch (e: IllegalStateException) {
            Timber.d("$e")
        }
    }

    fun findFragmentById(id: Int): Fragment? {
        return supportFragmentManager.findFragmentById(id)
    }

    protected fun <T : Fragment> getFragmentByTag(fragmentTag: String): T? {
        // The cast to T is unchecked because of type erasure. A fragment of another type under
        // this tag fails only where the caller uses the result as T.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        return fragment as T?
    }

    // endregion

    /**
     * Clears the secure flag so the window content may be captured or shown on non-secure displays.
     */
    fun unsecuredWindow() {
        // No method in this class sets FLAG_SECURE back again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun startActivity(intent: Intent) {
        // This goes through super.startActivityForResult with -1 so that this class's
        // startActivityForResult override does not mark external navigation.
        // overridePendingTransition(0, 0) must directly follow the launch to cancel its animation.
        super.startActivityForResult(intent, -1)

        if (!globalTransitionsSwitch.isGlobalTransitionsEnabled()) {
            overridePendingTransition(0, 0)
        }
    }

    override fun finish() {
        // If transitions are disabled, the finish animation is cancelled. Otherwise the default
        // forward/back transition is applied, and it has to come right after super.finish.
        super.finish()
        if (!globalTransitionsSwitch.isGlobalTransitionsEnabled()) {
            overridePendingTransition(0, 0)
        } else {
            Transitions.applyDefaultForwardBackTransitionOnFinish(this)
        }
    }

    /**
     * This exposes the abstract function as the property the delegator interfaces read.
     */
    override val activityRequiresAuthentication: Boolean get() {
        return activityRequiresAuthentication()
    }

    override fun showErrorDialog(
        title: String?,
        message: String,
        dismissListener: DismissDialogListener?
    ) {
        super.showErrorDialog(title, message, dismissListener)
    }

    override fun showProgressDialog(message: String) {
        super.showProgressDialog(message)
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun forceShowProgressDialog() {
        super.forceShowProgressDialog()
    }

    fun showProgressDialog(message: String, forceShow: Boolean) {
        // This does nothing while the delegate is null, meaning before onCreate finishes or after
        // onDestroy.
        baseMvpViewDelegate?.showProgressDialog(message, forceShow)
    }


    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun showHelixSecurityFault(securityFault: SecurityFault) {
        super.showHelixSecurityFault(securityFault)
    }

    override fun showHelixOutage(errorBody: JSONObject) {
        super.showHelixOutage(errorBody)
    }

    override fun showGenericErrorAlertDialog() {
        super.showGenericErrorAlertDialog()
    }

    override fun showNoNetworkErrorAlertDialog() {
        super.showNoNetworkErrorAlertDialog()
    }

    override fun showGenericErrorLegacy() {
        super.showGenericErrorLegacy()
    }

    override fun showNoNetworkError() {
        super.showNoNetworkError()
    }

    override fun processErrorEvents(event: Event) {
        super.processErrorEvents(event)
    }

    /**
     * The factory is set only when none is installed yet. LayoutInflater refuses to have its
     * factory replaced once one is set.
     */
    fun setLayoutFactory() {
        val layoutInflater = LayoutInflater.from(this)
        if (layoutInflater.factory == null) {
            layoutInflater.factory2 = this
        }
    }

    // Data provider
    override val shouldShowErrorEvent: Boolean
        get() = shouldShowErrorEvent()

    override fun getShouldShowResilienceMessage(resilienceMessageEvent: GetResilienceMessageEvent): Boolean {
        return shouldShowResilienceMessage(resilienceMessageEvent)
    }

    /**
     * This is true only when the user has the onboarding type and is also authenticated.
     */
    override fun getIsUserTypeOnBoardingAndAuthenticated(): Boolean {
        return uiAuthTools.isUserTypeOnBoarding() && uiAuthTools.userIsAuthenticated()
    }

    override fun getLoginWithSessionTimeoutDialogIntent(): Intent
        = loginNav.createLoginWithSessionTimeoutDialogIntent()

    // Event Bus Delegation
    override fun handleSessionTimeoutEvent(event: SessionTimeoutEvent) {
        // This and every handler below only forward to the inherited implementation. Subclasses
        // override a single handler to change how one event type is treated.
        super.handleSessionTimeoutEvent(event)
    }

    override fun handleSignOutEvent(event: SignOutEvent) {
        super.handleSignOutEvent(event)
    }

    override fun handleErrorEvent(event: ErrorEvent) {
        super.handleErrorEvent(event)
    }

    override fun handleCloseAppEvent(event: CloseAppEvent) {
        super.handleCloseAppEvent(event)
    }

    override fun handleNoNetworkEvent(event: NoNetworkEvent) {
        super.handleNoNetworkEvent(event)
    }

    override fun handleForcedUpdateEvent(event: ForcedUpdateEvent) {
        super.handleForcedUpdateEvent(event)
    }

    override fun handleSubscriberExceptionEvent(event: SubscriberExceptionEvent) {
        super.handleSubscriberExceptionEvent(event)
    }

    override fun handleNoSubscriberEvent(event: NoSubscriberEvent) {
        super.handleNoSubscriberEvent(event)
    }

    override fun handleUnregisterDeviceEvent(event: UnregisterDeviceEvent) {
        super.handleUnregisterDeviceEvent(event)
    }

    override fun handleRetrieveInactiveCardsEvent(event: CardEventFactory.RetrieveInactiveCardsEvent) {
        super.handleRetrieveInactiveCardsEvent(event)
    }

    override fun handlePushInAppClearEvent(event: PushInAppClearEvent) {
        super.handlePushInAppClearEvent(event)
    }

    override fun handleResilienceMessageEvent(event: GetResilienceMessageEvent) {
        super.handleResilienceMessageEvent(event)
    }

    override fun handleUnsafeActionEvent(event: UnsafeActionEvent) {
        super.handleUnsafeActionEvent(event)
    }

    /**
     * This assumes the application object implements HasUiAppComponent. Otherwise the cast throws
     * ClassCastException.
     */
    val uiAppComponent: UiAppComponent
        get() = (applicationContext as HasUiAppComponent).appComponent

    /**
     * The entry point is resolved once from the application context, on first use in
     * populateDependencies.
     */
    private val entryPoint: BaseActivityEntrypoint by lazy {
        EntryPoints.get(applicationContext, BaseActivityEntrypoint::class.java)
    }

    /**
     * The component is built once per activity instance with a module holding this activity. It is
     * first used by populateActivityDependencies.
     */
    private val baseActivityComponent: BaseActivityComponent by lazy {
        DaggerBaseActivityComponent.builder()
            .baseActivityEntrypoint(entryPoint)
            .baseActivityModule(BaseActivityModule(this))
            .build()
    }

    private val globalTransitionsSwitch: GlobalTransitionsSwitch by lazy {
        entryPoint.getGlobalTransitionsSwitch()
    }

    /**
     * This shares the same switch instance as startActivity and finish, so all three follow one
     * setting.
     */
    private val transitionAnimationManager: TransitionAnimationManagerImpl by lazy {
        TransitionAnimationManagerImpl(globalTransitionsSwitch)
    }

    companion object {
        /**
         * This is the default delay for showKeyboard, in milliseconds, as passed to postDelayed.
         */
        private const val SHOW_KEYBOARD_DELAY = 200

        const val PUSH_RECEIVED_DIALOG_TAG = "pushReceivedDialog"
    }
}
