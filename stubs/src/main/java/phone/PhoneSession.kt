/*
 * The phone stand-in: a phone cannot be had, so Robolectric runs the app. A PhoneSession, made inside
 * a Robolectric run (Phone.kt's, or a test's), starts the chat server stand-in, points the app's
 * setting nexus.baseUrl at it, launches the manifest's launcher activity and then does what a person
 * does on a phone, one command at a time (run), answering what the screen shows once the app is quiet.
 *
 * Commands (TEXT, FIELD, ROOM ... are one word or "quoted words"; the last one takes the rest of the line):
 *   screen                    the screen as it is
 *   tap TEXT / hold TEXT      tap or long-press what shows TEXT; tap "TEXT" N / hold "TEXT" N: the Nth that shows it
 *   type FIELD TEXT           type TEXT into the field labelled or showing FIELD
 *   key NAME [TARGET]         a key (Enter, Escape, Tab, Del ...: KeyEvent.KEYCODE_NAME) to the field typed into last, or to TARGET
 *   back                      closes the open menu, dialog or popup, else the activity's back
 *   scroll up|down [TARGET]   scrolls the list showing TARGET (or the first list) by a screenful
 *   open URI                  an ACTION_VIEW intent with that data to the activity
 *   notifications             the notifications posted, numbered
 *   tap-notification N        fires notification N's content intent, as tapping it does
 *   clipboard                 the clipboard's text
 *   attach FILE               answers the app's pending file pick with that file
 *   pause / resume            the app leaves the screen / comes back (resume opens it again once closed)
 *   as ACCOUNT ACTION         the server acts for that account: say ROOM TEXT (or message ROOM TEXT),
 *                             reply ROOM MESSAGE-ID TEXT, edit MESSAGE-ID TEXT, delete MESSAGE-ID,
 *                             react MESSAGE-ID EMOJI, type ROOM, friend USER, accept USER, unfriend USER,
 *                             online, offline (ROOM: a channel or group name, a username for the direct room, or an id)
 *
 * "Quiet": the main looper has nothing due (delays of up to half a second are run at once, and the
 * looper's clock follows real time), and no coroutine worker thread (the app's HTTP calls, Coil's
 * fetches) is running, for settleMillis in a row; at most timeoutMillis.
 */
package phone

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.platform.Screen
import chatserver.ChatServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable
import java.io.File
import java.time.Duration

class PhoneSession @JvmOverloads constructor(
    val server: ChatServer = ChatServer(),
    private val settleMillis: Long = 200,
    private val timeoutMillis: Long = 15_000,
) : Closeable {
    /** The server stand-in's address, which nexus.baseUrl holds while the session is open. */
    val baseUrl: String = server.start()
    private val previousBaseUrl: String? = System.setProperty("nexus.baseUrl", baseUrl)
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<out Activity>
    private var closed = false
    private var inBackground = false
    private var screenOf: Activity? = null
    private var screen: Screen? = null
    private var clockSynced = System.currentTimeMillis()
    private var pick: ShadowActivity.IntentForResult? = null

    /** The activity on the screen. */
    val activity: Activity get() = controller.get()

    init {
        // The permission the app asks for at its start, granted as a person would.
        shadowOf(application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        launch()
        settle()
    }

    /** Does [command] (see the list at the top), waits until the app is quiet and answers its notes, if any, then the screen. */
    fun run(command: String): String {
        val notes = ArrayList<String>()
        try {
            execute(command.trim(), notes)
            // A closed app's process lives on (its socket, its notifications), as on a phone.
            if (!settleAndDeliver(notes)) notes += "(still busy after ${timeoutMillis / 1000} s)"
            if (!closed && activity.isFinishing) shutDown()
        } catch (refused: IllegalStateException) {
            notes += "! ${refused.message}"
        } catch (failure: Throwable) {
            // The app failed (on a phone it would stop); the session goes on.
            failure.printStackTrace()
            notes += "! $failure"
        }
        if (closed) notes += "(the app is closed; resume opens it again)"
        return (notes + screen()).joinToString("\n")
    }

    /** The screen as text. */
    fun screen(): String =
        if (closed) "(home screen)" else currentScreen()?.text()?.takeIf { it.isNotEmpty() } ?: "(the screen is empty)"

    /** Runs the main looper and waits for the network until both are quiet; false when still busy at the timeout. */
    fun settle(): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            val elapsed = now - clockSynced
            clockSynced = now
            var busy = !looper.isIdle || dueWithin(looper, elapsed)
            looper.idleFor(Duration.ofMillis(elapsed))
            if (workersBusy()) {
                busy = true
            } else if (!busy && dueWithin(looper, SHORT_DELAY)) {
                looper.idleFor(looper.nextScheduledTaskTime.minusMillis(SystemClock.uptimeMillis()))
                busy = true
            }
            if (busy) quietSince = now else if (now - quietSince >= settleMillis) return true
            if (now > deadline) return false
            Thread.sleep(5)
        }
    }

    override fun close() {
        if (!closed) shutDown()
        server.stop()
        if (previousBaseUrl == null) System.clearProperty("nexus.baseUrl") else System.setProperty("nexus.baseUrl", previousBaseUrl)
    }

    private fun execute(command: String, notes: MutableList<String>) {
        val verb = command.substringBefore(' ')
        val rest = command.substringAfter(' ', "")
        // On the home screen the notifications still show, and a tap on one or a link opens the app.
        if (closed && verb !in listOf("resume", "notifications", "tap-notification", "open")) return
        when (verb) {
            "screen", "" -> {}
            "tap", "hold" -> {
                val (text, nth) = target(rest) ?: return usage(notes, "$verb TEXT, or $verb \"TEXT\" N")
                val done = if (verb == "tap") screenNow().tap(text, nth) else screenNow().hold(text, nth)
                if (!done) notes += if (nth == 1) "Nothing to $verb shows \"$text\"." else "Fewer than $nth things to $verb show \"$text\"."
            }
            "type" -> {
                val (field, text) = arguments(rest, 2).takeIf { it.size == 2 } ?: return usage(notes, "type FIELD TEXT")
                if (!screenNow().type(field, text)) notes += "No field \"$field\" to type into."
            }
            "key" -> {
                val args = arguments(rest, 2).ifEmpty { return usage(notes, "key NAME [TARGET]") }
                val code = runCatching { KeyEvent::class.java.getField("KEYCODE_" + args[0].uppercase()).getInt(null) }
                    .getOrElse { return usage(notes, "key NAME: a KeyEvent.KEYCODE_ name such as Enter, Escape, Tab, Del") }
                if (!screenNow().key(code, args.getOrNull(1))) notes += "The key ${args[0]} did nothing."
            }
            "back" -> if (!screenNow().back()) activity.onBackPressed()
            "scroll" -> {
                val args = arguments(rest, 2)
                if (args.firstOrNull() !in listOf("up", "down")) return usage(notes, "scroll up|down [TARGET]")
                if (!screenNow().scroll(args[0], args.getOrNull(1))) notes += "Nothing more to scroll ${args[0]}."
            }
            "open" -> {
                val uri = arguments(rest, 1).singleOrNull() ?: return usage(notes, "open URI")
                deliver(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
            "notifications" -> notes += notifications().mapIndexed { i, n -> "${i + 1}. $n" }.ifEmpty { listOf("No notifications.") }
            "tap-notification" -> tapNotification(rest.trim().toIntOrNull() ?: return usage(notes, "tap-notification N"), notes)
            "clipboard" -> {
                val clip = (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                notes += if (clip == null || clip.itemCount == 0) "The clipboard is empty." else "Clipboard: ${clip.getItemAt(0).coerceToText(application)}"
            }
            "attach" -> {
                val file = File(arguments(rest, 1).singleOrNull() ?: return usage(notes, "attach FILE")).absoluteFile
                if (!file.isFile) return run { notes += "No file $file." }
                val request = pick ?: return run { notes += "The app is not asking for a file." }
                pick = null
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
            "pause" -> leave()
            "resume" -> if (closed) launch() else if (inBackground) {
                controller.restart().resume()
                inBackground = false
            }
            "as" -> {
                val (account, action) = arguments(rest, 2).takeIf { it.size == 2 } ?: return usage(notes, "as ACCOUNT ACTION")
                notes += actAs(account, action)
            }
            else -> notes += "Commands: screen, tap TEXT, hold TEXT, type FIELD TEXT, key NAME [TARGET], back, " +
                "scroll up|down [TARGET], open URI, notifications, tap-notification N, clipboard, attach FILE, pause, " +
                "resume, as ACCOUNT ACTION, quit."
        }
    }

    /** What the server does for [account]: one of the actions of ChatServer.Actor. */
    private fun actAs(account: String, action: String): String {
        val actor = server.actAs(account)
        val verb = action.substringBefore(' ')
        val rest = action.substringAfter(' ', "")
        fun args(count: Int, usage: String) = arguments(rest, count).takeIf { it.size == count } ?: error("as ACCOUNT $usage")
        return when (verb) {
            "say", "message" -> args(2, "say ROOM TEXT").let { (room, text) -> "$account sent message ${actor.sendMessage(room, text)}." }
            "reply" -> args(3, "reply ROOM MESSAGE-ID TEXT").let { (room, id, text) -> "$account sent message ${actor.sendMessage(room, text, id)}." }
            "edit" -> args(2, "edit MESSAGE-ID TEXT").let { (id, text) -> actor.editMessage(id, text); "$account edited $id." }
            "delete" -> args(1, "delete MESSAGE-ID").let { (id) -> actor.deleteMessage(id); "$account deleted $id." }
            "react" -> args(2, "react MESSAGE-ID EMOJI").let { (id, emoji) -> actor.react(id, emoji); "$account reacted $emoji to $id." }
            "type" -> args(1, "type ROOM").let { (room) -> actor.type(room); "$account is typing in $room." }
            "friend" -> args(1, "friend USER").let { (user) -> actor.sendFriendRequest(user); "$account asked $user to be friends." }
            "accept" -> args(1, "accept USER").let { (user) -> actor.acceptFriendRequest(user); "$account accepted $user." }
            "unfriend" -> args(1, "unfriend USER").let { (user) -> actor.removeFriend(user); "$account removed $user." }
            "online" -> { actor.comeOnline(); "$account is online." }
            "offline" -> { actor.goOffline(); "$account is offline." }
            else -> error("as ACCOUNT say|message|reply|edit|delete|react|type|friend|accept|unfriend|online|offline ...")
        }
    }

    /** The activity leaves the screen (paused, stopped). */
    private fun leave() {
        if (!inBackground) controller.pause().stop()
        inBackground = true
    }

    private fun shutDown() {
        leave()
        controller.destroy()
        closed = true
    }

    /** Starts the launcher activity with [intent] (a notification's or a link), or as the launcher icon does. */
    private fun launch(intent: Intent? = null) {
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: error("The manifest names no launcher activity.")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className, true, application.classLoader) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent ?: launcher).setup()
        closed = false
        inBackground = false
    }

    /** The activity's screen, kept while it is the same activity, so that the field typed into last keeps the keys. */
    private fun currentScreen(): Screen? {
        if (screenOf !== activity || screen == null) {
            screenOf = activity
            screen = Screen.of(activity)
        }
        return screen
    }

    private fun screenNow(): Screen = currentScreen() ?: error("Nothing is on the screen.")

    private fun notificationManager() = application.getSystemService(NotificationManager::class.java)!!

    private fun notifications(): List<String> = notificationManager().activeNotifications.map {
        val extras = it.notification.extras
        listOfNotNull(extras.getCharSequence("android.title"), extras.getCharSequence("android.text")).joinToString(": ")
    }

    /** Taps notification [number]: its content intent goes to the app (deliver), and an auto-cancel one goes away. */
    private fun tapNotification(number: Int, notes: MutableList<String>) {
        val posted = notificationManager().activeNotifications.getOrNull(number - 1) ?: return run { notes += "No notification $number." }
        val content = posted.notification.contentIntent ?: return run { notes += "Notification $number does nothing when tapped." }
        if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) notificationManager().cancel(posted.tag, posted.id)
        deliver(shadowOf(content).savedIntent)
    }

    /** Hands [intent] to the app as a phone does: started anew with it once closed, else brought to the front. */
    private fun deliver(intent: Intent) {
        if (closed) return launch(intent)
        // A single-top activity behind other apps: restarted, handed the intent, then resumed.
        if (inBackground) controller.restart()
        controller.newIntent(intent)
        if (inBackground) controller.resume()
        inBackground = false
    }

    /**
     * Settles, then hands on what the app started: an intent for its own activity comes back to it
     * (onNewIntent, as for the single-top activity on top); one started for a result is the file
     * pick that attach answers; others are noted, as other apps would take them. Settles again
     * after each hand-on.
     */
    private fun settleAndDeliver(notes: MutableList<String>): Boolean {
        while (true) {
            val quiet = settle()
            // Robolectric lists every start twice: among the started activities and (code -1 unless for a result) among those for a result.
            val started = shadowOf(activity).nextStartedActivityForResult ?: return quiet
            shadowOf(activity).nextStartedActivity
            val intent = started.intent
            val target = intent.component ?: application.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == application.packageName }?.let { ComponentName(it.packageName, it.name) }
            when {
                // The permission the app asks for at its start (POST_NOTIFICATIONS) is no file pick;
                // it was granted when the session began.
                intent.action == REQUEST_PERMISSIONS -> {}
                started.requestCode >= 0 -> {
                    pick = started
                    notes += "(the app asks for a file: attach FILE answers it)"
                }
                target?.className == activity.javaClass.name -> controller.newIntent(intent)
                else -> notes += "(the app opens ${listOfNotNull(intent.action, target?.className, intent.dataString).joinToString(" ")})"
            }
        }
    }

    private fun usage(notes: MutableList<String>, usage: String) {
        notes += "Usage: $usage"
    }

    /** Whether a coroutine worker thread runs a task (an idle one waits in the scheduler's park). */
    private fun workersBusy(): Boolean {
        var group = Thread.currentThread().threadGroup
        while (group.parent != null) group = group.parent
        val threads = arrayOfNulls<Thread>(group.activeCount() * 2 + 16)
        val count = group.enumerate(threads, true)
        return (0 until count).any { i ->
            val thread = threads[i]!!
            thread.name.startsWith("DefaultDispatcher-worker") &&
                thread.stackTrace.any { it.methodName == "runSafely" && it.className.endsWith(".CoroutineScheduler") }
        }
    }

    private companion object {
        /** Delays up to this (debounces, short refreshes) run at once when all else is quiet. */
        const val SHORT_DELAY = 500L

        /** The action of Activity.requestPermissions's intent (PackageManager.ACTION_REQUEST_PERMISSIONS, hidden). */
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

        fun dueWithin(looper: ShadowLooper, millis: Long): Boolean {
            val next = looper.nextScheduledTaskTime
            return next != Duration.ZERO && next.toMillis() <= SystemClock.uptimeMillis() + millis
        }

        /** TEXT, or "TEXT" N: the Nth that shows TEXT (a number after the closing quote is never part of the text). */
        fun target(line: String): Pair<String, Int>? =
            Regex("\"([^\"]*)\"\\s+(\\d+)").matchEntire(line.trim())?.let { it.groupValues[1] to it.groupValues[2].toInt() }
                ?: arguments(line, 1).singleOrNull()?.let { it to 1 }

        /** [line] as [count] arguments at most: words or "quoted words", the last one taking the rest of the line. */
        fun arguments(line: String, count: Int): List<String> {
            val out = ArrayList<String>()
            var rest = line.trim()
            while (rest.isNotEmpty()) {
                if (out.size == count - 1) {
                    out += rest.removeSurrounding("\"")
                    break
                }
                val end = if (rest.startsWith('"')) rest.indexOf('"', 1).let { if (it < 0) rest.length else it + 1 }
                else rest.indexOf(' ').let { if (it < 0) rest.length else it }
                out += rest.substring(0, end).removeSurrounding("\"")
                rest = rest.substring(end).trim()
            }
            return out
        }
    }
}
