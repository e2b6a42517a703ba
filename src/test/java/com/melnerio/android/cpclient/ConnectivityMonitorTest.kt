/*
 * Each test fixes the active network on Robolectric's shadow ConnectivityManager, sends the legacy
 * connectivity broadcast and idles the main looper, then reads the static NetworkMonitor.connected
 * flag. That flag is shared static state, so setUp and tearDown both reset it. setUp also creates
 * and registers a fresh monitor, so every test starts with a listening receiver and a false flag.
 */
package com.melnerio.android.cpclient

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * A connectivity broadcast makes the monitor re-read the active network and store the shared
 * connected state; once unregistered, broadcasts no longer change it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityMonitorTest {

    private lateinit var context: Application
    private lateinit var monitor: ConnectivityMonitor

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Resetting before the monitor is built gives every test the same false start, so a true
        // reading can only come from a broadcast handled in that test.
        NetworkMonitor.connected = false
        monitor = ConnectivityMonitor(context, CpClientCallbacks())
        // Both tests start registered; unregisteredMonitorIgnoresBroadcasts undoes this itself
        // before it broadcasts.
        monitor.registerListener()
    }

    @After
    fun tearDown() {
        // Cleared again so a true left by one test cannot reach other test classes that read the
        // same static.
        NetworkMonitor.connected = false
    }

    private fun setActiveNetwork(connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // "Disconnected" is modelled by having no active network at all (null), not by a
        // NetworkInfo in a disconnected state.
        val info = if (connected) {
            // The arguments are detailed state, network type Wi-Fi, subtype 0, available true and
            // state CONNECTED.
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED,
            )
        } else {
            null
        }
        shadowOf(manager).setActiveNetworkInfo(info)
    }

    private fun broadcastChange() {
        context.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        // Robolectric queues the broadcast on the main looper; without idling it, the receiver
        // would not have run when the flag is asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun broadcastStoresTheActiveNetworksState() {
        setActiveNetwork(connected = true)
        broadcastChange()
        assertTrue(NetworkMonitor.connected)

        // Flipping back to no network shows that the flag follows each broadcast and does not stay
        // true once set.
        setActiveNetwork(connected = false)
        broadcastChange()
        assertFalse(NetworkMonitor.connected)
    }

    @Test
    fun unregisteredMonitorIgnoresBroadcasts() {
        // Unregistering first means the receiver never runs, so the flag keeps the false that
        // setUp gave it.
        monitor.unregisterListener()
        setActiveNetwork(connected = true)
        broadcastChange()
        assertFalse(NetworkMonitor.connected)
    }
}
