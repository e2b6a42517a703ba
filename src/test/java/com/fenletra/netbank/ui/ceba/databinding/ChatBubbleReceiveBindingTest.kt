/*
 * Inflates the receive chat bubble layout through its generated view binding. It checks that the
 * binding's message field is the layout's message view and that the container field is the root
 * view itself.
 */
package com.fenletra.netbank.ui.ceba.databinding

import android.app.Application
import android.view.LayoutInflater
import com.fenletra.netbank.ui.ceba.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatBubbleReceiveBindingTest {

  @Test
  fun inflatesTheLayoutAndBindsItsViews() {
    // No parent is passed, so the layout is inflated standalone and root is its top view.
    val binding = ChatBubbleReceiveBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
    assertEquals(R.id.message_text_receive, binding.messageTextReceive.id)
    assertSame(binding.root, binding.chatBubbleReceiveContainer)
  }
}
