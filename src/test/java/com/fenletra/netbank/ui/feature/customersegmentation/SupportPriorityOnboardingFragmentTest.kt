package com.fenletra.netbank.ui.feature.customersegmentation

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportPriorityOnboardingFragmentTest {

    @Test
    fun aRecreatedFragmentKeepsTheLaunchingIntent() {
        val original = SupportPriorityOnboardingFragment.createInstance(Intent().putExtra("IS_DISMISSIBLE", false))

        // What the fragment manager does on rotation or process restore: a fresh instance from
        // the class name, given back the saved arguments.
        val recreated = FragmentFactory().instantiate(javaClass.classLoader!!, SupportPriorityOnboardingFragment::class.java.name)
            as SupportPriorityOnboardingFragment
        recreated.arguments = original.arguments

        assertFalse(recreated.intent.getBooleanExtra("IS_DISMISSIBLE", true))
    }
}
