package com.fenletra.hamlet.ui.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.hamlet.ui.viewmodel.VerifyOtpViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyOtpPageTest {

    private var nextPageCount = 0

    @Test
    fun `verify moves on only with a six digit code`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FenletraTheme {
                VerifyOtpPage(
                    viewModel = VerifyOtpViewModel(),
                    onBackClick = {},
                    navigateToNextPage = { nextPageCount++ }
                )
            }
        }
        idle()
        val root = findRoot(activity.window.decorView)!!
        val verifyText = activity.getString(com.fenletra.hamlet.ui.R.string.verify_otp_button)

        // A seventh digit is dropped, so the six-digit code stays and verify still moves on.
        listOf("12345" to 0, "123456" to 1, "1234567" to 2).forEach { (code, expected) ->
            typeOtp(root, code)
            click(root) { it.textOf() == verifyText }
            assertEquals(code, expected, nextPageCount)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.textOf(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun typeOtp(root: ViewRootForTest, code: String) {
        val field = nodes(root).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        idle()
    }

    private fun click(root: ViewRootForTest, match: (SemanticsNode) -> Boolean) {
        val node = nodes(root).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
