/*
 * Declares a read-only list of third-party libraries, pairing each library's display name with the
 * file name of its licence text. The file name is always one of three private constants, so code
 * outside this file never sees the constant names, only the strings held inside each
 * OpenSourceLicense. The list is built lazily on the first read of openSourceLicenses, and that
 * same instance is returned on every later read. Entries are kept in alphabetical order by name.
 * To add a library, insert an OpenSourceLicense at its sorted place, passing the name first and
 * the matching licence constant second.
 */
package com.fenletra.netbank.feature.supporthub.data

import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense

/**
 * File name for the Apache 2.0 licence text, passed as the second argument of most entries below.
 * Because every Apache-licensed entry refers to this one constant, editing the string changes the
 * file name for all of them at once rather than for a single library.
 */
private const val apache2 = "apache_LICENSE-2.0.txt"
/**
 * File name for the MIT licence text. In this list only the Konfetti-xml entry uses it, so any
 * other MIT-licensed library added later must reference this constant rather than defaulting to
 * apache2.
 */
private const val mit = "mit_LICENSE.txt"
/**
 * File name for the Android SDK licence text, used by exactly five Play-services entries: base,
 * iid, location, maps and vision. Play-services-mlkit-barcode-scanning is the one Play-services
 * entry that takes apache2 instead. Check each library's own licence rather than copying the
 * constant from the entry next to it.
 */
private const val android_sdk = "android_sdk_LICENSE.txt"

/**
 * Kotlin's lazy delegate defers building the list until the first read and then caches it. With
 * its default synchronized mode, several threads reading at once for the first time still cause a
 * single build, and all of them get the same list. As a public top-level val, it can be read from
 * any file that imports it.
 */
val openSourceLicenses: List<OpenSourceLicense> by lazy {
    // listOf returns a read-only List, so callers cannot add or remove entries at run time; every
    // change has to be made here. Names are sorted character by character, with a space sorting
    // before letters and hyphens. For example, "Android Support RecyclerView" comes before
    // "AndroidX Test Library", and "Room RXJava2" comes before "Room-Runtime". The list itself
    // does not reject duplicate names, so a library entered twice would simply be in it twice.
    listOf(
        OpenSourceLicense(
            "Accompanist Drawable Painter library",
            apache2
        ),
        OpenSourceLicense(
            "Accompanist FlowLayout library",
            apache2
        ),
        OpenSourceLicense(
            "Accompanist Pager Indicators",
            apache2
        ),
        OpenSourceLicense(
            "Accompanist Pager layouts",
            apache2
        ),
        OpenSourceLicense(
            "Activity Compose",
            apache2
        ),
        OpenSourceLicense(
            "Activity Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Adapter: RxJava 2",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileAnalyticsSdk",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileCoreSdk",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileEdgeIdentitySdk",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileEdgeSdk",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileIdentitySdk",
            apache2
        ),
        OpenSourceLicense(
            "AdobeMobileLifecycleSdk",
            apache2
        ),
        OpenSourceLicense(
            "Android ConstraintLayout",
            apache2
        ),
        OpenSourceLicense(
            "Android ConstraintLayout Core",
           apache2
        ),
        OpenSourceLicense(
            "Android ConstraintLayout Solver",
            apache2
        ),
        OpenSourceLicense(
            "Android Paging-Common",
            apache2
        ),
        OpenSourceLicense(
            "Android Paging-Runtime",
            apache2
        ),
        OpenSourceLicense(
            "Android Preferences DataStore",
            apache2
        ),
        OpenSourceLicense(
            "Android Preferences KTX",
            apache2
        ),
        OpenSourceLicense(
            "Android Support CardView v7",
            apache2
        ),
        OpenSourceLicense(
            "Android Support Custom Tabs",
            apache2
        ),
        OpenSourceLicense(
            "Android Support ExifInterface",
            apache2
        ),
        OpenSourceLicense(
            "Android Support Grid Layout",
            apache2
        ),
        OpenSourceLicense(
            "Android Support Library Custom View",
            apache2
        ),
        OpenSourceLicense(
            "Android Support RecyclerView",
            apache2
        ),
        OpenSourceLicense(
            "AndroidX Test Library",
            apache2
        ),
        OpenSourceLicense(
            "AppCompat",
            apache2
        ),
        OpenSourceLicense(
            "Camera Core",
            apache2
        ),
        OpenSourceLicense(
            "Camera Lifecycle",
            apache2
        ),
        OpenSourceLicense(
            "Camera View",
            apache2
        ),
        OpenSourceLicense(
            "CanHub/Android-Image-Cropper",
            apache2
        ),
        OpenSourceLicense(
            "Coil",
            apache2
        ),
        OpenSourceLicense(
            "Coil-compose",
            apache2
        ),
        OpenSourceLicense(
            "Coil-svg",
            apache2
        ),
        OpenSourceLicense(
            "Compose Material Icons Core",
            apache2
        ),
        OpenSourceLicense(
            "Compose Navigation",
            apache2
        ),
        OpenSourceLicense(
            "Compose ViewBinding",
            apache2
        ),
        OpenSourceLicense(
            "ConstraintLayout for Jetpack Compose",
            apache2
        ),
        OpenSourceLicense(
            "Converter: Gson",
            apache2
        ),
        OpenSourceLicense(
            "Core",
            apache2
        ),
        OpenSourceLicense(
            "Core Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "EventBus",
            apache2
        ),
        OpenSourceLicense(
            "Firebase-messaging",
            apache2
        ),
        OpenSourceLicense(
            "Fragment Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Gson",
            apache2
        ),
        OpenSourceLicense(
            "Hilt Android",
            apache2
        ),
        OpenSourceLicense(
            "Integrity",
            apache2
        ),
        OpenSourceLicense(
            "Javax.inject",
            apache2
        ),
        OpenSourceLicense(
            "Konfetti-xml",
            mit
        ),
        OpenSourceLicense(
            "Kotlin Reflect",
            apache2
        ),
        OpenSourceLicense(
            "Kotlin Stdlib",
            apache2
        ),
        OpenSourceLicense(
            "Kotlinx-coroutines-android",
            apache2
        ),
        OpenSourceLicense(
            "Kotlinx-coroutines-guava",
            apache2
        ),
        OpenSourceLicense(
            "Kotlinx-coroutines-play-services",
            apache2
        ),
        OpenSourceLicense(
            "Kotlinx-coroutines-rx2",
            apache2
        ),
        OpenSourceLicense(
            "LaunchDarkly SDK for Android",
            apache2
        ),
        OpenSourceLicense(
            "Libphonenumber",
            apache2
        ),
        OpenSourceLicense(
            "Lifecycle ViewModel Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Lottie",
            apache2
        ),
        OpenSourceLicense(
            "Lottie Compose",
            apache2
        ),
        OpenSourceLicense(
            "Maps-compose",
            apache2
        ),
        OpenSourceLicense(
            "Material Components for Android",
            apache2
        ),
        OpenSourceLicense(
            "Navigation Compose Hilt Integration",
            apache2
        ),
        OpenSourceLicense(
            "Navigation Fragment Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Navigation UI Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Okhttp",
            apache2
        ),
        OpenSourceLicense(
            "Parcelize Runtime",
            apache2
        ),
        OpenSourceLicense(
            "Picasso",
            apache2
        ),
        OpenSourceLicense(
            "Play-services-base",
            android_sdk
        ),
        OpenSourceLicense(
            "Play-services-iid",
            android_sdk
        ),
        OpenSourceLicense(
            "Play-services-location",
            android_sdk
        ),
        OpenSourceLicense(
            "Play-services-maps",
            android_sdk
        ),
        OpenSourceLicense(
            "Play-services-mlkit-barcode-scanning",
            apache2
        ),
        OpenSourceLicense(
            "Play-services-vision",
            android_sdk
        ),
        OpenSourceLicense(
            "Retrofit",
            apache2
        ),
        OpenSourceLicense(
            "Room Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "Room RXJava2",
            apache2
        ),
        OpenSourceLicense(
            "Room-Runtime",
            apache2
        ),
        OpenSourceLicense(
            "RxAndroid",
            apache2
        ),
        OpenSourceLicense(
            "RxJava",
            apache2
        ),
        OpenSourceLicense(
            "Timber",
            apache2
        ),
        OpenSourceLicense(
            "Viewbinding",
            apache2
        ),
        OpenSourceLicense(
            "WebView Support Library",
            apache2
        ),
        OpenSourceLicense(
            "WorkManager Hilt Extension",
            apache2
        ),
        OpenSourceLicense(
            "WorkManager Kotlin Extensions",
            apache2
        ),
        OpenSourceLicense(
            "WorkManager Runtime",
            apache2
        ),
        OpenSourceLicense(
            "WorkManager RxJava2",
            apache2
        ),
        OpenSourceLicense(
            "Yuyakaido/CardStackView",
            apache2
        ),
        OpenSourceLicense(
            "ZXing Android Core",
            apache2
        ),
        OpenSourceLicense(
            "ZXing Core",
            apache2
        )

    )
}
