package com.fenletra.netbank.application

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.netbank.R
import com.fenletra.netbank.business.firebasepush.FcmListenerService
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.security.Security
import java.time.Duration
import java.util.TimeZone
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.internal.platform.Platform
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.BankStandIn

/**
 * Drives the app as a user does, for tests that begin behind the FIDO licence check: on [DeviceTestRunner] with
 * `@Config(application = BehindLicenceApplication::class)` and `@LazyApplication(LazyLoad.ON)`, so that the bank's
 * stand-in is up and selected (`netbank.environment=Mock`, as the start command does) before the app is created.
 * It opens the launcher activity from the launcher intent, follows the activities the app starts, hands results back
 * to the one below when one finishes, and finds views and Compose nodes of the top windows by their text,
 * description or `#id` (a view's id name or a node's test tag) to click them or type into them.
 */
class AppDriver : TestRule {
    lateinit var bank: BankStandIn
        private set
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, Intent>>()
    val current: Activity get() = stack.last().first.get()

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            System.setProperty("netbank.environment", "Mock")
            // the customer's phone is where the bank is: the day the app reads in Sydney time (much of it does) is the
            // day its device, the stand-in and the test read too
            val zone = TimeZone.getDefault()
            TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))
            // OkHttp takes Conscrypt's platform when Conscrypt is the first provider, and that platform looks the
            // providers through for each client: while the app runs, Conscrypt goes last and OkHttp takes the JDK's
            val conscrypt = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name); Security.addProvider(it) }
            Platform.resetForTests()
            // Frames come as the driver moves the clock: an endless animation (a shimmer, a spinner) would otherwise
            // move it itself from frame to frame and keep the looper's idle from ending
            ShadowChoreographer.setPaused(true)
            bank = BankStandIn.start()
            // the address service has its own host: the stand-in answers its calls too
            System.setProperty("netbank.addressLookupUrl", "http://localhost:${bank.port}/")
            try {
                base.evaluate()
            } finally {
                bank.stop()
                ShadowChoreographer.setPaused(false)
                forgetComposeFrames()
                conscrypt?.let { Security.removeProvider(it.name); Security.insertProviderAt(it, 1) }
                Platform.resetForTests()
                System.clearProperty("netbank.environment")
                System.clearProperty("netbank.addressLookupUrl")
                TimeZone.setDefault(zone)
            }
        }
    }

    /**
     * Compose's UI dispatcher is one per JVM, where a device has one per app process: a frame or a dispatch it has
     * asked of the main thread stays "scheduled" when Robolectric drops the looper's messages and the choreographer's
     * callbacks after a test, and it would wait for it through every later test, recomposing nothing.
     */
    private fun forgetComposeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            ReflectionHelpers.setField(dispatcher, flag, false)
        }
        ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear()
        ReflectionHelpers.getField<ArrayDeque<*>>(dispatcher, "toRunTrampolined").clear()
    }

    /** Opens the app from the launcher, as the home screen does. */
    fun launch(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        start(launcher.setClassName(target.packageName, target.name))
        return settle()
    }

    /**
     * Registers this device with the stand-in's customer through the app's own screens, from a fresh install to the
     * dashboard: privacy consent, welcome's "Log on", client number and password, NetCode, default deposit account,
     * the PIN set (entered and confirmed) or skipped, privacy notice and terms accepted.
     */
    fun register(pin: String? = null): AppDriver {
        launch().click(CONSENT_ACCEPT).click("Log on")
            .type(0, CLIENT_NUMBER).type(1, PASSWORD).click("#btn_continue")
            .click("Registration page 2 send netcode").type(2, NETCODE).click("#btn_continue")
            .click("#btn_continue")
        if (pin == null) click("#btn_skip").click("Btn okay") else type(3, pin).type(3, pin)
        return click("Accept").click("#acceptButton").expect(DashboardActivity::class.java)
    }

    /**
     * Firebase gets this device's FCM [token], as Play services give it (Robolectric has none): it keeps it in its token
     * store, for the app's sender and version, and tells the app's messaging service, which registers it with the bank.
     */
    fun fcmToken(token: String): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        // Firebase's apps and token store are static, and outlive an earlier test's application in the JVM: they start on this one
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        ReflectionHelpers.callStaticMethod<Unit>(FirebaseMessaging::class.java, "clearStoreForTest")
        ReflectionHelpers.callStaticMethod<Any>(FirebaseMessaging::class.java, "getStore", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        @Suppress("DEPRECATION") val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
            """{"token":"$token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        Robolectric.buildService(FcmListenerService::class.java).create().get().onNewToken(token)
        waitFor("the bank to have the FCM token") { bank.bank.pushes.registrations.values.any { it.token == token } }
        return settle()
    }

    /** FCM delivers the pushes the bank has sent to the app's messaging service, then the user taps the notification titled [title]. */
    fun openPush(title: String): AppDriver {
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()
        bank.bank.pushes.queue.apply { forEach { (token, data) -> service.onMessageReceived(RemoteMessage.Builder(token).setData(data).build()) } }.clear()
        settle()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        notifications.last { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
        return settle()
    }

    /** Clicks the topmost enabled view or Compose node with that text or description (whole, any case), or `#id`. */
    fun click(target: String): AppDriver {
        waitFor("something to click named '$target'") { roots().any { click(it, target) } }
        return settle()
    }

    /** Types [value] into the [index]-th text field (0 = first) of the topmost window that has fields; [done] then sends its IME action. */
    fun type(index: Int, value: String, done: Boolean = false): AppDriver {
        waitFor("text field $index") {
            val fields = roots().map { fields(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()
            fields.getOrNull(index)?.invoke(value, done) != null
        }
        return settle()
    }

    fun back(): AppDriver {
        @Suppress("DEPRECATION") current.onBackPressed()
        return settle()
    }

    /** The system recreates the current activity from the state it saved, as when the device rotates. */
    fun recreate(): AppDriver {
        val (old, intent) = stack.removeAt(stack.lastIndex)
        val state = Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        stack += Robolectric.buildActivity(old.get().javaClass, intent).setup(state) to intent
        return settle()
    }

    /** Waits until the top windows show [text] (part of a text or description, any case); fails with the screen. */
    fun expect(text: String): AppDriver {
        waitFor("'$text'") { screen().any { it.contains(text, ignoreCase = true) } }
        return this
    }

    /** Waits until [type] is the current activity. */
    fun expect(type: Class<out Activity>): AppDriver {
        waitFor(type.simpleName) { type.isInstance(current) && !current.isFinishing }
        return this
    }

    /** The texts and descriptions of the top windows, the latest toast last. */
    fun screen(): List<String> = roots().flatMap { texts(it) } + listOfNotNull(ShadowToast.getTextOfLatestToast())

    private fun waitFor(what: String, seconds: Long = 20, found: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!found()) {
            if (System.currentTimeMillis() > end) {
                throw AssertionError("No $what on ${current.javaClass.simpleName}; it shows:\n  " + screen().joinToString("\n  "))
            }
            pause()
        }
    }

    private fun pause() {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        follow()
    }

    private fun settle(): AppDriver {
        repeat(8) { pause() }
        return this
    }

    /** Starts what the app asked to start (its own activity, named or found by the manifest's filters); hands a finished activity's result to the one below it. */
    private fun follow() {
        val app = RuntimeEnvironment.getApplication()
        val next = shadowOf(app).nextStartedActivity?.let { intent -> intent.resolveActivity(app.packageManager)?.let { Intent(intent).setComponent(it) } }
        when {
            next != null -> start(next)
            stack.size > 1 && current.isFinishing -> {
                val (done, intent) = stack.removeAt(stack.lastIndex)
                shadowOf(current).receiveResult(intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                close(done)
            }
        }
    }

    private fun start(intent: Intent) {
        val top = stack.indexOfLast { it.first.get().javaClass.name == intent.component!!.className }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && top >= 0
        val keep = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) 0 else if (clearTop) top + 1 else stack.size
        stack.filterIndexed { i, it -> i >= keep || it.first.get().isFinishing }.forEach { close(it.first) }
        stack.retainAll { !it.first.get().isDestroyed }
        if (clearTop) {
            stack.last().first.newIntent(intent)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(type, intent) to intent
        stack.last().first.setup()
    }

    private fun close(controller: ActivityController<out Activity>) {
        controller.get().finish()
        runCatching { controller.pause().stop().destroy() }
    }

    /** The windows of the current activity and those above it (dialogs, sheets, popups), topmost first. */
    private fun roots(): List<View> {
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return views.drop(views.indexOf(current.window.decorView).coerceAtLeast(0)).filter { it.isShown }.reversed()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Robolectric draws no frames, and Compose measures what changed (a lazy list's new items) when it draws
        view is ViewRootForTest -> view.measureAndLayoutForTest().let { nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode) }
        view is ViewGroup -> listOfNotNull(view.contentDescription?.toString()) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull((view as? EditText)?.hint?.toString(), (view as? TextView)?.text?.toString(), view.contentDescription?.toString())
            .filter { it.isNotBlank() }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> = labels(node) +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap { nodeTexts(it) }

    private fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun click(view: View, target: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest) return view.measureAndLayoutForTest().let { click(view.semanticsOwner.unmergedRootSemanticsNode, target) }
        if (view is ViewGroup && (view.childCount - 1 downTo 0).any { click(view.getChildAt(it), target) }) return true
        val named = if (target.startsWith("#")) view.id > 0 && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == target.substring(1)
        else listOfNotNull((view as? TextView)?.text, view.contentDescription).any { it.toString().trim().equals(target, ignoreCase = true) }
        val clickable = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        // a row of a list (ListView, Spinner's popup) is tapped through its list, as a touch does
        val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
        if (named && clickable is AdapterView<*> && row != null) {
            return clickable.getPositionForView(row).let { clickable.performItemClick(row, it, clickable.getItemIdAtPosition(it)) }
        }
        return named && clickable != null && clickable.isEnabled && clickable.performClick()
    }

    private fun click(node: SemanticsNode, target: String): Boolean {
        if (node.children.reversed().any { click(it, target) }) return true
        val named = if (target.startsWith("#")) node.config.getOrNull(SemanticsProperties.TestTag) == target.substring(1)
        else labels(node).any { it.trim().equals(target, ignoreCase = true) }
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        return named && clickable != null && SemanticsProperties.Disabled !in clickable.config &&
            clickable.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    /** The text fields of a window in reading order, each as a way to type into it (and send its IME action). */
    private fun fields(view: View): List<(String, Boolean) -> Unit> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodeFields(view.semanticsOwner.unmergedRootSemanticsNode)
        view is EditText -> listOf { value: String, done: Boolean -> view.setText(value); if (done) view.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeFields(node: SemanticsNode): List<(String, Boolean) -> Unit> =
        listOfNotNull(node.config.getOrNull(SemanticsActions.SetText)?.action?.let { set ->
            { value: String, done: Boolean -> set(AnnotatedString(value)); if (done) node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke(); Unit }
        }) + node.children.flatMap { nodeFields(it) }

    companion object {
        const val CONSENT_ACCEPT = "Meltatec privacy consent primary button text"
        const val CLIENT_NUMBER = "24681357"
        const val PASSWORD = "Harbour42"
        const val NETCODE = "135790"
    }
}
