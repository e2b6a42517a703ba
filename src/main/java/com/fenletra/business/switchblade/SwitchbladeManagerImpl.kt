/*
 * Fetches feature switch values from a remote service, caches them in a key-value store, and
 * serves them as streams or blocking reads. setSwitchKeys must be called first. It builds one
 * shared Completable that checks a throttle timestamp, sends one request covering all given keys,
 * writes each resolved value under a prefixed storage key, and records the call time. loadSwitches
 * returns that Completable, and forceLoadSwitches returns it after deleting the timestamp. Readers
 * such as featureValue never trigger a request: they read stored strings and follow storage
 * changes, falling back to each key's default when parsing fails.
 */
package com.fenletra.business.switchblade

import com.fenletra.business.switchblade.di.SwitchbladeStorageKeyPrefix
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.business.switchblade.dto.SwitchResult
import com.fenletra.business.switchblade.dto.SwitchValue
import com.fenletra.business.switchblade.dto.SwitchbladeProjectConfig
import com.fenletra.business.switchblade.exceptions.SwitchbladeRequestException
import com.fenletra.business.switchblade.services.SwitchbladeService
import com.fenletra.business.switchblade.services.dto.FeatureSwitchFilter
import com.fenletra.business.switchblade.services.dto.SwitchesRequest
import com.fenletra.business.switchblade.services.dto.SwitchesResponse
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.storage.KeyValue
import com.fenletra.storage.RxBulkDataStorage
import com.fenletra.tools.ThrottleTimeout
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class SwitchbladeManagerImpl @JvmOverloads constructor(
        private val switchbladeStorage: RxBulkDataStorage,
        private val switchbladeService: SwitchbladeService,
        private val switchbladeApplication: SwitchbladeApplicationInformation,
        private val webTrackerRepository: WebTrackerRepository,
        private val loadThrottleTimeout: ThrottleTimeout = ThrottleTimeout(0, TimeUnit.MILLISECONDS),
        private val switchbladeProjectConfig: SwitchbladeProjectConfig,
        @SwitchbladeStorageKeyPrefix
        private val storageKeyPrefix: String
) : SwitchbladeManager {

    /**
     * Held in memory only. It is read each time a request is built, so a value set after
     * setSwitchKeys still reaches the next request.
     */
    private var deviceIdentifier: String? = null

    /**
     * Null until setSwitchKeys runs, and until then loadSwitches and forceLoadSwitches return an
     * IllegalArgumentException error. Each later setSwitchKeys call replaces it.
     */
    private var sharedCompletable: Completable? = null

    /**
     * The caller's map is used directly and gets the device and app entries added on every run, so
     * those entries stay in it afterwards.
     */
    override fun setSwitchKeys(switchParameters: MutableMap<String, String>, switchKeys: Array<SwitchKey<*>>) {
        createSharedCompletable(switchParameters, switchKeys)
    }

    override fun setSwitchKeys(vararg switchKeys: SwitchKey<*>) {
        // Starts empty; prepareServiceRequest adds the standard entries when a run starts.
        val parameters: MutableMap<String, String> = HashMap(1)
        createSharedCompletable(parameters, switchKeys)
    }

    private fun createSharedCompletable(
            switchParameters: MutableMap<String, String>,
            featureKeys: Array<out SwitchKey<*>>
    ) {


        // throttleTimedOut emits nothing when the throttle has not elapsed, so the whole chain
        // then completes without a request or any storage write.
        var observable = throttleTimedOut()
                .flatMap {
                    // The Flowable is built per run from the same array, so all keys go into a
                    // single request.
                    val keys: Flowable<SwitchKey<*>> = Flowable.fromArray(*featureKeys)
                    prepareServiceRequest(switchParameters, keys)
                            .flatMap {

                                switchbladeService.getSwitches(
                                    it,
                                    switchbladeProjectConfig.switchbladeProjectName,
                                    switchbladeProjectConfig.switchbladeProjectVersion,
                                )
                                    .onErrorResumeNext { error: Throwable ->
                                        val message = String.format(
                                            "Could not load requested keys for %s version %s",
                                            switchbladeProjectConfig.switchbladeProjectName,
                                            switchbladeProjectConfig.switchbladeProjectVersion
                                        )

                                        // Deleting the timestamp on failure means the next
                                        // throttle check reads the default 0L. The error still
                                        // reaches subscribers as a SwitchbladeRequestException
                                        // wrapping the cause.
                                        switchbladeStorage.remove(STORAGE_KEY_TIMER_LAST_CALLED_TIMESTAMP)
                                            .andThen(Single.error(SwitchbladeRequestException(message, error)))
                                    }
                                    .toFlowable()
                            }
                }
                .compose(storeSwitches(featureKeys))
                .flatMap {
                    // Runs once per stored result, so the timestamp ends at the time of the last
                    // write. If storeSwitches emits nothing, for example when every key is absent
                    // from the response but already stored, no timestamp is written.
                    switchbladeStorage
                            .set(STORAGE_KEY_TIMER_LAST_CALLED_TIMESTAMP, System.currentTimeMillis())
                            .andThen(Flowable.just(it))
                }

        // share() makes concurrent subscribers share one run: the first subscription performs the
        // request, and a subscription after that run has ended starts a new one, subject to the throttle.
        sharedCompletable = observable
                .share()
                .ignoreElements()
    }

    /**
     * Uses the default's string form when the key is missing from storage, then parses it. A bad
     * stored string is logged and yields the default instead of an error.
     */
    private fun <T : SwitchValue> currentFeatureValue(key: SwitchKey<T>): Flowable<T> =
            switchbladeStorage
                    .get(getStorageKeyForSwitch(key), key.defaultValue.toString())
                    .map {
                        var value = try {
                            key.valueFrom(it)
                        } catch (throwable: Throwable) {
                            Timber.tag(LOG_TAG).e(throwable, "currentFeatureValue throws an error")
                            key.defaultValue
                        }
                        value
                    }
                    .toFlowable()

    /**
     * For example, prefix "sb_" and feature key "login" give "sb_login".
     */
    private fun getStorageKeyForSwitch(key: SwitchKey<*>): String {
        return storageKeyPrefix + key.featureKey
    }

    /**
     * Mutates switchParameters in place and passes that same map object to every filter, so all
     * keys in one request carry identical parameters.
     */
    private fun prepareServiceRequest(
            switchParameters: MutableMap<String, String>,
            configObservable: Flowable<SwitchKey<*>>
    ): Flowable<SwitchesRequest> {
        // A null or empty tracker id adds no entry, but an entry put there by an earlier run stays
        // in the map.
        val webTrackerId = webTrackerRepository.getWebTrackerId() ?: ""
        if (webTrackerId.isNotEmpty()) {
            switchParameters[REQUEST_PARAM_WEB_TRACKER_ID] = webTrackerId
        }

        deviceIdentifier?.let {
            switchParameters[REQUEST_PARAM_DEVICE_IDENTIFIER] = it
        }

        switchParameters[REQUEST_PARAM_APP_NAME] = switchbladeApplication.name
        switchParameters[REQUEST_PARAM_APP_VERSION] = switchbladeApplication.version
        switchParameters[REQUEST_PARAM_DEVICE_TYPE] = switchbladeApplication.deviceType.name
        switchParameters[REQUEST_PARAM_DEVICE_MANUFACTURER] = switchbladeApplication.deviceManufacturer
        switchParameters[REQUEST_PARAM_DEVICE_MODEL] = switchbladeApplication.deviceModel
        switchParameters[REQUEST_PARAM_OS_VERSION] = switchbladeApplication.osVersion

        // Collects the keys into one list. With three keys the request holds three filters and the
        // constant id 0L, and an empty key array still yields a request with an empty list.
        return configObservable
                .collect({ arrayListOf<FeatureSwitchFilter>() }, { list, key ->
                    list.add(FeatureSwitchFilter(key.featureKey, switchParameters))
                })
                .map { SwitchesRequest(0L, it) }
                .toFlowable()
    }

    /**
     * For each response, resolves every requested key to at most one SwitchResult, then stores
     * each result before passing it downstream.
     */
    private fun storeSwitches(keys: Array<out SwitchKey<*>>)
            : FlowableTransformer<SwitchesResponse, SwitchResult> =
            FlowableTransformer { switchable ->
                switchable
                        .flatMap { response ->
                            Flowable.fromArray(*keys)
                                    .flatMap { switchKey ->
                                        var result = response.data?.features
                                            ?.firstOrNull { switchKey.featureKey == it.featurePath }
                                            ?.let {
                                                // A value the key cannot parse is replaced by the
                                                // default, which is then stored just like a parsed
                                                // value.
                                                try {
                                                    SwitchResult(switchKey, switchKey.valueFrom(it.featureValue))
                                                } catch (throwable: Throwable) {
                                                    Timber.e("Using default value instead of Switchblade Key: %s and Value: %s", switchKey.featureKey, it.featureValue)
                                                    SwitchResult(switchKey, switchKey.defaultValue)
                                                }
                                            }?.run { Flowable.just(this) }

                                        // Example: for keys A and B, the response holds only A
                                        // with a valid value. A is emitted parsed. B is emitted as
                                        // its default only if nothing is stored for it yet;
                                        // otherwise B is skipped and its stored value is kept.
                                        if (result != null) {
                                            result
                                        } else {
                                            // Check the local storage for the switch if no switch value was returned from the server.
                                            switchbladeStorage
                                                .contains(getStorageKeyForSwitch(switchKey))
                                                .toFlowable()
                                                .flatMap {
                                                    if (it) {
                                                        Flowable.empty<SwitchResult>()
                                                    } else {
                                                        val defaultValue = switchKey.defaultValue
                                                        Flowable.just(SwitchResult(switchKey, defaultValue))
                                                    }
                                                }
                                        }
                                    }
                        }
                        .flatMap {
                            storeLocally(it.key, it.value)
                                    .andThen(Flowable.just(it))
                        }
            }

    /**
     * Reads the last call time, using 0L when none is stored, and passes true on only when
     * isTimeElapsedSince reports the configured timeout as elapsed. Otherwise it emits nothing,
     * which is what stops the load chain.
     */
    private fun throttleTimedOut(): Flowable<Boolean> {
        return switchbladeStorage
                .get(STORAGE_KEY_TIMER_LAST_CALLED_TIMESTAMP, 0L)
                .map { loadThrottleTimeout.isTimeElapsedSince(it) }
                .toFlowable()
                .filter { throttle -> return@filter throttle }
    }

    override fun clearSwitches(): Completable =
            switchbladeStorage.clear()

    override fun featureEnabled(key: BooleanSwitchKey): Flowable<Boolean> =
            featureValue(key).map { it == BooleanSwitch.Enabled }

    override fun featureEnabledChanges(key: BooleanSwitchKey): Flowable<Boolean> =
            featureValueChanges(key).map { it == BooleanSwitch.Enabled }

    /**
     * Emits the stored value first, then follows storage changes, with distinctUntilChanged
     * dropping any change that repeats the value just emitted.
     */
    override fun <T : SwitchValue> featureValue(key: SwitchKey<T>): Flowable<T> {
        return currentFeatureValue(key)
                .concatWith(featureValueChanges(key))
                .distinctUntilChanged()
    }

    /**
     * LATEST keeps only the newest change when the consumer lags. A non-string stored value makes
     * the cast throw, which is caught like a parse error and maps to the default.
     */
    override fun <T : SwitchValue> featureValueChanges(key: SwitchKey<T>): Flowable<T> {
        return switchbladeStorage
                .valueChanges<Any>(getStorageKeyForSwitch(key)).toFlowable(BackpressureStrategy.LATEST)
                .map {
                    try {
                        key.valueFrom(it.currentValue as String)
                    } catch (throwable: Throwable) {
                        Timber.tag(LOG_TAG).e(throwable, "featureValueChanges throws an error")
                        key.defaultValue
                    }
                }
                .distinctUntilChanged()
    }

    /**
     * As in loadSwitches, a missing web tracker id is only logged and the request is still made.
     */
    override fun forceLoadSwitches(): Completable {
        val webTrackerId = webTrackerRepository.getWebTrackerId()
        if (webTrackerId.isNullOrEmpty()) {
            Timber.tag(LOG_TAG).i("Set the webTracker ID before requesting the switches")
        }
        // Removing the timestamp first lets the next run pass the throttle; a run already in
        // progress is joined instead of started again.
        return sharedCompletable?.let {
            switchbladeStorage
                    .remove(STORAGE_KEY_TIMER_LAST_CALLED_TIMESTAMP)
                    .andThen(it)
        } ?: Completable.error(IllegalArgumentException("sharedCompletable == null"))
    }

    /**
     * Runs on the computation scheduler, keeps only entries whose key starts with the prefix and
     * whose value is non-null, and returns them with the prefix replaced out of the key.
     */
    override fun getAll(): Flowable<KeyValue<String>> {
        return switchbladeStorage.getAll(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .filter { it.key.startsWith(storageKeyPrefix) }
                .filter { it.value != null }
                .map {
                    KeyValue.create(
                            it.key.replace(storageKeyPrefix, ""),
                            it.value as String,
                            it.type
                    )
                }
    }

    /**
     * Blocks the calling thread until storage answers, and returns the default if the stream
     * completes empty.
     */
    override fun <T : SwitchValue> getFeatureValue(key: SwitchKey<T>): T {
        return currentFeatureValue(key).blockingFirst(key.defaultValue)
    }

    override fun isFeatureEnabled(key: BooleanSwitchKey): Boolean =
            getFeatureValue(key) == BooleanSwitch.Enabled

    /**
     * Returns the shared run rather than creating one, so the throttle alone decides whether a
     * request is made.
     */
    override fun loadSwitches(): Completable {
        val webTrackerId = webTrackerRepository.getWebTrackerId()
        if (webTrackerId.isNullOrEmpty()) {
            Timber.tag(LOG_TAG).i("Set the webTracker ID before requesting the switches")
        }
        return sharedCompletable ?: Completable.error(IllegalArgumentException("sharedCompletable == null"))
    }

    /**
     * Updates the in-memory field used by later requests and also persists it. This class never
     * reads the stored copy back, so a new instance starts with no identifier.
     */
    override fun setDeviceIdentifier(deviceIdentifier: String): Completable {
        this.deviceIdentifier = deviceIdentifier
        return switchbladeStorage.set(STORAGE_KEY_DEVICE_IDENTIFIER, deviceIdentifier)
    }

    /**
     * Still used by storeSwitches to write each resolved value; it stores the switch's value
     * property under the prefixed key.
     */
    @Deprecated("")
    override fun storeLocally(key: SwitchKey<*>, value: SwitchValue): Completable {
        return switchbladeStorage.set(getStorageKeyForSwitch(key), value.value)
    }

    companion object {
        private const val LOG_TAG = "Switchblade"
        /**
         * Parameter names put into the shared map and sent with every filter in a request.
         */
        private const val REQUEST_PARAM_WEB_TRACKER_ID = "webTrackerId"
        private const val REQUEST_PARAM_DEVICE_IDENTIFIER = "deviceIdentifier"
        private const val REQUEST_PARAM_APP_NAME = "appName"
        private const val REQUEST_PARAM_APP_VERSION = "appVersion"
        private const val REQUEST_PARAM_DEVICE_TYPE = "deviceType"
        private const val REQUEST_PARAM_DEVICE_MANUFACTURER = "deviceManufacturer"
        private const val REQUEST_PARAM_DEVICE_MODEL = "deviceModel"
        private const val REQUEST_PARAM_OS_VERSION = "osVersion"
        private const val STORAGE_KEY_TIMER_LAST_CALLED_TIMESTAMP = "_throttle_last_call_timestamp_"
        private const val STORAGE_KEY_DEVICE_IDENTIFIER = "_device_identifier_"
    }
}
