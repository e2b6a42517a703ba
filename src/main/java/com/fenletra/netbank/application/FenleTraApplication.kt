/*
 * Base Application that exposes the dependency-injection graph. The components and the Android
 * injector are fetched from Hilt entry points on every access, and WorkManager is configured to
 * create workers through the component's Hilt worker factory. The constructor records the object
 * as the process-wide instance.
 */
package com.fenletra.netbank.application

import android.app.Application
import android.content.Context

import androidx.work.Configuration

import com.fenletra.netbank.dagger.AndroidInjectorEntryPoint
import com.fenletra.netbank.dagger.AppComponent
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.inject.HasUiLegacyComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.EntryPoints

open class FenleTraApplication : Application(), HasAndroidInjector, HasUiAppComponent, HasUiLegacyComponent, Configuration.Provider {
    /**
     * legacyComponent is the same AppComponent as appComponent, looked up again on each read.
     */
    override val legacyComponent: AppComponent
        get() = appComponent

    override val appComponent: AppComponent
        get() = EntryPoints.get(this, AppComponent::class.java)

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    protected open val androidInjector: DispatchingAndroidInjector<Any>
        get() = EntryPoints.get(
            this,
            AndroidInjectorEntryPoint::class.java,
        ).androidInjector()

    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(appComponent.hiltWorkerFactory)
            .build()
    }

    init {
        instance = this
    }

    /**
     * getAppComponent casts the application context, so it throws ClassCastException for any
     * Application that is not a FenleTraApplication.
     */
    companion object {

        /**
         * Obtains the [AppComponent] of the [FenleTraApplication] behind the given context.
         */
        @JvmStatic
        fun getAppComponent(context: Context): AppComponent =
            (context.applicationContext as FenleTraApplication).appComponent

        /**
         * Returns the current [FenleTraApplication] instance.
         */
        @JvmStatic
        fun getInstance(): FenleTraApplication = instance

        /**
         * The field stays unset until the constructor runs, so getInstance throws
         * UninitializedPropertyAccessException if it is called before then.
         */
        private lateinit var instance: FenleTraApplication

        /**
         *  Time at which the application class was loaded, used to measure startup time.
         */
        @JvmField
        var APPLICATION_START_TIME = System.currentTimeMillis()
    }
}
