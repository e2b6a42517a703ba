/*
 * Hosts the forced password change flow as a chain of scenes in a ScenesManager, with this
 * activity acting as the manager's creator, observer and terminator. createIntent stores an
 * analytics product ID and, optionally, the current credential. onCreate copies these into a
 * bundle and opens the change-password info scene if a credential was passed, or the
 * current-password scene if not. Activating a scene switches the toolbar between no button and a
 * back arrow, and back presses go to the scene manager first. When a terminating scene reports
 * that app initialisation succeeded, its bundle becomes a RESULT_OK intent. Otherwise the
 * RESULT_CANCELED set in onCreate stays.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.netbank.R
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.ActivityChangePasswordBinding
import com.fenletra.netbank.feature.login.forcepasswordchange.ForcePasswordChangeAnalyticsTags
import com.fenletra.netbank.feature.login.forcepasswordchange.inject.DaggerForcePasswordChangeComponent
import com.fenletra.netbank.feature.login.forcepasswordchange.presenter.ChangePasswordPresenter
import com.fenletra.widgets.ScenesManager
import com.fenletra.widgets.UiScene

class ChangePasswordActivity : BaseMvpActivity<ChangePasswordView, ChangePasswordPresenter>(),
    ScenesManager.Creator, ScenesManager.Observer, ScenesManager.Terminator {

    companion object {
        /**
         * Set only by the credential overload of createIntent. onCreate checks only whether the
         * key is present to choose the first scene.
         */
        private const val EXTRA_CREDENTIAL: String = "credential"
        const val EXTRA_ANALYTICS_PRODUCT_ID = "AnalyticsProductID"
        const val EXTRA_CURRENT_PASSWORD = "CurrentPassword"

        const val EXTRA_RESULT_BROADCAST_MESSAGE = "BroadcastMessage"
        const val EXTRA_RESULT_TERMS_AND_CONDITIONS = "TermsAndConditions"
        const val EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION = "CcmDigitalInterruption"
        const val EXTRA_RESULT_INITIALIZE_APP_SUCCESS = "InitializeAppSuccess"

        /**
         * Scene IDs used as keys by onSceneCreate, onSceneActivate and onTerminate, so they must
         * stay distinct.
         */
        const val SCENE_CURRENT_PASSWORD = 1
        const val SCENE_NEW_PASSWORD_INFO = 2
        const val SCENE_NEW_PASSWORD = 3
        const val SCENE_CHANGE_SUCCESS = 4
        const val SCENE_CHANGE_PASSWORD_INFO = 5

        @JvmStatic
        fun createIntent(context: Context?, loginType: LoginType?): Intent {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            // For example, BIOMETRIC_TOKEN maps to PRODUCT_ID_BIOMETRIC, while a null type maps to
            // PRODUCT_ID_PIN.
            val analyticsProductId = when (loginType) {
                LoginType.PIN -> ForcePasswordChangeAnalyticsTags.PRODUCT_ID_PIN
                LoginType.PASSWORD -> ForcePasswordChangeAnalyticsTags.PRODUCT_ID_PASSWORD
                LoginType.BIOMETRIC_TOKEN -> ForcePasswordChangeAnalyticsTags.PRODUCT_ID_BIOMETRIC
                else -> ForcePasswordChangeAnalyticsTags.PRODUCT_ID_PIN
            }
            intent.putExtra(EXTRA_ANALYTICS_PRODUCT_ID, analyticsProductId)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context?, credential: String?): Intent {
            // Always tags the flow as a PASSWORD login. A null credential still stores the key, so
            // the activity starts at the info scene with a null current password.
            val intent = createIntent(context, LoginType.PASSWORD)
            intent.putExtra(EXTRA_CREDENTIAL, credential)
            return intent
        }
    }

    private var scenesManager: ScenesManager? = null
    private lateinit var viewBinding: ActivityChangePasswordBinding

    override fun createPresenter(): ChangePasswordPresenter {
        // Builds a new Dagger component from the application component each time a presenter is
        // needed.
        return DaggerForcePasswordChangeComponent.builder()
            .appComponent(FenleTraApplication.getAppComponent(applicationContext))
            .build().changePasswordPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    @CallSuper
    override fun onBackPressed() {
        // The scene manager gets the first chance to handle back. The default back runs only when
        // it returns false or has not been built yet.
        if (scenesManager == null || !scenesManager!!.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityChangePasswordBinding.bind(
            setContentViewWithToolbar(R.layout.activity_change_password)
        )
        val placeHolder: ViewGroup = findViewById(R.id.main_layout)
        // Scenes are inflated into main_layout, and this activity serves every callback role.
        scenesManager = ScenesManager.Builder()
            .setActivity(this)
            .setPlaceholder(placeHolder)
            .setObserver(this)
            .setTerminator(this)
            .setCreator(this)
            .build()

        // The product ID is null if the intent was not built by createIntent. It is forwarded to
        // the first scene either way.
        val productID = intent.getStringExtra(EXTRA_ANALYTICS_PRODUCT_ID)
        val sceneBundle = Bundle()
        sceneBundle.putString(EXTRA_ANALYTICS_PRODUCT_ID, productID)

        if (intent.hasExtra(EXTRA_CREDENTIAL)) {
            sceneBundle.putString(EXTRA_CURRENT_PASSWORD, intent.getStringExtra(EXTRA_CREDENTIAL))
            scenesManager?.showScene(SCENE_CHANGE_PASSWORD_INFO, sceneBundle)
        } else {
            scenesManager?.showScene(SCENE_CURRENT_PASSWORD, sceneBundle)
        }

        // Default result, so leaving without a successful scene result reports cancellation.
        // setSuccessResult replaces it later.
        setResult(RESULT_CANCELED)
    }

    /**
     * An unknown scene ID gives null.
     */
    override fun onSceneCreate(scene: Int): UiScene? {
        return when (scene) {
            SCENE_CURRENT_PASSWORD -> CurrentPasswordScene()
            SCENE_NEW_PASSWORD -> NewPasswordScene()
            SCENE_NEW_PASSWORD_INFO -> NewPasswordInfoScene()
            SCENE_CHANGE_SUCCESS -> ChangePasswordSuccessScene()
            SCENE_CHANGE_PASSWORD_INFO -> ChangePasswordScene()
            else -> null
        }
    }

    override fun onSceneActivate(scene: Int, size: Int, visibleSize: Int) {
        when (scene) {
            // The entry scenes and the success scene show no navigation button. The intermediate
            // info and new-password scenes get a back arrow.
            SCENE_CURRENT_PASSWORD, SCENE_CHANGE_PASSWORD_INFO, SCENE_CHANGE_SUCCESS -> {
                hideActionBarButton()
            }

            SCENE_NEW_PASSWORD_INFO, SCENE_NEW_PASSWORD -> {
                showActionBarBackButton()
            }
        }
    }

    override fun onTerminate(scene: Int, result: Bundle?) {
        when (scene) {
            // SCENE_NEW_PASSWORD_INFO is not listed, so its termination leaves the activity open.
            SCENE_CURRENT_PASSWORD,
            SCENE_NEW_PASSWORD,
            SCENE_CHANGE_SUCCESS,
            SCENE_CHANGE_PASSWORD_INFO -> {
                if (result != null) {
                    // A missing flag reads as false, and then the canceled result stands.
                    if (result.getBoolean(EXTRA_RESULT_INITIALIZE_APP_SUCCESS)) {
                        setSuccessResult(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.getSerializable(EXTRA_RESULT_BROADCAST_MESSAGE,
                                    BroadcastMessage::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                result.getSerializable(EXTRA_RESULT_BROADCAST_MESSAGE)
                                    as BroadcastMessage?
                            },
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.getSerializable(EXTRA_RESULT_TERMS_AND_CONDITIONS,
                                    TermsAndConditions::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                result.getSerializable(EXTRA_RESULT_TERMS_AND_CONDITIONS)
                                    as TermsAndConditions?
                            },
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The broadcast message and the terms may be null, but a missing
                                // CCM result throws IllegalArgumentException here, before finish
                                // is reached.
                                requireNotNull(result.getSerializable(EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION,
                                    CcmStatusResult::class.java))
                            } else {
                                requireNotNull(@Suppress("DEPRECATION")
                                result.getSerializable(EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION)
                                    as CcmStatusResult?)
                            }
                        )
                    }
                }
                // Finishes after any terminating scene, with or without a result bundle.
                finish()
            }
        }
    }

    private fun hideActionBarButton() {
        supportActionBar?.run {
            setDisplayShowCustomEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    private fun showActionBarBackButton() {
        supportActionBar?.run {
            val indicator = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_arrow_back_white_24dp,
                null
            )
            if (indicator != null) {
                // mutate gives this drawable its own state, so later changes do not affect other
                // users of the same resource.
                indicator.mutate()
                setHomeAsUpIndicator(indicator)
            }
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeActionContentDescription(R.string.btn_back)
        }
    }

    /**
     * Replaces the canceled result with RESULT_OK and puts all three values in as Serializable
     * extras, even when some of them are null.
     */
    private fun setSuccessResult(
        broadcastMessage: BroadcastMessage?,
        termsAndConditions: TermsAndConditions?,
        ccmDigitalInterruption: CcmStatusResult?
    ) {
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT_BROADCAST_MESSAGE, broadcastMessage)
        intent.putExtra(EXTRA_RESULT_TERMS_AND_CONDITIONS, termsAndConditions)
        intent.putExtra(EXTRA_RESULT_CCM_DIGITAL_INTERRUPTION, ccmDigitalInterruption)
        setResult(RESULT_OK, intent)
    }
}
