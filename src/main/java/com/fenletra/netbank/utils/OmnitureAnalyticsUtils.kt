/*
 * Records screen views and user interactions for analytics by building key/value context maps and
 * sending them either to the Adobe client as states and actions or, when the edge flag is on, as
 * mapped edge events. The injected instance only forwards to the companion, which holds all state:
 * the collaborators set by init, the last page name and the branch data. Each public track call
 * enqueues work on one single-threaded executor, so events are built and sent one at a time in
 * call order, and page names recorded by earlier page tasks prefix later interaction names. init
 * must run before any queued task reads its lateinit collaborators.
 */
package com.fenletra.netbank.utils

import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import com.fenletra.analytics.flag.EdgeAnalyticsFlag
import com.fenletra.netbank.aep.mapper.EdgeDataMapper
import com.fenletra.netbank.aep.model.serializeToEdgeData
import com.fenletra.netbank.aep.util.EventType
import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo
import com.fenletra.netbank.analytics.AnalyticsJourneyInfo
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics
import com.fenletra.netbank.feature.dashboard.notificationcentre.NotificationCentreAnalyticsTags
import javax.inject.Inject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Implements the UI-facing interface by turning its arguments into DTOs or companion calls; it
 * keeps no state of its own, so every instance shares the companion's queue, page history and
 * collaborators.
 */
class OmnitureAnalyticsUtils @Inject constructor() : UiOmnitureAnalyticsUtils {

    /**
     * Routes to the companion's two-argument queueTrackInteraction. The name finally sent is built
     * inside the queued task from the last tracked page plus interactionName, so it depends on
     * which page task ran last, not on the pageName passed here.
     */
    @CallSuper
    override fun queueTrackInteractionOnInstance(pageName: String, interactionName: String) {
        queueTrackInteraction(pageName, interactionName)
    }

    @CallSuper
    override fun queueTrackInteractionOnInstance(
        pageName: String,
        sectionName: String,
        interactionName: String,
        productId: String,
        milestone: String,
        contextMap: Map<String, Any>?
    ) {
        // The context map rides on the DTO and is merged after all builder-derived keys, so any of
        // its entries whose key matches one set from these fields replaces that value in the
        // payload.
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(sectionName)
            .pageName(pageName)
            .interaction(interactionName)
            .productId(productId)
            .milestone(milestone)
            .pageContextData(contextMap)
            .build()
        // The returned Future is dropped; the event is built and sent later on the worker thread,
        // so this returns before anything has been tracked.
        trackInteraction(trackInteractionDto)
    }

    @CallSuper
    override fun queueTrackInteractionWithoutIntPrefixOnInstance(
        pageName: String?,
        sectionName: String?,
        interactionName: String?,
        productId: String?,
        milestone: String?
    ) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(sectionName)
            .pageName(pageName)
            .interactionWithoutIntPrefix(interactionName)
            .productId(productId)
            .milestone(milestone)
            .build()
        // Goes through the same DTO path as the overload above, but no context map is attached, so
        // the payload holds only the keys trackInteraction derives from these fields.
        trackInteraction(trackInteractionDto)
    }

    /**
     * Track a page built from the given names
     */
    @CallSuper
    override fun queueTrackPage(pageName: String?, sectionName: String?, subSection: String?, productId: String?, milestone: String?) {
        // trackPage joins "android-app" with each non-empty part in the order section, subsection,
        // sub-subsection, page and channel, so section "home" and page "summary" with the rest
        // null give "android-app:home:summary".
        trackPage(
            TrackPageDto.Builder()
                .section(sectionName)
                .subSection(subSection)
                .pageName(pageName)
                .productId(productId)
                .milestone(milestone)
                .build()
        )
    }

    /**
     * Delegates to sanitiseName; because the parameter here is non-null, the empty-string result
     * that sanitiseName gives for null can't occur through this path.
     */
    override fun sanitiseNameOnInstance(name: String): String {
       return sanitiseName(name)
    }

    companion object {

        /**
         * Pattern "EEEE" gives the full weekday name. Locale.getDefault() is read once when the
         * companion initialises, so a later change of the device locale doesn't change the
         * language of this value.
         */
        @SuppressLint("ConstantLocale")
        private val DAY_OF_THE_WEEK_FORMAT = SimpleDateFormat("EEEE", Locale.getDefault())

        /**
         * "h:mma" gives 12-hour time with no leading zero and the AM/PM marker joined on, e.g.
         * five past nine in the morning formats as "9:05AM" in an English locale; the locale is
         * fixed at initialisation as above.
         */
        @SuppressLint("ConstantLocale")
        private val TIME_OF_THE_DAY_FORMAT = SimpleDateFormat("h:mma", Locale.getDefault())

        /**
         * First segment of every page and interaction name and the value stored under SITE in
         * every payload.
         */
        private const val PLATFORM_NAME = "android-app"
        /**
         * Raw key under which trackInteraction(dto) stores the DTO's interaction type; it also
         * appears in the debug key list.
         */
        private const val INTERACTION_TYPE = "interactiontype"

        /**
         * One core and one maximum thread over an unbounded LinkedBlockingQueue: tasks never run
         * in parallel, run in submission order, and submissions aren't rejected for lack of room.
         */
        private const val TASK_POOL_SIZE = 1
        /**
         * With core-thread timeout enabled below, the single worker stops after this many idle
         * seconds and a fresh thread is started by the next submission.
         */
        private const val TASK_POOL_IDLE_ALIVE_SECONDS = 10

        /**
         * Context data keys that are printed in the debug log.
         */
        private val omniLogItemOnDisplayKeys = ArrayList<String>().apply {
            // Matching in formatOmniDebugLogs is exact and case-sensitive against these strings,
            // so a key sent under a different spelling is sent but not shown in the log line.
            add(Constants.PAGE_NAME.key)
            add(Constants.SECTION.key)
            add(Constants.SUB_SECTION.key)
            add(Constants.APP_VERSION.key)
            add(Constants.TRACKING_TYPE.key)
            add(Constants.VIRTUAL_PAGE_NAME.key)
            add(Constants.TIME.key)
            add(Constants.PRODUCTS.key)
            add(Constants.MILESTONE.key)
            add(Constants.NEAREST_BSB.key)
            add(Constants.NEAREST_BSB_DISTANCE.key)
            add(Constants.WEBTRACKER_ID.key)
            add(Constants.INAPP_DURATION.key)
            add(Constants.TOTAL_DURATION.key)
            add(Constants.APPLICATION_ID.key)
            add(INTERACTION_TYPE)
            add(Constants.MBOX_LOCATION.key)
            add(Constants.BANNER_ID.key)
            add(Constants.CONTROL_TYPE.key)
            // Literal strings are compared the same way as the Constants keys; they only affect
            // debug output, not what is sent.
            add("gmcounter")
            add("gmnames")
            add(Constants.SEARCH_TERM.key)
            add(Constants.SUGGESTED_SEARCH_TERM.key)
            add(Constants.BANNERINTERACTION.key)
            add(INTERACTION_TYPE)
            add("accounttype")
            add("transactiontype")
            add("transactionstatus")
            add("feetype")
            add("categorydrilldowncategory")
            add("categorydrilldownposition")
            add(Constants.FORM_TYPE.key)
            add(Constants.DOC_FORM_TYPE.key)
            add(Constants.CATEGORY_KEY.key)
            add(Constants.SUBCATEGORY_KEY.key)
            add(Constants.OPTION_KEY.key)
            add(Constants.PAGE_TYPE.key)
            add(Constants.TRIBE.key)
            add(Constants.AUTH_STATE.key)
            add(Constants.DISPLAY_TYPE.key)
            add(Constants.ALERT_ACTIVE.key)
            add(Constants.DISPLAY_POS.key)
            add(Constants.DISPLAY_GROUP.key)
            add(Constants.PREDICTED_BILLS_NOTIFICATIONS.key)
            add(Constants.MESSAGE_TYPE.key)
            add(Constants.MESSAGE_SEV.key)
            add("action")
            add(Constants.MODAL_NAME.key)
            add("milestone")
            add("customertype")
            add("tilestate")
            add("rewardtile")
            add("tag")
            add(Constants.SITE.key)
            // The notification centre keys are copied in once when the companion initialises;
            // later changes to that collection aren't seen here.
            addAll(NotificationCentreAnalyticsTags.displayKeys)
            add(Constants.APP_PROFILE_TYPE.key)
        }

        /**
         * Computed on every read, so each event stamps the time at which its task runs on the
         * worker, which can lag the original call if the queue is busy.
         */
        val currentTime: String
            get() = TIME_OF_THE_DAY_FORMAT.format(Date())

        val dayOfWeek: String
            get() = DAY_OF_THE_WEEK_FORMAT.format(Date())

        /**
         * Returns the fixed PLATFORM_NAME; changing it changes the first segment of every page and
         * interaction name and the SITE value.
         */
        val platformAndVersionPrefix: String
            get() = PLATFORM_NAME

        /**
         * Written by callers and read by page tasks on the worker; when it is null or empty, page
         * events omit NEAREST_BSB.
         */
        var branchBsb: String? = null
        /**
         * Sent as NEAREST_BSB_DISTANCE with each page event. Page tasks overwrite it with -999
         * whenever no BSB is set, so a distance assigned without a BSB is replaced at the next
         * page event and stays -999 until reassigned.
         */
        var branchDistance = 0

        /**
         * Created on the first edge conversion and reused afterwards; only touched from the worker
         * thread.
         */
        private var edgeDataMapper: EdgeDataMapper? = null

        /**
         * This and the other lateinit fields below are assigned only in init. A queued task that
         * reads one before init throws, and queueAnalyticTask logs and drops that event.
         */
        private lateinit var versionName: String
        private lateinit var analytics: AdobeAnalytics
        private lateinit var isMaskingEnabled: () -> Boolean
        private lateinit var getWebTrackerId: () -> String
        /**
         * Receives each sent name with its payload after the Adobe call, or the edge event type
         * name with the serialised edge data on the edge path; its Boolean result is ignored
         * everywhere here.
         */
        private lateinit var omnitureConsole: ((pageName: String, pageContextData: Map<String, Any?>) -> Boolean)
        private lateinit var breadcrumb: Breadcrumb

        /**
         * Full name of the last page sent by trackPage or trackPageByName. It is compared to skip
         * a repeated page and forms the prefix of interaction, personalisation and search names;
         * since it is set and read inside queued tasks, it reflects the last page task that ran
         * before the reader.
         */
        private var previousPageName: String? = null
        /**
         * Fallback section used when page and interaction calls pass null; it is read on the
         * caller's thread at the moment the call is queued.
         */
        private var currentSectionName: String? = null

        /**
         * Consulted per event: true sends an edge event through convertContextDataToEdgeData,
         * false sends an Adobe state or action plus the console callback.
         */
        private lateinit var edgeAnalyticsFlag: EdgeAnalyticsFlag

        private var sThreadPoolExecutor: ThreadPoolExecutor =
            ThreadPoolExecutor(
                TASK_POOL_SIZE, TASK_POOL_SIZE,
                TASK_POOL_IDLE_ALIVE_SECONDS.toLong(),
                TimeUnit.SECONDS, LinkedBlockingQueue(),
                Executors.defaultThreadFactory()
            ).apply {
                allowCoreThreadTimeOut(true)
            }

        /**
         * Only stores references; calling it again replaces them, and each queued task uses
         * whatever values are set when it runs. It must complete before the first queued task
         * executes.
         */
        @JvmStatic
        fun init(
            adobeAnalytics: AdobeAnalytics,
            breadcrumb: Breadcrumb,
            isMaskingEnabled: () -> Boolean,
            getWebTrackerId: () -> String,
            versionName: String,
            omnitureConsole: (pageName: String, pageContextData: Map<String, Any?>) -> Boolean,
            edgeAnalyticsFlag: EdgeAnalyticsFlag,
        ) {
            this.analytics = adobeAnalytics
            this.breadcrumb = breadcrumb
            this.isMaskingEnabled = isMaskingEnabled
            this.getWebTrackerId = getWebTrackerId
            this.versionName = versionName
            this.omnitureConsole = omnitureConsole
            this.edgeAnalyticsFlag = edgeAnalyticsFlag
        }

        /**
         * Track a login
         * @param loginName the String for login
         */
        @CallSuper
        @JvmStatic
        fun queueTrackLogin(loginName: String) {
            // Enqueues without exposing the Future, so callers can't wait for or observe the send.
            queueAnalyticTask { trackLogin(loginName) }
        }

        /**
         * Track a personalisation setting
         * @param personalisationName the name of the personalisation
         * @param personalisationValue the value of the personalisation
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPersonalization(personalisationName: String, personalisationValue: String) {
            queueAnalyticTask { trackPersonalization(personalisationName, personalisationValue) }
        }

        /**
         * Track Page with name
         * @param pageName that use pageName to send to tag manager and present in report.
         * @param sectionName that use sectionName to group the pageName and present in report
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageByName(pageName: String?, sectionName: String?): Future<*> {
            // The remaining parts go through as null, so only section and page shape the sent
            // name.
            return queueTrackPageByName(
                pageName,
                sectionName,
                null,
                null,
                null,
                null
            )
        }

        /**
         * Track Page with name
         * @param pageName that use pageName to send to tag manager and present in report.
         * @param sectionName that use sectionName to group the pageName and present in report
         * @param subSectionName that use to store subSection
         * @param subSubSectionName that use to store sub-subSection
         * @param productId that use to store product ID
         * @param mileStone that use to store milestones
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageByName(
            pageName: String?,
            sectionName: String?,
            subSectionName: String?,
            subSubSectionName: String?,
            productId: String?,
            mileStone: String?
        ): Future<*> {
            // The section is resolved here on the caller's thread, so clearing the current section
            // afterwards doesn't change calls already queued.
            val sectionLocal = sectionName ?: currentSectionName
            return queueAnalyticTask {
                // evar27 is passed as null, so ENTITY_TYPE is never set through this path.
                trackPageByName(
                    pageName,
                    sectionLocal,
                    subSectionName,
                    subSubSectionName,
                    productId,
                    mileStone,
                    null
                )
            }
        }

        /**
         * Track Page Interaction
         * @param pageName that use to store a template in tag manager
         * @param interactionName that use to store specific account action, for example, transfer
         * money, view all, filter.
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageInteraction(
            pageName: String?,
            interactionName: String?
        ) {
            // When currentSectionName is null, the six-argument overload finds it null again and
            // the name is built with no section segment.
            queueTrackPageInteraction(
                currentSectionName,
                pageName,
                interactionName
            )
        }

        /**
         * Track Page Interaction
         * @param pageName that use to store a template in tag manager
         * @param sectionName that use to group the pageName and present in report
         * @param interactionName that use to store specific account action, for example, transfer
         * money, view all, filter.
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageInteraction(
            sectionName: String?,
            pageName: String?,
            interactionName: String?
        ) {
            queueTrackPageInteraction(
                sectionName,
                pageName,
                interactionName,
                null,
                null
            )
        }

        /**
         * Track Page Interaction
         * @param sectionName that use to group the pageName and present in report
         * @param pageName that use to store a template in tag manager
         * @param interactionName that use to store specific account action
         * @param productId that use to store product ID
         * @param mileStone that use to store milestones
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageInteraction(
            sectionName: String?,
            pageName: String?,
            interactionName: String?,
            productId: String?,
            mileStone: String?
        ) {
            queueTrackPageInteraction(
                sectionName,
                pageName,
                interactionName,
                productId,
                mileStone,
                null
            )
        }

        /**
         * Track Page Interaction
         * @param sectionName that use to group the pageName; the current section is used when null
         * @param pageName that use to store a template in tag manager
         * @param interactionName that use to store specific account action
         * @param productId that use to store product ID
         * @param mileStone that use to store milestones
         * @param applicationId that use to store the application ID
         */
        @CallSuper
        @JvmStatic
        fun queueTrackPageInteraction(
            sectionName: String?,
            pageName: String?,
            interactionName: String?,
            productId: String?,
            mileStone: String?,
            applicationId: String?
        ) {
            // Resolved before queueing, as in queueTrackPageByName, so the section in effect at
            // call time is the one sent.
            val sectionLocal = sectionName ?: currentSectionName
            queueAnalyticTask {
                trackPageInteraction(
                    sectionLocal,
                    pageName,
                    interactionName,
                    productId,
                    mileStone,
                    applicationId
                )
            }
        }

        /**
         * Track an interaction on the previous page
         * @param interactionName the name of the interaction
         */
        @CallSuper
        @JvmStatic
        fun queueTrackInteraction(interactionName: String?) {
            // With every other part null, the sent name is the last page name, a colon and
            // interactionName.
            queueTrackInteraction(
                null,
                interactionName,
                null,
                null,
                null
            )
        }

        /**
         * Track an interaction on the previous page
         * @param pageName that use to store a template in tag manager
         * @param interactionName that use to store specific account action, for example, transfer
         * money, view all, filter.
         * @param productId that use to store product ID
         * @param eventId that use to store eventId
         */
        @CallSuper
        @JvmStatic
        fun queueTrackInteraction(
            pageName: String?,
            interactionName: String?,
            productId: String?,
            eventId: String?
        ) {
            queueTrackInteraction(
                pageName = pageName,
                interactionName = interactionName,
                interactionCode = null,
                productId = productId,
                eventId = eventId
            )
        }

        /**
         * Track an interaction on the previous page
         * @param pageName the String to pageName
         * @param interactionName the name of the interaction
         */
        @CallSuper
        @JvmStatic
        fun queueTrackInteraction(
            pageName: String?,
            interactionName: String?
        ) {
            queueTrackInteraction(
                pageName,
                interactionName,
                null,
                null,
                null
            )
        }

        /**
         * Track an interaction on the previous page
         * @param pageName the String to pageName
         * @param interactionName the name of the interaction
         * @param interactionCode the code of the interaction
         * @param productId that use to store product ID
         * @param eventId that use to store eventId
         */
        @CallSuper
        @JvmStatic
        fun queueTrackInteraction(
            pageName: String?,
            interactionName: String?,
            interactionCode: String?,
            productId: String?,
            eventId: String?
        ) {
            // The name is built from previousPageName inside the task, so the interaction is
            // attached to the page whose task ran last before this one, not necessarily the page
            // on screen when the call was made.
            queueAnalyticTask {
                trackInteraction(
                    pageName,
                    interactionName,
                    interactionCode,
                    productId,
                    eventId
                )
            }
        }

        /**
         * Send login details to Omniture for reporting
         */
        @CallSuper
        private fun trackLogin(loginName: String?) {
            // Only the platform prefixes a login, not the last page: login name "pin" gives
            // "android-app:pin".
            val previousPage = "$platformAndVersionPrefix:$loginName"
            val map = mutableMapOf<ContextDataKey, Any?>()
            map[Constants.VIRTUAL_PAGE_NAME] = previousPage
            // Every login event carries this fixed milestone regardless of the login name.
            map[Constants.MILESTONE] = "androidapp-login"

            // The supplier from init is invoked at send time, so the ID reflects its value when
            // the task runs.
            map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
            map[Constants.TRACKING_TYPE] = "action"
            map[Constants.CONTROL_TYPE] = "click"
            map[Constants.SITE] = platformAndVersionPrefix

            // Profile
            addCurrentProfileType(map)

            // toMap takes a read-only copy of the built map, which is then used by whichever
            // branch runs.
            val pageContextData = map.toMap()
            // On the edge path getContextData turns the keys into their strings, and TRACKING_TYPE
            // "action" makes getEventType pick CLICK unless the offer-display check matches.
            if (edgeAnalyticsFlag.variation()) {
                // Send edge event
                convertContextDataToEdgeData(getContextData(pageContextData))
            } else {
                // Omniture adobe analytics
                val maskedContextData: Map<String, Any?> =
                    MaskingOmniturePayload.maskIfRequired(
                        { true },
                        pageContextData
                    )
                // The virtual page name doubles as the Adobe action name; the console callback
                // then gets the same name and masked map.
                analytics.trackAction(previousPage, maskedContextData)
                omnitureConsole(previousPage, maskedContextData)
            }

            // The breadcrumb is recorded after either branch, so it also runs when the edge flag
            // is on.
            breadcrumb.leave(previousPage)
        }

        /**
         * Send personalisation in Omniture for reporting
         * @param personalisationName the name of the personalisation
         * @param personalisationValue the value of the personalisation
         */
        @CallSuper
        private fun trackPersonalization(personalisationName: String?, personalisationValue: String?) {
            // Uses the last page name as prefix: page "android-app:settings", name "theme" and
            // value "dark" give "android-app:settings:personalisation:theme - dark"; a null part
            // appears as the text "null".
            val previousPage = "$previousPageName:personalisation:$personalisationName - $personalisationValue"
            val map = mutableMapOf<ContextDataKey, Any?>()
            map[Constants.VIRTUAL_PAGE_NAME] = previousPage

            map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
            map[Constants.TRACKING_TYPE] = "action"
            map[Constants.CONTROL_TYPE] = "click"
            map[Constants.SITE] = platformAndVersionPrefix

            // Profile
            addCurrentProfileType(map)

            val pageContextData = map.toMap()
            if (edgeAnalyticsFlag.variation()) {
                // Send edge event
                convertContextDataToEdgeData(getContextData(pageContextData))
            } else {
                // Omniture adobe analytics
                val maskedContextData: Map<String, Any?> =
                    MaskingOmniturePayload.maskIfRequired(
                        { true },
                        pageContextData
                    )
                analytics.trackAction(previousPage, maskedContextData)
                omnitureConsole(previousPage, maskedContextData)
            }
        }

        /**
         * Send a page interaction to Omniture for reporting
         * @param pageName Name of the page triggered the event
         */
        @CallSuper
        private fun trackPageInteraction(
            sectionName: String?,
            pageName: String?,
            interactionName: String?,
            productId: String?,
            mileStone: String?,
            applicationId: String?
        ) {
            // The local name shadows the parameter, so the payload, action name, console and
            // breadcrumb below all use the full built name; a null section and page "summary" with
            // interaction "tap" give "android-app:summary:tap".
            val interactionName = generateInteractionName(sectionName, pageName, interactionName)
            val map = mutableMapOf<ContextDataKey, Any?>()
            map[Constants.VIRTUAL_PAGE_NAME] = interactionName

            map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
            map[Constants.TRACKING_TYPE] = "action"
            map[Constants.CONTROL_TYPE] = "click"
            map[Constants.SITE] = platformAndVersionPrefix

            if (!productId.isNullOrEmpty()) {
                // The products value keeps the category slot of the Adobe products string empty:
                // product ID "p1" is sent as ";p1".
                map[Constants.PRODUCTS] = ";$productId"
            }

            // Null or empty values leave MILESTONE out entirely rather than sending an empty
            // value; the product and application ID checks behave the same way.
            if (!mileStone.isNullOrEmpty()) {
                map[Constants.MILESTONE] = mileStone
            }

            if (!applicationId.isNullOrEmpty()) {
                map[Constants.APPLICATION_ID] = applicationId
            }

            //Profile
            addCurrentProfileType(map)

            val pageContextData = map.toMap()
            if (edgeAnalyticsFlag.variation()) {
                // Send edge event
                convertContextDataToEdgeData(getContextData(pageContextData))
            } else {
                // Omniture adobe analytics
                val maskedContextData: Map<String, Any?> =
                    MaskingOmniturePayload.maskIfRequired(
                        { true },
                        pageContextData
                    )
                analytics.trackAction(interactionName, maskedContextData)
                omnitureConsole(
                    interactionName,
                    maskedContextData
                )

                // Only keys listed in omniLogItemOnDisplayKeys appear in this debug line; the edge
                // path writes no such line.
                Timber.d(formatOmniDebugLogs("Omni-pageInteract - ", maskedContextData))
            }

            breadcrumb.leave(interactionName)
        }

        /**
         * Send an interaction on the previous page to Omniture for reporting
         * @param pageName the String to pageName
         */
        @CallSuper
        private fun trackInteraction(
            pageName: String?,
            interactionName: String?,
            interactionCode: String?,
            productId: String?,
            eventId: String?
        ) {
            // Ignores pageName and prefixes the last page: previous page "android-app:home" with
            // interaction "tap" gives "android-app:home:tap"; before any page has been sent the
            // prefix is the text "null".
            val interactionName = "$previousPageName:$interactionName"
            val map = mutableMapOf<ContextDataKey, Any?>()
            map[Constants.VIRTUAL_PAGE_NAME] = interactionName

            map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
            map[Constants.TRACKING_TYPE] = "action"
            map[Constants.CONTROL_TYPE] = "click"
            map[Constants.SITE] = platformAndVersionPrefix

            // The event ID is sent under MILESTONE, not under a key of its own.
            if (!eventId.isNullOrEmpty()) {
                map[Constants.MILESTONE] = eventId
            }

            // Profile
            addCurrentProfileType(map)

            if (!productId.isNullOrEmpty()) {
                map[Constants.PRODUCTS] = ";$productId"
            }

            val pageContextData = map.toMap()
            if (edgeAnalyticsFlag.variation()) {
                convertContextDataToEdgeData(getContextData(pageContextData))
            } else {
                val maskedContextData: Map<String, Any?> =
                    MaskingOmniturePayload.maskIfRequired(
                        { true },
                        pageContextData
                    )
                analytics.trackAction(interactionName, maskedContextData)
                omnitureConsole(
                    interactionName,
                    maskedContextData
                )

                Timber.d(formatOmniDebugLogs("Omni-interact ", maskedContextData))
            }
            breadcrumb.leave(interactionName)
        }

        /**
         * Send advance Track Page details to Omniture for reporting
         * @param trackPageDto TrackPage details
         */
        @CallSuper
        @JvmStatic
        fun trackPage(
            trackPageDto: TrackPageDto
        ): Future<*> {
            return queueAnalyticTask {
                // Builds the full page name from non-empty parts only, so null or empty parts
                // never leave doubled colons.
                val sb = StringBuilder()

                fun appendSection(value: String?) {
                    if (!value.isNullOrEmpty()) sb.append(":").append(value)
                }

                sb.append(platformAndVersionPrefix)
                appendSection(trackPageDto.section)
                appendSection(trackPageDto.subSection)
                appendSection(trackPageDto.subSubSection)
                appendSection(trackPageDto.pageName)
                appendSection(trackPageDto.channel)

                val pageName = sb.toString()
                // The breadcrumb is recorded before the repeat check, so a page that is skipped as
                // a repeat still appears in it.
                breadcrumb.leave(pageName)

                // A page is sent when none has been sent yet, when the DTO asks to bypass the
                // check, or when its name differs: tracking "android-app:home" twice in a row
                // sends once unless skipPreviousPagenameCheck is set.
                if (previousPageName.isNullOrEmpty()
                    || trackPageDto.skipPreviousPagenameCheck || previousPageName != pageName
                ) {

                    // Stored before the payload is built, so if a later step throws the name still
                    // counts as sent and an immediate repeat is skipped.
                    previousPageName = pageName
                    val map = mutableMapOf<ContextDataKey, Any?>()

                    // With no BSB known the distance is forced to -999 and that shared value is
                    // sent below; with a BSB the current distance is sent unchanged.
                    if (!branchBsb.isNullOrEmpty()) {
                        map[Constants.NEAREST_BSB] = branchBsb
                    } else {
                        branchDistance = -999
                    }

                    map[Constants.NEAREST_BSB_DISTANCE] = branchDistance

                    map[Constants.SITE] = platformAndVersionPrefix

                    // "state" routes this to trackState on the Adobe path and makes getEventType
                    // pick VIEW on the edge path.
                    map[Constants.TRACKING_TYPE] = "state"
                    map[Constants.SECTION] = trackPageDto.section
                    map[Constants.SUB_SECTION] = trackPageDto.subSection
                    map[Constants.SUB_SUB_SECTION] = trackPageDto.subSubSection
                    map[Constants.PAGE] = trackPageDto.pageName
                    // Time and day come from the default-locale formatters evaluated at task run
                    // time.
                    map[Constants.TIME] = currentTime
                    map[Constants.DAY] = dayOfWeek
                    map[Constants.PAGE_NAME] = pageName
                    map[Constants.VIRTUAL_PAGE_NAME] = pageName
                    map[Constants.APP_VERSION] = versionName
                    map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
                    // PREVIOUS_PAGE is read before setPreviousLocation replaces it, so it holds
                    // the location of the prior page; swapping these steps would report the
                    // current page as its own previous page.
                    if (AnalyticsJourneyInfo.previousLocation.isNotEmpty()) {
                        map[Constants.PREVIOUS_PAGE] = AnalyticsJourneyInfo.previousLocation
                    }
                    AnalyticsJourneyInfo.setPreviousLocation(
                        trackPageDto.section,
                        trackPageDto.subSection,
                        trackPageDto.pageName
                    )

                    //App Profile
                    addCurrentProfileType(map)

                    // Same empty-category products format as the interaction paths: "p1" becomes
                    // ";p1".
                    if (!trackPageDto.productId.isNullOrEmpty()) {
                        map[Constants.PRODUCTS] = ";${trackPageDto.productId}"
                    }

                    if (!trackPageDto.milestone.isNullOrEmpty()) {
                        map[Constants.MILESTONE] = trackPageDto.milestone!!
                    }

                    if (!trackPageDto.applicationId.isNullOrEmpty()) {
                        map[Constants.APPLICATION_ID] = trackPageDto.applicationId!!
                    }

                    if (!trackPageDto.evar27.isNullOrEmpty()) {
                        map[Constants.ENTITY_TYPE] = trackPageDto.evar27!!
                    }

                    // Caller context data is merged last, so a caller key equal to one set above,
                    // such as SITE or the profile key, replaces that value.
                    trackPageDto.contextData?.let { contextMap ->
                        val newMap: Map<ContextDataKey, Any?> =
                            contextMap.entries.associate { (k, v) ->
                                ContextDataKey(k) to v
                            }

                        map += newMap
                    }

                    val pageContextData = map.toMap()
                    if (edgeAnalyticsFlag.variation()) {
                        // Send edge event
                        convertContextDataToEdgeData(getContextData(pageContextData))
                    } else {
                        // Omniture adobe analytics
                        val maskedContextData: Map<String, Any?> =
                            MaskingOmniturePayload.maskIfRequired(
                                { true },
                                pageContextData
                            )
                        // Sent as a state under the full page name, unlike the interaction paths,
                        // which send actions.
                        analytics.trackState(
                            pageName,
                            maskedContextData
                        )
                        omnitureConsole(
                            pageName,
                            maskedContextData
                        )

                        Timber.d(formatOmniDebugLogs("Omni-page", maskedContextData))
                    }
                }
            }

        }

        /**
         * Send Track Page details to Omniture for reporting
         * @param pageName Name of the page triggered the event
         */
        @CallSuper
        private fun trackPageByName(
            pageName: String?,
            sectionName: String?,
            subSectionName: String?,
            subSubSectionName: String?,
            productId: String?,
            mileStone: String?,
            evar27: String?
        ) {
            // isNullOrBlank here skips a whitespace-only section as well: section " " and page
            // "summary" give "android-app:summary", while section "home" gives
            // "android-app:home:summary".
            val previousPage =
                if (!sectionName.isNullOrBlank())
                    "$platformAndVersionPrefix:$sectionName:$pageName"
                else
                    "$platformAndVersionPrefix:$pageName"

            // Recorded before the repeat check, so repeated pages still reach the breadcrumb.
            breadcrumb.leave(previousPage)

            // There is no bypass flag on this path: the same name twice in a row is sent once.
            if (previousPageName.isNullOrEmpty() || previousPageName != previousPage) {
                previousPageName = previousPage
                val map = mutableMapOf<ContextDataKey, Any?>()

                if (!branchBsb.isNullOrEmpty()) {
                    map[Constants.NEAREST_BSB] = branchBsb
                }else
                    branchDistance = -999

                map[Constants.NEAREST_BSB_DISTANCE] = branchDistance
                map[Constants.SITE] = platformAndVersionPrefix
                map[Constants.TRACKING_TYPE] = "state"
                map[Constants.SECTION] = sectionName
                map[Constants.SUB_SECTION] = pageName
                map[Constants.SUB_SUB_SECTION] = subSubSectionName
                map[Constants.TIME] = currentTime
                map[Constants.DAY] = dayOfWeek
                map[Constants.PAGE_NAME] = previousPage
                map[Constants.APP_VERSION] = versionName
                map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""

                // Read before being replaced on the next line, for the same reason as in
                // trackPage.
                val previousLocation = AnalyticsJourneyInfo.previousLocation
                if (previousLocation.isNotEmpty()) {
                    map[Constants.PREVIOUS_PAGE] = previousLocation
                }
                AnalyticsJourneyInfo.setPreviousLocation(sectionName, subSectionName, pageName)

                //Profile
                addCurrentProfileType(map)

                if (!productId.isNullOrEmpty()) {
                    map[Constants.PRODUCTS] = ";$productId"
                }

                if (!mileStone.isNullOrEmpty()) {
                    map[Constants.MILESTONE] = mileStone
                }

                if (!subSectionName.isNullOrEmpty()) {
                    map[Constants.APPLICATION_ID] = subSectionName
                }

                if (!evar27.isNullOrEmpty()) {
                    map[Constants.ENTITY_TYPE] = evar27
                }

                val pageContextData = map.toMap()
                if (edgeAnalyticsFlag.variation()) {
                    // Send edge event
                    convertContextDataToEdgeData(getContextData(pageContextData))
                } else {
                    // Omniture adobe analytics
                    val maskedContextData: Map<String, Any?> =
                        MaskingOmniturePayload.maskIfRequired(
                            { true },
                            pageContextData
                        )
                    analytics.trackState(
                        previousPage,
                        maskedContextData
                    )
                    omnitureConsole(
                        previousPage,
                        maskedContextData
                    )

                    Timber.d(formatOmniDebugLogs("Omni-page", maskedContextData))
                }
            }
        }

        /**
         * Queue a Search Track
         * @param milestone
         * @param searchTerm
         * @param suggestedTerm
         * @param numberOfResult
         * @param numberOfResultByType
         * @param typeOfResult
         */
        @CallSuper
        private fun trackSearchInteraction(
            milestone: String?,
            searchTerm: String?,
            suggestedTerm: String?,
            numberOfResult: Int,
            numberOfResultByType: String?,
            typeOfResult: String?
        ) {
            // This function itself enqueues, and its public callers already call it from inside a
            // task, so the event is built in a second task that runs after anything queued in
            // between.
            queueAnalyticTask {
                val map = mutableMapOf<ContextDataKey, Any?>()
                // PAGE_NAME takes the last page name; this event sets no VIRTUAL_PAGE_NAME or
                // WEBTRACKER_ID.
                map[Constants.PAGE_NAME] = previousPageName
                map[Constants.MILESTONE] = milestone
                map[Constants.TRACKING_TYPE] = "action"
                map[Constants.CONTROL_TYPE] = "click"
                map[Constants.SITE] = platformAndVersionPrefix

                // Both terms must be non-null; if either is missing, neither is sent.
                if (searchTerm != null && suggestedTerm != null) {
                    map[Constants.SEARCH_TERM] = searchTerm
                    map[Constants.SUGGESTED_SEARCH_TERM] = suggestedTerm
                }

                if (numberOfResult != -1) { // -1 marks a call that carries no result count
                    map[Constants.NUMBER_OF_RESULTS] = numberOfResult
                    map[Constants.NUMBER_OF_RESULTS_BY_TYPE] = numberOfResultByType
                }

                // A non-null result type adds TYPE_OF_RESULT and logs under the click tag;
                // otherwise only the display log line is written.
                if (typeOfResult != null) {
                    map[Constants.TYPE_OF_RESULT] = typeOfResult
                    Timber.tag("Omni-search-click: ").v("milestone: " + milestone + " - typeOfResult: " + typeOfResult)
                } else {
                    Timber.tag("Omni-search-display: ").v(
                        "milestone: " + milestone + " - searchTerm: " + searchTerm + " - suggestedSearchTerm: " + suggestedTerm + " - numberOfResult: " + numberOfResult + " - numberOfResultByType: " + numberOfResultByType
                    )
                }

                // Profile
                addCurrentProfileType(map)

                val pageContextData = map.toMap()
                if (edgeAnalyticsFlag.variation()) {
                    convertContextDataToEdgeData(getContextData(pageContextData))
                } else {
                    val maskedContextData: Map<String, Any?> =
                        MaskingOmniturePayload.maskIfRequired(
                            { true },
                            pageContextData
                        )
                    // If no page has been sent yet, previousPageName!! throws; queueAnalyticTask
                    // logs it and the event is dropped. The edge branch doesn't read it here.
                    analytics.trackAction(
                        previousPageName!!,
                        maskedContextData
                    )
                    omnitureConsole(previousPageName!!, maskedContextData)

                    Timber.d(formatOmniDebugLogs("Omni-interact ", maskedContextData))
                }
            }
        }

        /**
         * Queue a Search Track
         */
        @CallSuper
        private fun trackSearchInteraction(interactionName: String?, eiParam: String?) {
            // Also enqueues from within the caller's task, as the overload above does.
            queueAnalyticTask {
                // Prefixed like other interactions: last page "android-app:search" and name "open"
                // give "android-app:search:open".
                val interactionName = "$previousPageName:$interactionName"
                val map = mutableMapOf<ContextDataKey, Any?>()
                map[Constants.VIRTUAL_PAGE_NAME] = interactionName
                map[Constants.TRACKING_TYPE] = "action"
                map[Constants.CONTROL_TYPE] = "click"
                map[Constants.SITE] = platformAndVersionPrefix

                // Profile
                addCurrentProfileType(map)

                // EI_PARAM is added only when given; it is set after the profile key and doesn't
                // collide with it.
                if (eiParam != null) {
                    map[Constants.EI_PARAM] = eiParam
                    Timber.tag("Omni-search-click: ").v("eiParam: $eiParam")
                }

                val pageContextData = map.toMap()
                if (edgeAnalyticsFlag.variation()) {
                    convertContextDataToEdgeData(getContextData(pageContextData))
                } else {
                    val maskedContextData: Map<String, Any?> =
                        MaskingOmniturePayload.maskIfRequired(
                            { true },
                            pageContextData
                        )
                    analytics.trackAction(interactionName, maskedContextData)
                    omnitureConsole(
                        interactionName,
                        maskedContextData
                    )

                    Timber.d(formatOmniDebugLogs("Omni-interact ", maskedContextData))
                }

                breadcrumb.leave(interactionName)
            }
        }

        /**
         * Create and store Search Track
         * @param milestone The milestone of this search track
         * @param site Name of the site triggered the event
         * @param featureName Name of the feature triggered the event
         */
        @CallSuper
        @JvmStatic
        fun queueSearchInteraction(
            milestone: String,
            site: String?,
            featureName: String?
        ) {
            // Null parts become the text "null": site null and feature "faq" give "null:faq".
            queueAnalyticTask {
                val eiParam = "$site:$featureName"
                // The built value lands in the typeOfResult slot, so it is sent under
                // TYPE_OF_RESULT and logged as a search click, with no search terms or result
                // counts.
                trackSearchInteraction(
                    milestone,
                    null,
                    null,
                    -1,
                    null,
                    eiParam
                )
            }
        }

        /**
         * Create and store Search Track
         * @param milestone The milestone of this search track
         */
        @CallSuper
        @JvmStatic
        fun queueSearchInteraction(
            milestone: String,
            searchTerm: String?,
            suggestedSearchTerm: String?,
            numberOfResults: Int,
            numberOfResultsByType: String?
        ) {
            queueAnalyticTask {
                trackSearchInteraction(
                    milestone,
                    searchTerm,
                    suggestedSearchTerm,
                    numberOfResults,
                    numberOfResultsByType,
                    null
                )
            }
        }

        /**
         * Create and store Search Track
         * @param interactionName The name of the search interaction
         * @param eiParam The ei parameter of the search interaction
         */
        @CallSuper
        @JvmStatic
        fun queueSearchInteraction(
            interactionName: String,
            eiParam: String?
        ) {
            // The queued task calls a function that enqueues again, so the event is sent two queue
            // hops after this call.
            queueAnalyticTask { trackSearchInteraction(interactionName, eiParam) }
        }

        /**
         * Returns the Future of the queued task; because queueAnalyticTask catches exceptions,
         * get() completes normally even when sending failed.
         */
        @CallSuper
        @JvmStatic
        fun trackInteraction(
            trackInteractionDto: TrackInteractionDto
        ): Future<*> {
            return queueAnalyticTask {
                val sb = StringBuilder()

                fun appendSection(value: String?) {
                    if (!value.isNullOrEmpty()) sb.append(":").append(value)
                }

                // Builds the full name from non-empty parts, with the banner ID last: section
                // "home", page "offers" and banner "b1" give "android-app:home:offers:b1".
                sb.append(platformAndVersionPrefix)
                appendSection(trackInteractionDto.section)
                appendSection(trackInteractionDto.subSection)
                appendSection(trackInteractionDto.subSubSection)
                appendSection(trackInteractionDto.pageName)
                appendSection(trackInteractionDto.bannerId)

                val interactionName = sb.toString()

                val map = mutableMapOf<ContextDataKey, Any?>()

                if (!trackInteractionDto.bannerId.isNullOrEmpty()) {
                    map[Constants.BANNER_ID] = trackInteractionDto.bannerId!!
                }

                // Proposition ID and offer location are added only when the edge flag is on, so
                // Adobe payloads never carry them.
                if (edgeAnalyticsFlag.variation()) {
                    if (!trackInteractionDto.propositionId.isNullOrEmpty()) {
                        map[Constants.PROPOSITION_ID] = trackInteractionDto.propositionId!!
                    }

                    if (!trackInteractionDto.offerLocation.isNullOrEmpty()) {
                        map[Constants.OFFER_LOCATION] = trackInteractionDto.offerLocation!!
                    }
                }

                map[Constants.SITE] = platformAndVersionPrefix

                // Runs after the name is built because it falls back to that name when no virtual
                // page name is set.
                addBannerInteraction(
                    map,
                    trackInteractionDto.interactionType,
                    trackInteractionDto.virtualPageName,
                    interactionName
                )

                map[Constants.WEBTRACKER_ID] = getWebTrackerId() ?: ""
                map[Constants.TRACKING_TYPE] = "action"

                map[Constants.SECTION] = trackInteractionDto.section
                map[Constants.SUB_SECTION] = trackInteractionDto.subSection
                map[Constants.PAGE] = trackInteractionDto.pageName

                // A virtual page name replaces both name keys in the payload, but the action and
                // breadcrumb still default to the built name unless the DTO sets an action.
                if (!trackInteractionDto.virtualPageName.isNullOrEmpty()) {
                    map[Constants.VIRTUAL_PAGE_NAME] = trackInteractionDto.virtualPageName!!
                    map[Constants.PAGE_NAME] = trackInteractionDto.virtualPageName!!
                } else {
                    map[Constants.VIRTUAL_PAGE_NAME] = interactionName
                    map[Constants.PAGE_NAME] = interactionName
                }

                if (!trackInteractionDto.interaction.isNullOrEmpty()) {
                    // The DTO's interaction text is stored under the raw "tag" key.
                    map[ContextDataKey("tag")] = trackInteractionDto.interaction!!
                }

                // Profile
                addCurrentProfileType(map)

                // Defaults to "click" whenever the DTO gives no control type.
                if (!trackInteractionDto.controlType.isNullOrEmpty()) {
                    map[Constants.CONTROL_TYPE] = trackInteractionDto.controlType!!
                } else {
                    map[Constants.CONTROL_TYPE] = "click"
                }

                if (!trackInteractionDto.productId.isNullOrEmpty()) {
                    map[Constants.PRODUCTS] = ";${trackInteractionDto.productId}"
                }

                if (!trackInteractionDto.milestone.isNullOrEmpty()) {
                    map[Constants.MILESTONE] = trackInteractionDto.milestone!!
                }

                if (!trackInteractionDto.applicationId.isNullOrEmpty()) {
                    map[Constants.APPLICATION_ID] = trackInteractionDto.applicationId!!
                }
                if (!trackInteractionDto.interactionType.isNullOrEmpty()) {
                    map[ContextDataKey(INTERACTION_TYPE)] = trackInteractionDto.interactionType!!
                }
                if (!trackInteractionDto.mboxLocation.isNullOrEmpty()) {
                    map[Constants.MBOX_LOCATION] = trackInteractionDto.mboxLocation!!
                }

                // Merged last, so caller keys replace any same-named key set above, including
                // control type and profile type.
                trackInteractionDto.contextData?.let { contextMap ->
                    val newMap: Map<ContextDataKey, Any?> =
                        contextMap.entries.associate { (k, v) ->
                            ContextDataKey(k) to v
                        }

                    map += newMap
                }

                val pageContextData = map.toMap()

                // The action becomes the Adobe action name, the console name and the breadcrumb;
                // the edge event doesn't use it.
                val action = if (!trackInteractionDto.action.isNullOrEmpty())
                    trackInteractionDto.action!!
                else
                    interactionName

                if (edgeAnalyticsFlag.variation()) {
                    convertContextDataToEdgeData(getContextData(pageContextData))
                } else {
                    val maskedContextData: Map<String, Any?> =
                        MaskingOmniturePayload.maskIfRequired(
                            { true },
                            pageContextData
                        )

                    analytics.trackAction(action, maskedContextData)
                    omnitureConsole(
                        action,
                        maskedContextData
                    )

                    Timber.d(formatOmniDebugLogs("Omni-pageInteract - ", maskedContextData))
                }

                // Recorded on both branches, after the send attempt.
                breadcrumb.leave(action)
            }
        }

        /**
         * Sets BANNERINTERACTION only for the two exact, case-sensitive types used by the offer
         * functions below; any other or empty type leaves the map untouched. The virtual page name
         * is preferred, otherwise the full built name is used.
         */
        private fun addBannerInteraction(
            map: MutableMap<ContextDataKey, Any?>,
            interactionType: String?,
            virtualPageName: String?,
            wholeInteractionName: String
        ) {
            if (!interactionType.isNullOrEmpty()) {
                if (interactionType == "Banner click" || interactionType == "Mbox Success") {
                    if (!virtualPageName.isNullOrEmpty()) {
                        map[Constants.BANNERINTERACTION] = virtualPageName
                    } else {
                        map[Constants.BANNERINTERACTION] = wholeInteractionName
                    }
                }
            }
        }

        /**
         * Send offer impression details to Omniture for reporting
         * @param mboxLocation the String mboxLocation
         * @param virtualPageName the String virtualPageName
         * @param bannerId the String bannerId
         * @param contextData the Map contextData
         */
        @CallSuper
        fun trackOfferImpression(
            mboxLocation: String?,
            virtualPageName: String?,
            bannerId: String?,
            contextData: Map<String, Any>
        ) {
            // mboxLocation fills both the mbox and offer location fields and virtualPageName
            // doubles as the proposition ID; the "Mbox Success" type makes addBannerInteraction
            // add BANNERINTERACTION.
            val impressionData = TrackInteractionDto.Builder()
                .virtualPageName(virtualPageName)
                .mboxLocation(mboxLocation)
                .bannerId(bannerId)
                .offerLocation(mboxLocation)
                .propositionId(virtualPageName)
                .interactionType("Mbox Success")
                .action("android-app mbox impression")
                .pageContextData(contextData)
                .build()
            // Queued like any DTO interaction; the Future is dropped, so callers can't wait for
            // the send.
            trackInteraction(impressionData)
        }

        /**
         * Send offer interaction details to Omniture for reporting
         * @param bannerId the String bannerId
         * @param offerLocation the String offerLocation
         * @param propositionId the String propositionId
         * @param virtualPageName the String virtualPageName
         */
        @CallSuper
        fun trackOfferInteraction(
            bannerId: String?,
            offerLocation: String?,
            propositionId: String?,
            virtualPageName: String?
        ) {
            // Like the impression above, but with the "Banner click" type, a fixed click action,
            // and no mbox location or context data.
            val bannerClickData: TrackInteractionDto =
                TrackInteractionDto.Builder()
                    .virtualPageName(virtualPageName)
                    .bannerId(bannerId)
                    .offerLocation(offerLocation)
                    .propositionId(propositionId)
                    .interactionType("Banner click")
                    .action("android-app mbox banner click")
                    .build()
            trackInteraction(bannerClickData)
        }

        /**
         * When no profile state is known, the profile key is simply absent from the payload.
         */
        private fun addCurrentProfileType(map: MutableMap<ContextDataKey, Any?>) {
            val currentProfileState = AnalyticsAppProfileInfo.currentProfileState
            if (currentProfileState != null) {
                map[Constants.APP_PROFILE_TYPE] = currentProfileState.analyticsValue
            }
        }

        /**
         * Lists only known keys, in map order, each followed by "|": a map with milestone "x" and
         * an unlisted key gives "Omni-interact  ->milestone:x|" for prefix "Omni-interact ".
         */
        fun formatOmniDebugLogs(interaction: String, pageContextData: Map<String, Any?>): String {
            val sb = StringBuilder()
            sb.append("$interaction ->")
            for (key in pageContextData.keys) {
                if (omniLogItemOnDisplayKeys.contains(key)) {
                    sb.append("$key:${pageContextData[key]}|")
                }
            }

            return sb.toString()
        }

        /**
         * Sanitises account own analytics name into lowercased, hyphen-separated string
         * @param name - the name to be converted
         * @return - converted name
         */
        @JvmStatic
        fun sanitiseName(name: String?): String {
            // Only spaces are replaced and the result is lowercased without locale rules: "My
            // Account" gives "my-account"; null gives "".
            return name?.replace(" ", "-")?.lowercase(Locale.ROOT) ?: ""
        }

        private fun generateInteractionName(
            sectionName: String?,
            pageName: String?,
            interactionName: String?
        ): String {
            // Parts are joined with colons, so section "home", page "summary", interaction "tap"
            // gives "android-app:home:summary:tap"; blank section or page are left out but a null
            // interaction appends "null".
            return StringBuilder()
                .append(platformAndVersionPrefix)
                .apply { if (!sectionName.isNullOrBlank()) this.append(":").append(sectionName) }
                .apply { if (!pageName.isNullOrBlank()) this.append(":").append(pageName) }
                .append(":").append(interactionName)
                .toString()
        }

        /**
         * Wraps every task so any Exception is logged at debug level instead of ending the worker;
         * the returned Future then completes normally, and later tasks still run in order.
         */
        private fun queueAnalyticTask(runnable: Runnable): Future<*> {
            return sThreadPoolExecutor.submit(Runnable {
                try {
                    runnable.run()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            })
        }

        @JvmStatic
        fun clearCurrentSectionName() {
            // Affects only calls made afterwards; calls already queued captured their section when
            // they were made.
            currentSectionName = null
        }

        /**
         * The mapper is created lazily; any exception during mapping, serialising or sending is
         * logged as an error and not rethrown, so the calling task carries on to its breadcrumb.
         */
        private fun convertContextDataToEdgeData(contextData: Map<String, Any?>) {
            try {
                if (edgeDataMapper == null) {
                    edgeDataMapper = EdgeDataMapper()
                }

                // The event type is chosen from the keys as they stand, before they are lowercased
                // below.
                val eventType = getEventType(contextData)
                // Lowercase the keys before mapping them to edge data
                val newMap = contextData.mapKeys { it.key.lowercase() }

                // Keys reach the mapper lowercased; if two keys differ only in case, the later one
                // in map order wins.
                val edgeDataModel = edgeDataMapper?.contextDataToEdgeData(eventType, newMap)

                edgeDataModel?.let { data ->
                    val contextData = data.serializeToEdgeData()
                    // The serialised data goes to the client as an event, and the console receives
                    // the event type name rather than a page or action name.
                    analytics.trackEvent(contextData)
                    omnitureConsole(eventType.type, contextData)
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Omni-pageError while sending an edge event")
            }
        }

        /**
         * "state" maps to VIEW and "action" to CLICK; a missing or other value keeps VIEW. The
         * offer check below overrides both.
         */
        private fun getEventType(contextData: Map<String, Any?>): EventType {
            var eventType = EventType.VIEW
            val trackingType = contextData[Constants.TRACKING_TYPE.key]

            when (trackingType) {
                "state" -> {
                    eventType = EventType.VIEW
                }

                "action" -> {
                    eventType = EventType.CLICK
                }
            }

            // An offer impression outranks the tracking type, so a matching "action" payload is
            // sent as OFFER_DISPLAY.
            return if (isNBCEventType(contextData)) {
                EventType.OFFER_DISPLAY
            } else eventType
        }

        private fun isNBCEventType(contextData: Map<String, Any?>): Boolean {
            var nbcKey: String? = null
            var interactionValue: String? = null

            // Keys match by case-insensitive substring, so any key containing either text counts;
            // when several match, the last one in map order wins.
            contextData.entries.forEach { (key, value) ->
                when {
                    key.contains(Constants.OFFER_LOCATION.key, ignoreCase = true) -> nbcKey = value?.toString()
                    key.contains(Constants.INTERACTION_TYPE.key, ignoreCase = true) -> interactionValue = value?.toString()
                }
            }

            // Both a non-empty offer location and an interaction value containing "offer
            // impression", ignoring case, are required; if either is absent, the result is false.
            return !nbcKey.isNullOrEmpty() && interactionValue?.contains("offer impression", ignoreCase = true) == true
        }

        private fun getContextData(pageContextData: Map<ContextDataKey, Any?>): Map<String, Any?> {
            // LinkedHashMap keeps the insertion order of the built map, which the debug line and
            // the mapper input then follow; ContextDataKeys with equal key strings collapse into
            // one entry, the later value winning.
            val currentMap = LinkedHashMap<String, Any?>()
            for ((key, value) in pageContextData.entries) {
                currentMap[key.key] = value
            }
            return currentMap
        }
    }
}
