/*
 * Screen that explains one notification Feature and offers a button to set it up. createIntent
 * stores the Feature as a serializable extra. onCreate binds the setup layout that the base class
 * already inflated and reads the Feature back, throwing if it is missing. It then informs the
 * presenter and fills in the title and description from the string mapper. The presenter answers
 * setup clicks and can call hideButton.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityNotificationSettingsFeatureSetupBinding
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeatureSetupPresenter
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper
import java.io.Serializable
import javax.inject.Inject

class NotificationSettingsFeatureSetupActivity :
    Hilt_NotificationSettingsFeatureSetupActivity<NotificationSettingsFeatureSetupView, NotificationSettingsFeatureSetupPresenter>(),
    NotificationSettingsFeatureSetupView {

    companion object {
        /**
         * Both createIntent and onCreate use this key, so they must stay in sync.
         */
        private const val FEATURE_EXTRA = "EndpointExtra"

        fun createIntent(
            context: Context,
            feature: Feature
        ): Intent {
            // The cast picks the Serializable putExtra overload. If Feature does not implement
            // Serializable, the cast throws ClassCastException.
            return Intent(context, NotificationSettingsFeatureSetupActivity::class.java)
                .putExtra(FEATURE_EXTRA, feature as Serializable)
        }
    }

    @Inject
    lateinit var notificationSettingsFeatureSetupPresenter: NotificationSettingsFeatureSetupPresenter

    @Inject
    lateinit var notificationSettingStringMapper: NotificationSettingStringMapper

    override fun createPresenter(): NotificationSettingsFeatureSetupPresenter {
        // Hands back the injected instance rather than building a new presenter.
        return notificationSettingsFeatureSetupPresenter
    }

    private lateinit var binding: ActivityNotificationSettingsFeatureSetupBinding
    /**
     * Assigned from the intent in onCreate. The click listener reads it only when tapped, which is
     * after that assignment.
     */
    private lateinit var feature: Feature

    override fun hideButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views do
        // not move.
        binding.notificationSettingsFeatureSetupButton.visibility = View.INVISIBLE
    }

    private fun setupView() {
        supportActionBar?.setTitle(notificationSettingStringMapper.getFeatureTitleStringRes(feature))
        binding.notificationSettingsFeatureSetupText.setText(
            notificationSettingStringMapper.getFeatureSetupDescriptionStringRes(
                feature
            )
        )
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.activity_notification_settings_feature_setup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate already inflated this layout into the host frame through getLayoutResId,
        // so this binds to that view instead of inflating a second copy.
        binding =
            ActivityNotificationSettingsFeatureSetupBinding.bind(findViewById(R.id.notification_settings_feature_root_container))

        binding.notificationSettingsFeatureSetupButton.setOnClickListener {
            presenter.onSetupClicked(feature)
        }

        // From API 33 the typed getSerializableExtra is used; older versions use the deprecated
        // untyped call and a cast. A missing extra leaves null, which ends in
        // IllegalArgumentException before the presenter is called.
        @Suppress("DEPRECATION")
        feature =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        FEATURE_EXTRA,
                        Feature::class.java
                    )
                } else {
                    intent.getSerializableExtra(FEATURE_EXTRA)
                } as Feature?
                )
                ?: throw IllegalArgumentException(
                    "Required value was null."
                )

        // The presenter gets the feature before setupView reads it for the toolbar title and
        // description.
        presenter.onInitialised(feature)

        setupView()
    }
}
