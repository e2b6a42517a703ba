/*
 * Wraps the MeltaTec client so that starting, stopping, page context changes and customer session
 * id updates each run only when the feature switch is on and the client is in a suitable state.
 * Session ids arrive from the session manager's flow, which is collected in init into
 * customerSessionId. Its observer pushes each new id to the client on the IO dispatcher. Client
 * state events, listened to from start, update currentState, and a resume from PAUSED while
 * unauthenticated resends the id. Client exceptions are caught and logged as warnings, never
 * rethrown.
 */
package com.fenletra.netbank.business.meltatec

import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.StateChangedEvent
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.properties.Delegates

class MeltaTecManagerImpl(
    private val authenticationManager: AuthenticationManager,
    private val meltaTecSwitch: MeltaTecSwitch,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    private val meltaTecClientManager: MeltaTecClientManager,
    private val coroutineScope: CoroutineScope
) : MeltaTecManager {

    /**
     * Starts from the session manager's sessionId at construction. Assigning an equal value does
     * nothing, and a different one launches an update on IO. That update reaches the client only
     * if the state is STARTED at that moment.
     */
    internal var customerSessionId: String by Delegates.observable(
        meltaTecSessionManager.sessionId
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            coroutineScope.launch(Dispatchers.IO) {
                updateCustomerSessionId(newValue)
            }
        }
    }

    /**
     * Holds the state from the last client event, while `state` asks the client directly each
     * time. Its observer reacts only to the PAUSED to STARTED transition.
     */
    private var currentState: State by Delegates.observable(State.STOPPED) { _, old, new ->
        // On resuming from paused while unauthenticated, the customer session id is sent again
        if (new == State.STARTED && old == State.PAUSED && !authenticationManager.isUserAuthenticated()) {
            updateCustomerSessionId(customerSessionId)
        }
    }

    init {
        // Runs for the life of coroutineScope on its default dispatcher, and every emitted session
        // replaces customerSessionId.
        coroutineScope.launch {
            meltaTecSessionManager.customerSession.collect {
                customerSessionId = it.sessionId
            }
        }
    }

    override fun start() {
        // With the switch off, stop is called, which contacts the client only when it is STARTED
        // or PAUSED.
        if (!isMeltaTecFeatureEnabled()) {
            stop()
            return
        }
        try {
            // Only a STOPPED client is started, so calls made while starting or running do
            // nothing.
            if (state == State.STOPPED) {
                meltaTecSessionManager.initCustomerSessionListener()
                Timber.tag(TAG).d("MeltaTecStart Customer session Id : $customerSessionId")
                val options = ExtendedOptions().apply {
                    setExternalModulesList(listOf("com.meltatec.android.jetpackcomposesdk.JetpackComposeFeature"))
                }
                // The listener is registered before startMeltaTec, so state events caused by the
                // start reach currentState.
                addStateChangedEventListener(meltaTecClientManager)
                meltaTecClientManager.startMeltaTec(
                    customerSessionId = customerSessionId,
                    extendedOptions = options
                )
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex.toString())
        }
    }

    private fun addStateChangedEventListener(meltaTecClientManager: MeltaTecClientManager) {
        meltaTecClientManager.addStateChangedEventListener { event: StateChangedEvent ->
            currentState = event.state
        }
    }

    override fun stop() {
        try {
            if (state == State.STARTED || state == State.PAUSED) {
                meltaTecClientManager.stopMeltaTec()
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex.toString())
        }
    }

    override fun trackPage(trackPageV2Dto: TrackPageV2Dto) {
        // Runs on IO. For example, prefix P, section "loans", subSection null and page "home" give
        // the context "P:loans:home".
        coroutineScope.launch(Dispatchers.IO) {
            changeContext(
                contextName = getPageIdentifier(
                    section = trackPageV2Dto.section,
                    subSection = trackPageV2Dto.subSection,
                    page = trackPageV2Dto.page
                )
            )
        }
    }

    /**
     * Change the context name while MeltaTec is started or starting.
     */
    private fun changeContext(contextName: String) {
        if (!isMeltaTecFeatureEnabled()) {
            stop()
            return
        }
        try {
            // STARTING is accepted here, unlike in updateCustomerSessionId, so a page can be set
            // while the client is still coming up.
            if (state == State.STARTED || state == State.STARTING) {
                Timber.tag(TAG).d("ContextName: $contextName")
                meltaTecClientManager.changeContext(contextName)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex.toString())
        }
    }

    /**
     * Update the customer session id while MeltaTec is started.
     */
    private fun updateCustomerSessionId(customerSessionId: String) {
        if (!isMeltaTecFeatureEnabled()) {
            stop()
            return
        }
        try {
            // An id changed while the client is not STARTED is not sent at that point. It is
            // resent only on the unauthenticated resume handled by currentState.
            if (state == State.STARTED) {
                Timber.tag(TAG).d("CustomerSessionId: $customerSessionId")
                meltaTecClientManager.updateCustomerSessionID(customerSessionId)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex.toString())
        }
    }

    internal val state: State
        get() = meltaTecClientManager.getState()

    private fun isMeltaTecFeatureEnabled() = meltaTecSwitch.isMeltaTecEnabled()

    /**
     * Produce a page identifier by joining the non-empty parts with ":".
     */
    private fun getPageIdentifier(
        section: String?,
        subSection: String?,
        page: String?
    ): String {
        // Null and empty parts are dropped before joining, so no empty segments or doubled ":"
        // appear.
        return listOf(
            OmnitureAnalyticsUtils.platformAndVersionPrefix,
            section ?: "",
            subSection ?: "",
            page ?: ""
        )
            .filter { it.isNotEmpty() }
            .joinToString(":")
    }

    companion object {
        private const val TAG = "MeltaTec"
    }
}
