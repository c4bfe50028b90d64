package app.nexus.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.nexus.Bootstrap
import app.nexus.Created
import app.nexus.Friend
import app.nexus.Look
import app.nexus.Message
import app.nexus.MessagePage
import app.nexus.ProfileResponse
import app.nexus.Reaction
import app.nexus.Room
import app.nexus.SearchResults
import app.nexus.Sent
import app.nexus.Server
import app.nexus.SessionResponse
import app.nexus.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.WebSocket
import java.net.URLEncoder

/**
 * The app's view model, one per process (MainActivity keeps it in UrlLauncher.viewModel): the
 * session, what is open, the server's data and every action on it, over ApiClient and the paths
 * of SocialApi. Its state is Compose state, so the screens follow it.
 */
class SocialStore(@JvmField val scope: CoroutineScope) {
    /** Loading until the session check answers, then SignedOut, Waitlist or Ready. */
    @JvmField val session = mutableStateOf(SessionState.Loading)

    /** The code step's challenge while a login waits for its code, else null. */
    @JvmField val challenge = mutableStateOf<String?>(null)

    /** The last bootstrap: the user, friends, servers, direct rooms, notices, who is online. */
    var bootstrap: Bootstrap? by mutableStateOf(null)

    /** The appearance in use: the bootstrap's preferences and the settings screen's choices. */
    var look: Look by mutableStateOf(Look())

    /** The home page shown: "home:friends", or "room:{id}" while a room is open. */
    @JvmField val route = mutableStateOf("home:friends")

    /** The server open in the rail; null is Home (friends and direct rooms). */
    @JvmField val selectedServerId = mutableStateOf<String?>(null)

    /**
     * On a phone the open room fills the screen (SearchCard's narrow layout) until its back; a room
     * selected from outside the screens (a notification's roomId) opens so too.
     */
    @JvmField val roomOpen = mutableStateOf(false)

    /**
     * The open channel or direct room, as the route says ("room:{id}"), while it is open: after its
     * back on a phone the person is not looking at it, so its messages notify and stay unread.
     */
    val selectedRoomId: String? get() = route.value.takeIf { it.startsWith("room:") && roomOpen.value }?.removePrefix("room:")

    /** Loaded messages by room id, oldest first; no entry until the room is loaded. */
    @JvmField val messagesByRoom = S.x_2<String, List<Message>>() // a SnapshotStateMap, as Java reads it

    /** Whether a room has messages older than the loaded ones. */
    @JvmField val hasMoreByRoom: SnapshotStateMap<String, Boolean> = mutableStateMapOf()

    /** An older page is loading; DialogActionTask clears it when the load ends. */
    var isStarted = false

    /** Who is typing, by room id: shown name to the time of the last typing event (ms). */
    @JvmField val typingUsers = S.x_2<String, Map<String, Long>>() // a SnapshotStateMap, as Java reads it

    /** The ids of the users online now. */
    @JvmField val onlineUserIds = mutableStateOf<Set<String>>(emptySet())

    /** The app is in the foreground (the activity is resumed); Java reads it as an I.k0_2. */
    @JvmField val isActive = mutableStateOf(false) as I.d0_2<Boolean>

    /** The realtime socket is open. */
    @JvmField val isConnected = mutableStateOf(false)

    /** The realtime socket (SocketReconnectLoop sets it); typing frames go out on it. */
    @JvmField var socket: WebSocket? = null

    /** When the last typing frame went out (ms), so that they go at most every 2 s. */
    @JvmField var lastTypingSent = 0L

    /** The status line, cleared by ClearStatusJob. */
    @JvmField val statusMessage = mutableStateOf<String?>(null)

    /**
     * Only one reconnect loop may run. handleAuthState starts one only while this is null, and
     * logout cancels it and sets it back to null so that the next sign-in starts a fresh one.
     */
    private var socketLoop: Job? = null

    init {
        // The session check starts as the store is made, so the screens begin at Loading. If the
        // call fails, restoreSession's finally still moves Loading on to SignedOut.
        launch { restoreSession() }
    }

    /** Runs a task in the store's scope; a failure shows on the status line. */
    fun launch(task: suspend CoroutineScope.() -> Unit): Job =
        scope.launch { SafeLaunch({ task() }, this@SocialStore).run() }

    /** Shows [text] on the status line (null clears it); the status overlay clears it after a while. */
    fun setStatus(text: String?) {
        statusMessage.value = text
    }

    val friends: List<Friend> get() = typed(bootstrap?.friends)

    fun currentUser(): User? = bootstrap?.user

    /**
     * With Home selected (null), no server matches, so this is null.
     */
    fun currentServer(): Server? = servers().firstOrNull { it.id == selectedServerId.value }

    /**
     * This is null unless the route names a room that is open. It is also null when the id is in
     * no loaded channel or direct room, e.g. before the bootstrap.
     */
    fun currentRoom(): Room? = selectedRoomId?.let { id -> rooms().firstOrNull { it.id == id } }

    fun currentRoute(): String = route.value

    /** Opens a channel or direct room, or closes it with null. */
    fun select(roomId: String?) {
        route.value = if (roomId == null) "home:friends" else "room:$roomId"
        // Closing leaves roomOpen as it is. selectedRoomId is null anyway, because the route no
        // longer starts with "room:".
        if (roomId != null) roomOpen.value = true
    }

    fun openHome() {
        selectedServerId.value = null
        select(null)
    }

    /** A channel's or group's name; for a direct room, the other person's. */
    fun roomTitle(room: Room): String =
        room.user?.shownName
            ?: room.name.ifEmpty { typed<User>(room.members).joinToString { it.shownName } }

    /** The avatar's presence dot: "offline" unless the user is online, else their availability. */
    fun statusOf(user: User): String =
        if (user.id in onlineUserIds.value) user.availability ?: "online" else "offline"

    /** Asks the server who is signed in (the session cookie) and goes on from its answer. */
    suspend fun restoreSession() {
        try {
            handleAuthState(call<SessionResponse>(SocialApi.SESSION, "GET"))
        } finally {
            // This runs even when the call throws, so the screens never stay at Loading. The
            // failure still reaches the caller, and a state that handleAuthState already set is
            // kept.
            if (session.value == SessionState.Loading) session.value = SessionState.SignedOut
        }
    }

    suspend fun login(login: String, password: String) {
        val body = buildJsonObject {
            put("login", login)
            put("password", password)
        }
        handleAuthState(call(SocialApi.LOGIN, "POST", body))
    }

    /** The code step: the code for the challenge a login answered with. */
    suspend fun verifyCode(code: String) {
        val body = buildJsonObject {
            put("challenge", challenge.value)
            put("code", code)
        }
        handleAuthState(call(SocialApi.LOGIN_CODE, "POST", body))
    }

    suspend fun register(username: String, email: String, password: String, acceptTerms: Boolean) {
        val body = buildJsonObject {
            put("username", username)
            put("email", email)
            put("password", password)
            put("acceptTerms", acceptTerms)
        }
        handleAuthState(call(SocialApi.REGISTER, "POST", body))
    }

    /** Signed out (or at the code step), on the waitlist, or in: the data, then the socket. */
    suspend fun handleAuthState(response: SessionResponse) {
        // The challenge is kept only while mfaRequired is true, so any later answer, including a
        // signed-in one, clears a challenge left from before.
        challenge.value = response.challenge?.takeIf { response.mfaRequired }
        // A code-step answer has no user, so it lands in SignedOut with challenge set. The code
        // step is told apart from a plain sign-out by that challenge.
        session.value = when {
            response.user == null -> SessionState.SignedOut
            // Compared with == false, so a null socialEnabled counts as enabled, not as the
            // waitlist.
            response.socialEnabled == false -> SessionState.Waitlist
            else -> {
                // The bootstrap loads before Ready is set, so Ready always has data. If it fails,
                // session is not assigned and no socket loop starts.
                loadBootstrap()
                if (socketLoop == null) socketLoop = scope.launch { SocketReconnectLoop(this@SocialStore).run() }
                SessionState.Ready
            }
        }
    }

    suspend fun logout() {
        ApiClient.request(SocialApi.LOGOUT, "POST")
        // The loop is cancelled before the socket closes, because the end of a connection
        // completes `closed` and would otherwise make the loop connect again. 1000 is the
        // WebSocket normal-closure code.
        socketLoop?.cancel()
        socketLoop = null
        socket?.close(1000, null)
        socket = null
        isConnected.value = false
        openHome()
        // openHome goes through select(null), which leaves roomOpen set, so it is cleared here.
        roomOpen.value = false
        // All per-account data is dropped here, so that the next account to sign in starts empty.
        messagesByRoom.clear()
        hasMoreByRoom.clear()
        typingUsers.clear()
        onlineUserIds.value = emptySet()
        bootstrap = null
        look = Look()
        // The session is set last, so the screens switch only after the state is cleared.
        session.value = SessionState.SignedOut
    }

    suspend fun loadBootstrap() {
        val loaded = call<Bootstrap>(SocialApi.BOOTSTRAP, "GET")
        bootstrap = loaded
        // A bootstrap without preferences resets the look to the defaults.
        look = loaded.preferences ?: Look()
        // The server's online list replaces whatever presence events had set.
        onlineUserIds.value = typed<String>(loaded.online).toSet()
    }

    /** Reloads the bootstrap and the open room; other loaded rooms load again when opened. */
    fun startSync() {
        // Events that arrive after a logout find nothing to sync.
        if (session.value != SessionState.Ready) return
        launch {
            loadBootstrap()
            // toList copies the keys because the loop removes entries from the map.
            for (roomId in messagesByRoom.keys.toList()) {
                if (roomId == selectedRoomId) loadMessages(roomId) else messagesByRoom.remove(roomId)
            }
        }
    }

    /** Loads a room's newest page; older pages loaded before stay in front of it. */
    suspend fun loadMessages(roomId: String) {
        val page = call<MessagePage>(SocialApi.messages(roomId), "GET")
        val loaded = messagesByRoom[roomId].orEmpty()
        // This finds the first loaded message that the new page also holds. E.g. loaded [a, b, c,
        // d] (a and b from older pages) and page [c, d, e] give start 2, so older is [a, b] and
        // the room becomes [a, b, c, d, e].
        val start = loaded.indexOfFirst { old -> page.messages.any { it.id == old.id } }
        // A start of 0 has nothing older to keep. A start of -1 means no overlap (many new
        // messages), so the room restarts from the newest page.
        val older = if (start > 0) loaded.take(start) else emptyList()
        messagesByRoom[roomId] = older + page.messages
        // While older pages are kept, hasMore keeps the value from the last older-page load.
        if (older.isEmpty()) hasMoreByRoom[roomId] = page.hasMore
    }

    suspend fun markRead(roomId: String) {
        ApiClient.request(SocialApi.read(roomId), "POST")
        loadBootstrap()
    }

    suspend fun searchMessages(roomId: String, query: String): List<Message> {
        // The query is form-encoded in UTF-8, so a space is sent as "+".
        val path = SocialApi.search(roomId) + "?q=" + URLEncoder.encode(query, "UTF-8")
        return typed(call<SearchResults>(path, "GET").messages)
    }

    /** Uploads the files, then sends the text with their ids and the message it replies to. */
    suspend fun sendMessage(roomId: String, text: String, attachments: List<AttachmentData>, replyTo: Message?) {
        // The uploads run one after another in list order. If one fails, no message is sent, and
        // files already uploaded are not taken back.
        val ids = attachments.map { ApiClient.uploadAttachment(roomId, it) }
        val body = buildJsonObject {
            put("text", text)
            putJsonArray("attachments") { ids.forEach { add(it) } }
            // A null replyTo is written as JSON null.
            put("replyTo", replyTo?.id)
        }
        // showMessage matches by id, so the same message arriving again replaces its entry instead
        // of adding a second one.
        showMessage(call<Sent>(SocialApi.messages(roomId), "POST", body).message)
    }

    suspend fun editMessage(message: Message, text: String) {
        val body = buildJsonObject { put("text", text) }
        showMessage(call<Sent>(SocialApi.message(message.id), "PATCH", body).message)
    }

    suspend fun deleteMessage(message: Message) {
        ApiClient.request(SocialApi.message(message.id), "DELETE")
        // The message is removed locally only after the server has accepted the delete.
        removeMessageLocally(message)
    }

    /** Adds the user's reaction, or takes it back if they had reacted so. */
    suspend fun toggleReaction(message: Message, emoji: String) {
        // The choice between PUT and DELETE comes from the reactions of the message as the caller
        // holds it.
        val mine = typed<Reaction>(message.reactions).any { it.emoji == emoji && it.me }
        val body = buildJsonObject { put("emoji", emoji) }
        showMessage(call<Sent>(SocialApi.reactions(message.id), if (mine) "DELETE" else "PUT", body).message)
    }

    fun removeMessageLocally(message: Message) {
        val loaded = messagesByRoom[message.roomId] ?: return
        messagesByRoom[message.roomId] = loaded.filter { it.id != message.id }
    }

    /** Puts a message into its room if that is loaded: in place of the same id, or last. */
    private fun showMessage(message: Message) {
        // A room that is not loaded is left alone and gets the message when it loads.
        val loaded = messagesByRoom[message.roomId] ?: return
        messagesByRoom[message.roomId] = if (loaded.none { it.id == message.id }) {
            // The lists are oldest first, so a new message goes last.
            loaded + message
        } else {
            loaded.map { if (it.id == message.id) message else it }
        }
    }

    suspend fun sendFriendRequest(username: String) {
        ApiClient.request(SocialApi.FRIENDS, "POST", buildJsonObject { put("username", username) })
        loadBootstrap()
    }

    /** Accepts the user's friend request (or asks them). */
    suspend fun addFriend(user: User) {
        ApiClient.request(SocialApi.friend(user.id), "PUT")
        loadBootstrap()
    }

    /** Declines or cancels a request, or removes a friend. */
    suspend fun removeFriend(user: User) {
        ApiClient.request(SocialApi.friend(user.id), "DELETE")
        loadBootstrap()
    }

    /** Opens the direct room with the user, made by the server if there is none yet. */
    suspend fun createDirectConversation(user: User) {
        val created = call<Created>(SocialApi.DIRECT_ROOMS, "POST", buildJsonObject { put("userId", user.id) })
        loadBootstrap()
        selectedServerId.value = null
        // A Created without a room gives select(null), which shows Home.
        select(created.room?.id)
    }

    suspend fun createServer(name: String) {
        val created = call<Created>(SocialApi.SERVERS, "POST", buildJsonObject { put("name", name) })
        loadBootstrap()
        selectedServerId.value = created.id
        select(null)
    }

    /** Joins the server of an invite, given as its link or its code. */
    suspend fun joinRoom(invite: String) {
        val code = invite.trim().substringAfter(SocialApi.INVITE_LINK).substringBefore('?').trim('/')
        val created = call<Created>(SocialApi.invite(code), "POST")
        loadBootstrap()
        selectedServerId.value = created.id
        select(null)
    }

    /** A new invite to the server, as the link to share. */
    suspend fun createInvite(server: Server): String =
        baseUrl + SocialApi.INVITE_LINK + call<Created>(SocialApi.invites(server.id), "POST").code

    suspend fun leaveServer(server: Server) {
        ApiClient.request(SocialApi.membership(server.id), "DELETE")
        // The app goes Home before the reload, so the rail never stays on a server that has left
        // the list.
        if (selectedServerId.value == server.id) openHome()
        loadBootstrap()
    }

    /** Changes the user's profile fields (name, pronouns, bio, availability, status text). */
    suspend fun updateProfile(fields: JsonObject) {
        ApiClient.request(SocialApi.PROFILE, "PATCH", fields)
        loadBootstrap()
    }

    suspend fun fetchProfile(userId: String): User? = call<ProfileResponse>(SocialApi.user(userId), "GET").user

    /** Shows the new look at once, then saves it. */
    suspend fun savePreferences(look: Look) {
        // The look is set before the request, so the change shows at once.
        this.look = look
        val body = buildJsonObject {
            put("theme", look.theme)
            put("accent", look.accent)
            put("background", look.background)
            put("releaseNotesSeen", look.releaseNotesSeen)
        }
        val saved = call<Look>(SocialApi.PREFERENCES, "PATCH", body)
        // The server's answer replaces the local look, so any value the server changes wins.
        this.look = saved
        // This keeps bootstrap.preferences equal to look.
        bootstrap = bootstrap?.copy(preferences = saved)
    }

    fun selectTheme(name: String) {
        // Variant 0 of RoomActionJob is the theme. selectAccent uses variant 1 of the same job.
        launch { RoomActionJob(0, this@SocialStore, name).run() }
    }

    fun selectAccent(color: String) {
        launch { RoomActionJob(1, this@SocialStore, color).run() }
    }

    fun clearAccent() {
        launch { PreferenceJob(this@SocialStore, 0).run() }
    }

    private fun servers(): List<Server> = typed(bootstrap?.servers)

    private fun rooms(): List<Room> =
        servers().flatMap { typed<Room>(it.channels) } + typed<Room>(bootstrap?.conversations)

    /** Calls the server and decodes its answer (an empty one as {}). */
    private suspend inline fun <reified T> call(path: String, method: String, body: JsonObject? = null): T =
        ApiClient.json.decodeFromString<T>(ApiClient.request(path, method, body).ifBlank { "{}" })
}

/** The data classes' lists are untyped in Java; this reads one as a list of its elements. */
@Suppress("UNCHECKED_CAST")
private fun <T> typed(list: List<*>?): List<T> = (list as List<T>?).orEmpty()

/** Kotlin's copy for the Java Look, through its copy$default: the fields not given stay. */
internal fun Look.copy(theme: String? = null, accent: String? = null, releaseNotesSeen: String? = null): Look {
    // A set bit keeps that field. E.g. copy(accent = "x") gives 1 | 2 | 0x10 = 0x13, so only
    // accent changes. Bit 2 is always set.
    val keep = (if (theme == null) 1 else 0) or 2 or (if (accent == null) 4 else 0) or
        (if (releaseNotesSeen == null) 0x10 else 0)
    return Look.`copy$default`(this, theme, accent, releaseNotesSeen, keep)
}

/**
 * The arguments must follow Bootstrap's constructor order. Only the preferences change.
 */
internal fun Bootstrap.copy(preferences: Look?) =
    Bootstrap(user, preferences, friends, servers, conversations, notifications, voice, online)
