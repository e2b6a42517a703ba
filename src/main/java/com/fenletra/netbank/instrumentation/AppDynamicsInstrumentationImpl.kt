/*
 * Sends event timings, outcome metrics and errors to the AppDynamics agent. init starts the agent
 * with the key and collector URL from string resources, tags the session with the device id, and
 * keeps the web tracker id current through a subscription; only then does it set isInitialised.
 * The event methods check that flag through shouldLog, so they do nothing until init has
 * succeeded. onEventStarted starts a timer that onEventCompletedSuccessfully or onEventFailed
 * stops under the same eventName before reporting 1 or 0 for the metric. Failures inside these
 * agent calls are caught and logged with Timber rather than thrown.
 */
package com.fenletra.netbank.instrumentation

import android.annotation.SuppressLint
import android.content.Context
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.netbank.R
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import timber.log.Timber
import java.util.Objects

/**
 * [AppDynamicsInstrumentation] implementation that allows you to instrument logs in from your code.
 */
class AppDynamicsInstrumentationImpl(
    private val context: Context,
    private val deviceIdProvider: CbaDeviceIdProvider,
    private val webTrackerRepository: WebTrackerRepository
) : AppDynamicsInstrumentation {

    /**
     * Read from resources only on first use, which is inside init when the agent configuration is
     * built.
     */
    private val appKey by lazy {
        context.getString(R.string.app_dynamics_api_key)
    }

    private val url by lazy {
        context.getString(R.string.app_dynamics_collector_url)
    }

    /**
     * Set only after the agent start, the device id and the subscription all finish without
     * throwing. A failed init leaves it false, so a later init call tries again.
     */
    private var isInitialised = false

    private val shouldLog: Boolean
        get() = isInitialised

    private fun SeverityLevel.toIntSeverityLevel(): Int {
        return when (this) {
            SeverityLevel.INFO -> 0
            SeverityLevel.WARNING -> 1
            SeverityLevel.CRITICAL -> 2
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, and the CheckResult lint suppression
     * silences the warning about it.
     */
    @SuppressLint("CheckResult")
    override fun init() {
        try {
            if (!isInitialised) {
                Instrumentation.start(
                    AgentConfiguration.builder()
                        .withContext(context)
                        .withScreenshotsEnabled(false)
                        .withLoggingLevel(4)
                        .withJSAgentInjectionEnabled(false)
                        .withAppKey(appKey)
                        .withCollectorURL(url)
                        .withCompileTimeInstrumentationCheck(false)
                        .build()
                )
                Instrumentation.setUserData(DEVICE_ID_KEY, deviceIdProvider.getDeviceId())
                // When there is no current id, an empty string is emitted in its place. This sets
                // the user data once at start-up, before any change arrives.
                webTrackerRepository.observeWebTrackerId()
                    // Emit the current id first, then every later change
                    .startWith(webTrackerRepository.getWebTrackerId() ?: "")
                    .subscribe({
                        Instrumentation.setUserData(WEB_TRACKER_ID_KEY, it)
                    }, {
                        // Errors from the id stream are only logged and end the updates. They do
                        // not reset isInitialised.
                        Timber.tag(APP_DYNAMICS_LOG_TAG).e(it)
                    })
                isInitialised = true
            }
        } catch (error: Exception) {
            Timber.tag(APP_DYNAMICS_LOG_TAG).e(error, "AppDynamics couldn't be initialised")
        }
    }

    override fun onEventCompletedSuccessfully(eventName: String, metricName: String) {
        // These checks run outside the try, so a null passed from Java throws NullPointerException
        // to the caller instead of being logged.
        Objects.requireNonNull(eventName, "Event name can't be null!")
        Objects.requireNonNull(metricName, "Metric name can't be null!")
        try {
            if (shouldLog) {
                // Stops the timer that onEventStarted started with the same eventName, then
                // records SUCCESS, which is 1, for the metric.
                Instrumentation.stopTimer(eventName)
                Instrumentation.reportMetric(metricName, SUCCESS)
            }
        } catch (exception: Exception) {
            Timber.tag(APP_DYNAMICS_LOG_TAG)
                .e(exception, "eventName $eventName with metricName $metricName event completing successfully was not successfully logged!")
        }
    }

    override fun onEventFailed(eventName: String, metricName: String) {
        Objects.requireNonNull(eventName, "Event name can't be null!")
        Objects.requireNonNull(metricName, "Metric name can't be null!")
        try {
            if (shouldLog) {
                Instrumentation.stopTimer(eventName)
                // Reports FAILURE, 0, under the same metric name that success reports 1 for, so
                // the metric's values tell the two outcomes apart.
                Instrumentation.reportMetric(metricName, FAILURE)
            }
        } catch (exception: Exception) {
            Timber.tag(APP_DYNAMICS_LOG_TAG)
                .e(exception, "eventName $eventName with metricName $metricName event failing was not successfully logged!")
        }
    }

    override fun onEventFailed(eventName: String, metricName: String, throwable: Throwable) {
        Objects.requireNonNull(eventName, "Event name can't be null!")
        Objects.requireNonNull(metricName, "Metric name can't be null!")
        Objects.requireNonNull(throwable, "Throwable can't be null!")
        try {
            if (shouldLog) {
                // Delegates to the two-argument overload, which checks shouldLog again and catches
                // agent errors itself.
                onEventFailed(eventName, metricName)
            }
        } catch (exception: Exception) {
            Timber.tag(APP_DYNAMICS_LOG_TAG)
                .e(
                    exception,
                    "eventName %s with metricName %s event failing was not successfully logged!",
                    eventName,
                    metricName
                )
        }
    }

    override fun onEventStarted(eventName: String) {
        Objects.requireNonNull(eventName, "Event name can't be null!")
        try {
            if (shouldLog) {
                // Without a successful init no timer starts, and the matching stopTimer in the
                // completion methods is skipped as well.
                Instrumentation.startTimer(eventName)
            }
        } catch (exception: Exception) {
            Timber.tag(APP_DYNAMICS_LOG_TAG)
                .e(
                    exception,
                    "%s event starting was not successfully logged!",
                    eventName
                )
        }
    }

    override fun reportError(throwable: Throwable, severityLevel: SeverityLevel) {
        // Converts the level with toIntSeverityLevel and passes it to the agent with the
        // throwable; for example, WARNING becomes 1.
        Instrumentation.reportError(throwable, severityLevel.toIntSeverityLevel())
    }

    companion object {
        private const val APP_DYNAMICS_LOG_TAG = "AppDynamics"
        private const val DEVICE_ID_KEY = "deviceID"
        private const val WEB_TRACKER_ID_KEY = "webTrackerID"
        /**
         * Metric values reported for an event's outcome: 1 on success and 0 on failure.
         */
        private const val SUCCESS = 1L
        private const val FAILURE = 0L
    }
}
