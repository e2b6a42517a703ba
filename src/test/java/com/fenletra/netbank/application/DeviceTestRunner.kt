package com.fenletra.netbank.application

import java.lang.reflect.Method
import keystore.AndroidKeyStoreStandIn
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, for the tests and the start command that run the manifest's application: before the application is
 * created, the manifest's content providers are installed (as a device does, and as the Firebase libraries' provider
 * needs to start the default FirebaseApp; Robolectric leaves them out unless told), the device keystore's stand-in
 * is registered and the device gets its ANDROID_ID (a device always has one; Robolectric's settings start without).
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", ANDROID_ID)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        const val ANDROID_ID = "0f1e2d3c4b5a6978"
    }
}
