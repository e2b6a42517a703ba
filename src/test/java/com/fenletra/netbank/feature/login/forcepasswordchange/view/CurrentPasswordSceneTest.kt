package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The password field's hint is read from the scene's context: before the fix it was read while
 * the scene was constructed, when it has no context yet, and stayed empty.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentPasswordSceneTest {

    @Test
    fun thePasswordHintIsReadOnceTheSceneHasItsContext() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val scene = CurrentPasswordScene()
        // The scene's injection needs the app's component, which a plain application lacks; the
        // hint is read before that.
        runCatching { scene.doInflate(activity, FrameLayout(activity), null) }

        val hint = BasePasswordScene::class.java.getDeclaredMethod("getPasswordInputHint")
            .apply { isAccessible = true }.invoke(scene)

        assertEquals(activity.getString(R.string.force_password_change_current_password), hint)
    }
}
