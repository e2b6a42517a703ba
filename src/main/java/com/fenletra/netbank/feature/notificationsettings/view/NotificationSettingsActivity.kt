/*
 * Base for notification settings screens that need an authenticated user. onCreate inflates a
 * shared host layout with a toolbar, a settings-check widget and a content frame, then inflates
 * the subclass layout from getLayoutResId into that frame. Subclasses can use the protected host
 * views and their own layout only after super.onCreate returns.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.databinding.ActivityNotificationSettingsBinding
import com.fenletra.netbank.feature.notificationsettings.widget.SettingsCheckWidget

abstract class NotificationSettingsActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {

    /**
     * All three fields are assigned in onCreate, so reading any of them before super.onCreate has
     * run throws UninitializedPropertyAccessException.
     */
    protected lateinit var settingsCheck: SettingsCheckWidget

    protected lateinit var mainBinding: ActivityNotificationSettingsBinding

    protected lateinit var mainLayout: FrameLayout

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    /**
     * The layout is inflated as a child of mainLayout, and subclasses find its views after
     * super.onCreate.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        mainBinding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        mainLayout = mainBinding.masterFragmentPlaceholder
        settingsCheck = mainBinding.activityNotificationSettingsFeatureCheck

        val toolbar = mainBinding.toolbar
        toolbar.applyEdgeToEdgePadding()
        // The frame passes left = false and right = false, so it does not take side insets, unlike
        // the toolbar call above that uses the defaults.
        mainLayout.applyEdgeToEdgePadding(left = false, right = false)
        setupToolbar()
        // attachToRoot is true, so the view goes straight into mainLayout. This runs last, after
        // the host views and toolbar are set up.
        LayoutInflater.from(this).inflate(getLayoutResId(), mainLayout, true)
    }
}
