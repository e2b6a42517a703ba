package com.fenletra.business.switchblade

import io.reactivex.Completable
import io.reactivex.Flowable
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.business.switchblade.dto.SwitchValue
import com.fenletra.storage.KeyValue
import androidx.annotation.CallSuper

/**
 * Interface for switchblade manager
 * Defines essential APIs to control switchblade SDK
 */
interface SwitchbladeManager {

    /**
     * Force clear all cached switches
     */
    fun clearSwitches(): Completable

    /**
     * Returns an observer that can receive feature on/off status
     * Status: true - enabled, false - disabled
     */
    fun featureEnabled(key: BooleanSwitchKey): Flowable<Boolean>

    /**
     * Returns an observer that can receive feature on/off status only when it is changed
     * Status: true - enabled, false - disabled
     */
    fun featureEnabledChanges(key: BooleanSwitchKey): Flowable<Boolean>

    /**
     * Returns an observer which can receive the updated switch value only when it is changed
     */
    fun <T : SwitchValue> featureValueChanges(key: SwitchKey<T>): Flowable<T>

    /**
     * Force fetching switch values immediately
     */
    fun forceLoadSwitches(): Completable

    /**
     * Get all the service switch values
     */
    fun getAll(): Flowable<KeyValue<String>>

    /**
     * Returns the current value of a switch synchronously
     */
    fun <T : SwitchValue> getFeatureValue(key: SwitchKey<T>): T

    /**
     * Returns synchronised on/off status of a feature
     * Status: true - enabled, false - disabled
     */
    fun isFeatureEnabled(key: BooleanSwitchKey): Boolean

    /**
     * Fetch latest feature switches
     */
    fun loadSwitches(): Completable

    /**
     * Set device identifier
     */
    fun setDeviceIdentifier(deviceIdentifier: String): Completable

    /**
     * Sets the configuration parameters and switch keys used to fetch switch values.
     * Additional parameters can be passed via switchParameters.
     * SwitchKeys will be used to select the relevant feature switches.
     */
    fun setSwitchKeys(
        switchParameters: MutableMap<String, String>,
        switchKeys: Array<SwitchKey<*>>
    )

    /**
     * @see[SwitchbladeManager.setSwitchKeys]
     */
    fun setSwitchKeys(vararg switchKeys: SwitchKey<*>)

    /**
     * Stores a switch value locally
     */
    @CallSuper
    fun storeLocally(
        key: SwitchKey<*>,
        value: SwitchValue
    ): Completable

    /**
     * Returns an observable of the value of a switch
     */
    fun <T : SwitchValue> featureValue(key: SwitchKey<T>): Flowable<T>
}
