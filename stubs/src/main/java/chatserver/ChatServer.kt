/*
 * The chat server stand-in: the app's server cannot be had, so this small one runs on a loopback
 * port over OkHttp's MockWebServer, with its state in memory (ChatState), starting from the seed
 * resource chatserver/seed.json. Every answer is computed from that state, in the JSON shapes of
 * app.nexus.*; a refusal is a non-2xx status with {"error": text}. The session is the cookie
 * "session". Endpoints (under /api/social, as the app's SocialApi.kt lists them):
 *
 *   GET    /session                          SessionResponse ({} when signed out)
 *   POST   /login {login, password}          SessionResponse, or {mfaRequired, challenge}
 *   POST   /login/code {challenge, code}     SessionResponse
 *   POST   /register {username, email, password, acceptTerms}   SessionResponse
 *   POST   /logout                           {}, clears the cookie
 *   GET    /bootstrap                        Bootstrap
 *   GET    /rooms/{id}/messages[?before=]    MessagePage (50, oldest first)
 *   POST   /rooms/{id}/messages {text, attachments, replyTo}    Sent
 *   PUT    /rooms/{id}/attachments?name=     raw bytes -> {id}
 *   POST   /rooms/{id}/read                  {}
 *   GET    /rooms/{id}/search?q=             SearchResults
 *   PATCH  /messages/{id} {text}             Sent;  DELETE /messages/{id} -> {}
 *   PUT    /messages/{id}/reactions {emoji}  Sent;  DELETE the same -> Sent
 *   POST   /friends {username}               {}
 *   PUT    /friends/{userId}                 {} (accept, or ask);  DELETE -> {}
 *   POST   /dms {userId}                     Created {room}
 *   POST   /servers {name}                   Created {id}
 *   POST   /servers/{id}/invites             Created {code}
 *   POST   /invites/{code}                   Created {id}
 *   DELETE /servers/{id}/members/@me         {}
 *   PATCH  /profile {displayName, pronouns, bio, availability, statusText}   ProfileResponse
 *   GET    /users/{id}                       ProfileResponse
 *   PATCH  /preferences {theme, accent, background, releaseNotesSeen}        Look
 *   GET    /attachments/{id}                 the uploaded bytes (an attachment's url)
 *   GET    /media/{name}                     a seed picture (an icon, banner or avatar url)
 *   GET    /socket                           websocket: reads {type: "typing", roomId}; sends
 *          "message", "message_updated", "presence", "typing", "notification", "state",
 *          "profile_updated" and, through announce(), any other payload-free kind.
 *
 * It can act for an account through the same handlers: actAs(username).sendMessage(...).
 */
package chatserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import javax.imageio.ImageIO

class ChatServer {
    private val state = ChatState()
    private val web = MockWebServer()

    init {
        val seed = ChatServer::class.java.getResourceAsStream("/chatserver/seed.json")!!.use { it.readBytes().decodeToString() }
        load(Json.parseToJsonElement(seed).jsonObject)
    }

    /** Starts serving on a free loopback port; answers the base URL (http://127.0.0.1:port). */
    fun start(): String {
        serverLog.level = Level.WARNING
        web.dispatcher = ChatDispatcher()
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        return baseUrl
    }

    val baseUrl: String get() = "http://127.0.0.1:${web.port}"

    fun stop() {
        synchronized(state) { state.sockets.values.flatten().forEach { it.close(1001, null) } }
        web.shutdown()
    }

    /** Acts for the account of that username (or email). */
    fun actAs(username: String) = Actor(synchronized(state) { state.accountNamed(username) } ?: error("No account $username"))

    /** The typing notices the server had, oldest first, each as "USERNAME in ROOM" (the room's name, or its id when it has none). */
    fun typingNotices(): List<String> = synchronized(state) { typingNotices.toList() }

    private val typingNotices = ArrayList<String>()

    /** While true the socket endpoint answers 503, as a server that is down does; clients keep trying. */
    @Volatile var refusesSockets = false

    /** Sends a payload-free event ("voice_rooms", "season_updated", "account_notice" ...) to everyone connected. */
    fun announce(type: String) = synchronized(state) { state.pushState(state.sockets.keys, type) }

    /** What one account does, through the same handlers as the app's requests. */
    inner class Actor internal constructor(private val account: Account) {
        /** Sends to a room given by id, by channel or group name, or by the username of a direct partner; answers the message id. */
        @JvmOverloads
        fun sendMessage(room: String, text: String, replyTo: String? = null): String {
            val body = buildJsonObject { put("text", text); put("replyTo", replyTo) }
            return call("POST", "/rooms/${roomId(room)}/messages", body)["message"]!!.jsonObject.string("id")!!
        }

        /** The room's newest page of messages (MessagePage JSON) as this account sees it. */
        fun messages(room: String): String = call("GET", "/rooms/${roomId(room)}/messages").toString()

        fun editMessage(messageId: String, text: String) {
            call("PATCH", "/messages/$messageId", buildJsonObject { put("text", text) })
        }

        fun deleteMessage(messageId: String) {
            call("DELETE", "/messages/$messageId")
        }

        fun react(messageId: String, emoji: String) {
            call("PUT", "/messages/$messageId/reactions", buildJsonObject { put("emoji", emoji) })
        }

        /** Types in the room, as the app's typing frame does. */
        fun type(room: String) {
            val roomId = roomId(room)
            synchronized(state) { typing(account.id, roomId) }
        }

        /** Makes a server of this account's, with a channel "general"; answers its id. */
        fun createServer(name: String): String = call("POST", "/servers", buildJsonObject { put("name", name) }).string("id")!!

        /** A new invite to the server with id [serverId]; answers its code (the link ends in it). */
        fun invite(serverId: String): String = call("POST", "/servers/$serverId/invites").string("code")!!

        /** Closes this account's sockets, as a server going down does. */
        fun disconnect() = synchronized(state) { state.sockets[account.id].orEmpty().toList().forEach { it.close(1001, null) } }

        /** Lets this account in from the waitlist. */
        fun leaveWaitlist() = synchronized(state) { account.waitlisted = false }

        fun sendFriendRequest(username: String) {
            call("POST", "/friends", buildJsonObject { put("username", username) })
        }

        fun acceptFriendRequest(username: String) {
            call("PUT", "/friends/${actAs(username).account.id}")
        }

        fun removeFriend(username: String) {
            call("DELETE", "/friends/${actAs(username).account.id}")
        }

        /** Online without a socket, as if the account had the app open elsewhere. */
        fun comeOnline() = setPresent(true)

        fun goOffline() = setPresent(false)

        /** What this account's bootstrap holds (Bootstrap JSON): its profile, friends, servers, preferences. */
        fun bootstrap(): String = call("GET", "/bootstrap").toString()

        /** Changes one field of this account's profile (displayName, pronouns, bio, availability, statusText). */
        fun updateProfile(field: String, value: String) {
            call("PATCH", "/profile", buildJsonObject { put(field, value) })
        }

        private fun setPresent(present: Boolean) = synchronized(state) {
            val before = state.online()
            if (present) state.present += account.id else state.present -= account.id
            state.pushPresence(before)
        }

        private fun roomId(room: String): String = synchronized(state) {
            val name = room.removePrefix("#")
            state.rooms[room]?.id
                ?: state.rooms.values.firstOrNull { it.name.equals(name, true) && it.kind != "dm" && state.canSee(it, account.id) }?.id
                ?: state.accountNamed(name)?.let { other ->
                    call("POST", "/dms", buildJsonObject { put("userId", other.id) })["room"]!!.jsonObject.string("id")!!
                }
                ?: error("No room or account named $room")
        }

        private fun call(method: String, path: String, body: JsonObject = JsonObject(emptyMap())): JsonObject {
            val reply = synchronized(state) { handle(account, method, path.trim('/').split('/'), body, emptyMap(), ByteArray(0), null) }
            check(reply.status in 200..299) { "${account.username}: $method $path: ${reply.body}" }
            return reply.body
        }
    }

    private class Refused(val status: Int, message: String) : Exception(message)

    private class Reply(val body: JsonObject, val status: Int = 200, val cookie: String? = null)

    private inner class ChatDispatcher : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val path = url.pathSegments
            if (path.take(2) != listOf("api", "social")) return json(Reply(failure("Not found."), 404))
            val route = path.drop(2)
            val token = request.getHeader("Cookie")?.split(';')?.map { it.trim() }
                ?.firstOrNull { it.startsWith("session=") }?.substringAfter('=')
            val raw = request.body.readByteArray()
            val type = request.getHeader("Content-Type")
            synchronized(state) {
                val account = state.sessions[token]?.let { state.accounts[it] }
                if (route == listOf("socket")) {
                    if (refusesSockets) return json(Reply(failure("The server is down."), 503))
                    return if (account == null) json(Reply(failure("Sign in first."), 401)) else MockResponse().withWebSocketUpgrade(SocketListener(account.id))
                }
                if (route.size == 2 && route[0] == "attachments" && request.method == "GET") {
                    val file = state.attachments[route[1]] ?: return json(Reply(failure("Not found."), 404))
                    return MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
                }
                if (route.size == 2 && route[0] == "media" && request.method == "GET") {
                    val picture = ChatServer::class.java.getResourceAsStream("/chatserver/media/${route[1]}") ?: return json(Reply(failure("Not found."), 404))
                    return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture.use { it.readBytes() }))
                }
                val body = runCatching { Json.parseToJsonElement(raw.decodeToString()).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
                val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
                if (request.method == "POST" && route == listOf("logout")) {
                    state.sessions.remove(token)
                    return json(Reply(JsonObject(emptyMap()), cookie = ""))
                }
                return json(handle(account, request.method!!, route, body, query, raw, type))
            }
        }

        private fun json(reply: Reply): MockResponse {
            val response = MockResponse().setResponseCode(reply.status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(reply.body.toString())
            reply.cookie?.let {
                response.addHeader("Set-Cookie", if (it.isEmpty()) "session=; Path=/; Max-Age=0" else "session=$it; Path=/; HttpOnly")
            }
            return response
        }
    }

    /** One socket of an account: presence while it is open, typing frames in. */
    private inner class SocketListener(private val accountId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(state) {
            val before = state.online()
            state.sockets.getOrPut(accountId) { mutableListOf() } += webSocket
            state.pushPresence(before)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
            val roomId = frame.string("roomId")
            if (frame.string("type") == "typing" && roomId != null) synchronized(state) { typing(accountId, roomId) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

        private fun closed(webSocket: WebSocket) = synchronized(state) {
            val before = state.online()
            state.sockets[accountId]?.remove(webSocket)
            state.pushPresence(before)
        }
    }

    /** Runs one request for the account signed in (or none); called with the state's lock held. */
    private fun handle(
        account: Account?,
        method: String,
        route: List<String>,
        body: JsonObject,
        query: Map<String, String>,
        raw: ByteArray,
        type: String?,
    ): Reply = try {
        // The ids in a route are its odd segments: rooms/{id}/messages, servers/{id}/members/@me.
        val shape = route.mapIndexed { i, segment -> if (i % 2 == 1 && route[0] != "login") "*" else segment }.joinToString("/")
        val id = route.getOrNull(1).orEmpty()
        fun me(): Account {
            if (account == null) throw Refused(401, "Sign in first.")
            if (account.waitlisted) throw Refused(403, "You are on the waitlist.")
            return account
        }
        when ("$method $shape") {
            "GET session" -> Reply(state.sessionJson(account))
            "POST login" -> login(body)
            "POST login/code" -> {
                val challenged = state.accounts[state.challenges[body.string("challenge")]] ?: throw Refused(401, "The sign-in has expired. Sign in again.")
                if (body.string("code")?.trim() != challenged.code) throw Refused(401, "That code is not right.")
                state.challenges.values.remove(challenged.id)
                signIn(challenged)
            }
            "POST register" -> register(body)
            "GET bootstrap" -> Reply(state.bootstrapJson(me()))
            "GET rooms/*/messages" -> page(me(), room(me(), id), query["before"])
            "POST rooms/*/messages" -> send(me(), room(me(), id), body)
            "PUT rooms/*/attachments" -> upload(me(), room(me(), id), query["name"], type, raw)
            "POST rooms/*/read" -> {
                val room = room(me(), id)
                state.readMarks[me().id to room.id] = state.messagesIn(room.id).lastOrNull()?.sequence ?: 0L
                state.notices.filter { it.userId == me().id && it.roomId == room.id }.forEach { it.read = true }
                ok()
            }
            "GET rooms/*/search" -> {
                val words = query["q"].orEmpty().trim()
                val found = state.messagesIn(room(me(), id).id).filter { !it.deleted && words.isNotEmpty() && it.text.contains(words, true) }
                Reply(buildJsonObject { put("messages", JsonArray(found.asReversed().take(50).map { state.messageJson(it, me().id) })) })
            }
            "PATCH messages/*" -> edit(me(), message(me(), id), body)
            "DELETE messages/*" -> delete(me(), message(me(), id))
            "PUT messages/*/reactions", "DELETE messages/*/reactions" -> react(me(), message(me(), id), body.string("emoji"), method == "PUT")
            "POST friends" -> befriend(me(), state.accountNamed(body.string("username")?.trim()?.removePrefix("@").orEmpty()))
            "PUT friends/*" -> befriend(me(), state.accounts[id])
            "DELETE friends/*" -> {
                state.requests.removeAll { it == me().id to id || it == id to me().id }
                state.friendships.remove(setOf(me().id, id))
                state.pushState(listOf(id))
                ok()
            }
            "POST dms" -> directRoom(me(), body.string("userId"))
            "POST servers" -> createServer(me(), body.string("name")?.trim().orEmpty())
            "POST servers/*/invites" -> {
                val server = server(me(), id)
                if (state.permissions(server, me().id) and (INVITE or MANAGE) == 0L) throw Refused(403, "You can't invite people here.")
                val code = UUID.randomUUID().toString().filter { it.isLetterOrDigit() }.take(8)
                state.invites[code] = server.id
                Reply(buildJsonObject { put("code", code) }, 201)
            }
            "POST invites/*" -> {
                val server = state.servers[state.invites[id]] ?: throw Refused(404, "This invite is invalid or has expired.")
                if (me().id !in server.members) {
                    state.pushState(server.members.keys)
                    server.members[me().id] = mutableSetOf()
                }
                Reply(buildJsonObject { put("id", server.id) }, 201)
            }
            "DELETE servers/*/members/*" -> {
                val server = server(me(), id)
                if (route[3] != "@me") throw Refused(404, "Not found.")
                if (server.ownerId == me().id) throw Refused(400, "The owner can't leave the server.")
                server.members.remove(me().id)
                state.pushState(server.members.keys)
                ok()
            }
            "PATCH profile" -> updateProfile(me(), body)
            "GET users/*" -> Reply(buildJsonObject { put("user", state.userJson(state.accounts[id]?.id ?: throw Refused(404, "No such user."))) })
            "PATCH preferences" -> {
                for (key in me().look.keys) body.string(key)?.let { me().look[key] = it }
                Reply(state.lookJson(me()))
            }
            else -> throw Refused(404, "Not found.")
        }
    } catch (refused: Refused) {
        Reply(failure(refused.message!!), refused.status)
    }

    private fun login(body: JsonObject): Reply {
        val account = state.accountNamed(body.string("login")?.trim().orEmpty())
        if (account == null || account.password != body.string("password")) throw Refused(401, "Wrong username or password.")
        if (account.code == null) return signIn(account)
        val challenge = UUID.randomUUID().toString()
        state.challenges[challenge] = account.id
        return Reply(buildJsonObject { put("mfaRequired", true); put("challenge", challenge) })
    }

    private fun register(body: JsonObject): Reply {
        val username = body.string("username")?.trim().orEmpty()
        val email = body.string("email")?.trim().orEmpty()
        val password = body.string("password").orEmpty()
        when {
            body["acceptTerms"]?.jsonPrimitive?.content != "true" -> throw Refused(400, "Accept the terms to go on.")
            !username.matches(Regex("[A-Za-z0-9_.]{2,32}")) -> throw Refused(400, "A username has 2 to 32 letters, digits, dots or underscores.")
            !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> throw Refused(400, "That email address does not look right.")
            password.length < 8 -> throw Refused(400, "A password needs at least 8 characters.")
            state.accountNamed(username) != null -> throw Refused(409, "That username is taken.")
            state.accountNamed(email) != null -> throw Refused(409, "That email address already has an account.")
        }
        val account = Account(state.newId("u"), username, email, password, null, false)
        state.accounts[account.id] = account
        return signIn(account)
    }

    private fun signIn(account: Account): Reply {
        val token = UUID.randomUUID().toString()
        state.sessions[token] = account.id
        return Reply(state.sessionJson(account), cookie = token)
    }

    private fun room(me: Account, id: String) =
        state.rooms[id]?.takeIf { state.canSee(it, me.id) } ?: throw Refused(404, "That room does not exist or is hidden from you.")

    private fun message(me: Account, id: String): Message {
        val message = state.messages.firstOrNull { it.id == id } ?: throw Refused(404, "That message does not exist.")
        room(me, message.roomId)
        return message
    }

    private fun server(me: Account, id: String) =
        state.servers[id]?.takeIf { me.id in it.members } ?: throw Refused(404, "You are not in that server.")

    private fun page(me: Account, room: Room, before: String?): Reply {
        val all = state.messagesIn(room.id)
        val end = if (before == null) all.size else all.indexOfFirst { it.id == before }.takeIf { it >= 0 } ?: throw Refused(404, "That message does not exist.")
        val start = maxOf(0, end - PAGE)
        return Reply(buildJsonObject {
            put("messages", JsonArray(all.subList(start, end).map { state.messageJson(it, me.id) }))
            put("hasMore", start > 0)
        })
    }

    private fun send(me: Account, room: Room, body: JsonObject): Reply {
        if (state.permissions(room, me.id) and SEND == 0L) throw Refused(403, "You can't send messages here.")
        val text = body.string("text")?.trim().orEmpty()
        val files = (body["attachments"] as? JsonArray).orEmpty().map { element ->
            state.attachments[element.jsonPrimitive.content]?.takeIf { it.roomId == room.id && it.ownerId == me.id }
                ?: throw Refused(400, "That file was not uploaded here.")
        }
        if (text.isEmpty() && files.isEmpty()) throw Refused(400, "Write something first.")
        if (text.length > MAX_TEXT) throw Refused(400, "A message has at most $MAX_TEXT characters.")
        val replyTo = body.string("replyTo")
        if (replyTo != null && state.messagesIn(room.id).none { it.id == replyTo }) throw Refused(400, "That message is not in this room.")
        val message = Message(state.newId("m"), state.nextSequence(), room.id, me.id, text, files, replyTo)
        state.messages += message
        state.readMarks[me.id to room.id] = message.sequence
        state.pushMessage("message", message)
        // A direct or group message notifies the others; in a channel, those it mentions.
        val told = if (room.serverId == null) room.members - me.id
        else state.viewers(room).filter { it != me.id && Regex("@${Regex.escape(state.accounts.getValue(it).username)}\\b", RegexOption.IGNORE_CASE) in text }
        val description = text.ifEmpty { "Sent ${files.size} file(s)" }
        told.forEach { state.notify(it, me.id, if (room.serverId == null) "message" else "mention", room.id, description) }
        return sent(message, me)
    }

    private fun upload(me: Account, room: Room, name: String?, type: String?, bytes: ByteArray): Reply {
        if (state.permissions(room, me.id) and SEND == 0L) throw Refused(403, "You can't send files here.")
        if (bytes.isEmpty()) throw Refused(400, "That file is empty.")
        val contentType = type?.substringBefore(';')?.trim()?.ifEmpty { null } ?: "application/octet-stream"
        val image = if (contentType.startsWith("image/")) runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() else null
        val file = Attachment(state.newId("a"), room.id, me.id, name?.ifBlank { null } ?: "file", contentType, bytes, image?.width, image?.height)
        state.attachments[file.id] = file
        return Reply(buildJsonObject { put("id", file.id) })
    }

    private fun edit(me: Account, message: Message, body: JsonObject): Reply {
        if (message.senderId != me.id || message.deleted) throw Refused(403, "You can only edit your own messages.")
        val text = body.string("text")?.trim().orEmpty()
        if (text.isEmpty() && message.attachments.isEmpty()) throw Refused(400, "Write something first.")
        if (text.length > MAX_TEXT) throw Refused(400, "A message has at most $MAX_TEXT characters.")
        message.text = text
        message.editedAt = now()
        state.pushMessage("message_updated", message)
        return sent(message, me)
    }

    private fun delete(me: Account, message: Message): Reply {
        val server = state.servers[state.rooms.getValue(message.roomId).serverId]
        val moderator = server != null && state.permissions(server, me.id) and (MANAGE or MODERATE) != 0L
        if (message.senderId != me.id && !moderator) throw Refused(403, "You can't delete that message.")
        message.deleted = true
        message.text = ""
        message.attachments.forEach { state.attachments.remove(it.id) }
        message.attachments = emptyList()
        message.reactions.clear()
        state.pushMessage("message_updated", message)
        return ok()
    }

    private fun react(me: Account, message: Message, emoji: String?, add: Boolean): Reply {
        if (emoji.isNullOrBlank() || message.deleted) throw Refused(400, "Pick an emoji.")
        if (add) {
            message.reactions.getOrPut(emoji) { linkedSetOf() } += me.id
        } else {
            message.reactions[emoji]?.remove(me.id)
            if (message.reactions[emoji].isNullOrEmpty()) message.reactions.remove(emoji)
        }
        state.pushMessage("message_updated", message)
        return sent(message, me)
    }

    /** A friend request to the other account, or the acceptance of theirs. */
    private fun befriend(me: Account, other: Account?): Reply {
        when {
            other == null -> throw Refused(404, "There is no one with that username.")
            other.id == me.id -> throw Refused(400, "That is you.")
            setOf(me.id, other.id) in state.friendships -> throw Refused(409, "You are already friends.")
            state.requests.remove(other.id to me.id) -> {
                state.friendships += setOf(me.id, other.id)
                state.notify(other.id, me.id, "friend_accepted", null, "accepted your friend request")
            }
            (me.id to other.id) in state.requests -> throw Refused(409, "You already asked them.")
            else -> {
                state.requests += me.id to other.id
                state.notify(other.id, me.id, "friend_request", null, "sent you a friend request")
            }
        }
        return ok()
    }

    private fun directRoom(me: Account, userId: String?): Reply {
        val other = state.accounts[userId] ?: throw Refused(404, "No such user.")
        if (other.id == me.id) throw Refused(400, "That is you.")
        val room = state.rooms.values.firstOrNull { it.kind == "dm" && it.members.toSet() == setOf(me.id, other.id) }
            ?: Room(state.newId("r"), null, "", "dm").also {
                it.members += listOf(me.id, other.id)
                state.rooms[it.id] = it
                state.pushState(listOf(other.id))
            }
        return Reply(buildJsonObject { put("room", state.roomJson(room, me.id)) }, 201)
    }

    private fun createServer(me: Account, name: String): Reply {
        if (name.isEmpty() || name.length > 100) throw Refused(400, "A server name has 1 to 100 characters.")
        val server = newServer(name, me.id, VIEW or SEND or INVITE)
        server.channels += channel(server, "general")
        return Reply(buildJsonObject { put("id", server.id) }, 201)
    }

    private fun updateProfile(me: Account, body: JsonObject): Reply {
        val before = state.online()
        body.string("availability")?.let {
            if (it !in listOf("online", "idle", "dnd", "invisible")) throw Refused(400, "Unknown availability.")
            me.availability = it
        }
        if ("displayName" in body) me.displayName = text(body, "displayName", 40)
        if ("pronouns" in body) me.pronouns = text(body, "pronouns", 40)
        if ("bio" in body) me.bio = text(body, "bio", 240)
        if ("statusText" in body) me.statusText = text(body, "statusText", 80)
        state.pushPresence(before)
        state.pushState(state.sockets.keys - me.id, "profile_updated")
        return Reply(buildJsonObject { put("user", state.userJson(me.id)) })
    }

    private fun text(body: JsonObject, key: String, max: Int): String? {
        val text = body.string(key)?.trim()?.ifEmpty { null }
        if (text != null && text.length > max) throw Refused(400, "$key has at most $max characters.")
        return text
    }

    private fun typing(accountId: String, roomId: String) {
        val room = state.rooms[roomId]?.takeIf { state.canSee(it, accountId) } ?: return
        typingNotices += "${state.accounts[accountId]!!.username} in ${room.name.ifEmpty { room.id }}"
        val event = buildJsonObject { put("type", "typing"); put("roomId", room.id); put("user", state.userJson(accountId)) }
        state.push(state.viewers(room) - accountId, event)
    }

    private fun sent(message: Message, me: Account) = Reply(buildJsonObject { put("message", state.messageJson(message, me.id)) })

    private fun ok() = Reply(JsonObject(emptyMap()))

    private fun failure(text: String) = buildJsonObject { put("error", text) }

    private fun newServer(name: String, ownerId: String, everyone: Long): Server {
        val server = Server(state.newId("s"), name, ownerId, COLORS[state.servers.size % COLORS.size])
        server.roles += Role(state.newId("o"), "everyone", "#9d91ae", everyone, 0, true)
        server.members[ownerId] = mutableSetOf()
        state.servers[server.id] = server
        return server
    }

    private fun channel(server: Server, name: String, kind: String = "text"): Room {
        val room = Room(state.newId("r"), server.id, name, kind)
        room.position = server.channels.size
        state.rooms[room.id] = room
        return room
    }

    /** Builds the state of the seed: accounts, friendships, servers, groups, then its messages sent by their authors. */
    private fun load(seed: JsonObject) = synchronized(state) {
        fun list(element: JsonObject, key: String) = (element[key] as? JsonArray).orEmpty().map { it.jsonObject }
        fun idOf(username: String) = state.accountNamed(username)!!.id
        for (entry in list(seed, "accounts")) {
            val account = Account(
                state.newId("u"), entry.string("username")!!, entry.string("email")!!, entry.string("password")!!,
                entry.string("code"), entry["waitlisted"]?.jsonPrimitive?.content == "true",
            )
            account.displayName = entry.string("displayName")
            account.pronouns = entry.string("pronouns")
            account.bio = entry.string("bio")
            account.avatarUrl = media(entry.string("avatar"))
            state.accounts[account.id] = account
        }
        (seed["friends"] as? JsonArray).orEmpty().forEach { pair -> state.friendships += pair.jsonArray.map { idOf(it.jsonPrimitive.content) }.toSet() }
        for (entry in list(seed, "servers")) {
            val roles = list(entry, "roles")
            val server = newServer(entry.string("name")!!, idOf(entry.string("owner")!!), roles.first { it.string("name") == "everyone" }["permissions"]!!.jsonPrimitive.long)
            server.description = entry.string("description")
            server.iconUrl = media(entry.string("icon"))
            server.bannerUrl = media(entry.string("banner"))
            (entry["members"] as? JsonArray).orEmpty().forEach { server.members[idOf(it.jsonPrimitive.content)] = mutableSetOf() }
            for (role in roles.filter { it.string("name") != "everyone" }) {
                val added = Role(state.newId("o"), role.string("name")!!, role.string("color") ?: "#9d91ae", role["permissions"]!!.jsonPrimitive.long, server.roles.size, false)
                server.roles += added
                (role["members"] as? JsonArray).orEmpty().forEach { server.members.getValue(idOf(it.jsonPrimitive.content)) += added.id }
            }
            fun overwrites(element: JsonObject) = list(element, "overwrites").map { o ->
                Overwrite(server.roles.first { it.name == o.string("role") }.id, o["allow"]?.jsonPrimitive?.long ?: 0, o["deny"]?.jsonPrimitive?.long ?: 0)
            }
            list(entry, "categories").forEachIndexed { i, c -> server.categories += Category(state.newId("c"), c.string("name")!!, i, overwrites(c)) }
            for (c in list(entry, "channels")) {
                val room = channel(server, c.string("name")!!, c.string("kind") ?: "text")
                room.topic = c.string("topic")
                room.categoryId = server.categories.firstOrNull { it.name == c.string("category") }?.id
                room.overwrites = overwrites(c)
                server.channels += room
            }
        }
        for (entry in list(seed, "groups")) {
            val room = Room(state.newId("r"), null, entry.string("name").orEmpty(), "group")
            room.members += (entry["members"] as JsonArray).map { idOf(it.jsonPrimitive.content) }
            room.ownerId = room.members.first()
            state.rooms[room.id] = room
        }
        list(seed, "messages").forEach { actAs(it.string("from")!!).sendMessage(it.string("room")!!, it.string("text")!!) }
    }

    /** The address of the seed picture [name] (a file of chatserver/media/), or null. */
    private fun media(name: String?) = name?.let { "/api/social/media/$it" }

    private companion object {
        const val PAGE = 50
        const val MAX_TEXT = 4000
        val serverLog: Logger = Logger.getLogger(MockWebServer::class.java.name) // kept, so its level stays
        val COLORS = listOf("#8b5cf6", "#0ea5e9", "#10b981", "#f59e0b", "#ef4444")
    }
}

/** A string member; null when absent or JSON null. */
private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
