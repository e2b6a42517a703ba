/*
 * Shows the safe cover page in Compose and stays open until a local broadcast with the action
 * "closeCoverPage" arrives, and then finishes. It does not require authentication. The receiver is
 * registered in onCreate and unregistered in onDestroy before super, so the registration does not
 * outlive the activity.
 */
package com.fenletra.screenshareprotect.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Surface
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.screenshareprotect.ui.view.coverpage.ScreenShareSafeCoverPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenShareProtectProxyActivity : Hilt_ScreenShareProtectProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            FenletraTheme {
                Surface {
                    ScreenShareSafeCoverPage()
                }
            }
        }
        // LocalBroadcastManager only delivers broadcasts sent within this app's process through
        // the same manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            screenRecordingReceiver,
            IntentFilter("closeCoverPage"),
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenRecordingReceiver)
        super.onDestroy()
    }

    /**
     * Although it is written below onCreate, this property is initialised during construction, so
     * it already exists when onCreate registers it.
     */
    private val screenRecordingReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // The filter already limits delivery to closeCoverPage. The when also tolerates a
                // null intent and ignores any other action.
                when (intent?.action) {
                    "closeCoverPage" -> {
                        this@ScreenShareProtectProxyActivity.finish()
                    }
                }
            }
        }
}
