// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the configuration switches that turn
// its collectors on, named as the collectors name them.
package com.meltatec.android.commonsdk.collection

enum class ConfigKeys {
    enableCoresFeature,
    enableDeviceFingerprintFeature,
    enableDeviceHardwareFeature,
    enableDeviceManufacturerFeature,
    enableDeviceModelFeature,
    enableDeviceProductFeature,
    enableDisplayFeature,
    enableMainLanguageFeature,
    enableMultiSimDataFeature,
    enableOSVersionFeature,
    enablePlatformFeature,
    enableSimDataFeature,
    enableSourceFeature,
    enableTimeZoneFeature,
    enableVersionFeature,
    isAccelerometerEvents,
    isApplicationEvents,
    isContextChange,
    isElements,
    isElementsEvents,
    isKeyEvents,
    isLongPressEvents,
    isSensorList,
    isTouchEvents,
}
