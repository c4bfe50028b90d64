package chatserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.WebSocket

// The chat server stand-in's state, in memory, and its JSON shapes (those of app.nexus.*). The
// permission bits are the ones the app tests: 0x1 see the room, 0x2 send, 0x100 manage the server,
// 0x200 invite, 0x400 moderate messages (server.permissions & 0x300 shows "Invite", & 0x500 lets
// a member delete others' messages).
internal const val VIEW = 0x1L
internal const val SEND = 0x2L
internal const val MANAGE = 0x100L
internal const val INVITE = 0x200L
internal const val MODERATE = 0x400L
internal const val ALL = VIEW or SEND or MANAGE or INVITE or MODERATE

internal class Account(
    val id: String,
    val username: String,
    val email: String,
    val password: String,
    /** The second-step code asked after the password, or null. */
    val code: String?,
    /** On the waitlist: signed in, but socialEnabled is false and the API is closed. */
    var waitlisted: Boolean,
) {
    val createdAt = now()
    var displayName: String? = null
    var pronouns: String? = null
    var bio: String? = null
    var statusText: String? = null
    var availability = "online"
    var avatarUrl: String? = null
    val look = linkedMapOf("theme" to "amethyst", "accent" to "", "background" to "", "releaseNotesSeen" to "")
}

internal class Role(val id: String, val name: String, val color: String, val permissions: Long, val position: Int, val isDefault: Boolean)

internal class Overwrite(val roleId: String, val allow: Long, val deny: Long)

internal class Category(val id: String, val name: String, val position: Int, val overwrites: List<Overwrite>)

/** A server's channel (serverId set), or a direct ("dm") or "group" room of its members. */
internal class Room(val id: String, val serverId: String?, val name: String, val kind: String) {
    var topic: String? = null
    var categoryId: String? = null
    var position = 0
    var overwrites: List<Overwrite> = emptyList()
    val members = mutableListOf<String>()
    var ownerId: String? = null
}

internal class Server(val id: String, val name: String, val ownerId: String, val color: String) {
    var description: String? = null
    var iconUrl: String? = null
    var bannerUrl: String? = null
    val roles = mutableListOf<Role>()
    val categories = mutableListOf<Category>()
    val channels = mutableListOf<Room>()

    /** Member account id to the ids of the roles given to them (the default role is everyone's). */
    val members = linkedMapOf<String, MutableSet<String>>()
}

internal class Attachment(
    val id: String,
    val roomId: String,
    val ownerId: String,
    val name: String,
    val contentType: String,
    val bytes: ByteArray,
    val width: Int?,
    val height: Int?,
)

internal class Message(
    val id: String,
    val sequence: Long,
    val roomId: String,
    val senderId: String,
    var text: String,
    var attachments: List<Attachment>,
    val replyTo: String?,
) {
    val createdAt = now()
    var editedAt: Double? = null
    var deleted = false

    /** Emoji to the ids of the accounts that reacted with it, in the order they came. */
    val reactions = linkedMapOf<String, MutableSet<String>>()
}

internal class Notice(
    val id: String,
    val userId: String,
    val actorId: String,
    val kind: String,
    val roomId: String?,
    val description: String,
) {
    val createdAt = now()
    var read = false
}

internal fun now() = System.currentTimeMillis().toDouble()

internal class ChatState {
    val accounts = linkedMapOf<String, Account>()
    val sessions = hashMapOf<String, String>() // session cookie to account id
    val challenges = hashMapOf<String, String>() // code-step challenge to account id
    val servers = linkedMapOf<String, Server>()
    val rooms = linkedMapOf<String, Room>() // channels and direct and group rooms
    val messages = mutableListOf<Message>()
    val attachments = hashMapOf<String, Attachment>()
    val invites = hashMapOf<String, String>() // invite code to server id
    val requests = linkedSetOf<Pair<String, String>>() // pending friend requests (from, to)
    val friendships = linkedSetOf<Set<String>>()
    val readMarks = hashMapOf<Pair<String, String>, Long>() // (account, room) to the last sequence read
    val notices = mutableListOf<Notice>()
    val sockets = linkedMapOf<String, MutableList<WebSocket>>()
    val present = hashSetOf<String>() // accounts the server brought online without a socket
    private var lastId = 0L
    private var lastSequence = 0L

    fun newId(prefix: String) = prefix + ++lastId

    fun nextSequence() = ++lastSequence

    fun accountNamed(name: String): Account? =
        accounts.values.firstOrNull { it.username.equals(name, true) || it.email.equals(name, true) }

    fun messagesIn(roomId: String) = messages.filter { it.roomId == roomId }

    fun permissions(server: Server, accountId: String): Long {
        if (server.ownerId == accountId) return ALL
        val roleIds = server.members[accountId] ?: return 0
        return server.roles.filter { it.isDefault || it.id in roleIds }.fold(0L) { all, role -> all or role.permissions }
    }

    /** The server's permissions, then the category's overwrites and the room's: the default role's, then the member's roles'. */
    fun permissions(room: Room, accountId: String): Long {
        val server = servers[room.serverId] ?: return if (accountId in room.members) VIEW or SEND else 0
        if (server.ownerId == accountId) return ALL
        val roleIds = server.members[accountId] ?: return 0
        val defaultRoleId = server.roles.first { it.isDefault }.id
        var permissions = permissions(server, accountId)
        val category = server.categories.firstOrNull { it.id == room.categoryId }
        for (overwrites in listOf(category?.overwrites.orEmpty(), room.overwrites)) {
            for (own in listOf(overwrites.filter { it.roleId == defaultRoleId }, overwrites.filter { it.roleId in roleIds })) {
                val deny = own.fold(0L) { all, it -> all or it.deny }
                val allow = own.fold(0L) { all, it -> all or it.allow }
                permissions = permissions and deny.inv() or allow
            }
        }
        return permissions
    }

    fun canSee(room: Room, accountId: String) = permissions(room, accountId) and VIEW != 0L

    fun viewers(room: Room) = accounts.keys.filter { canSee(room, it) }

    fun unread(room: Room, accountId: String): Int {
        val mark = readMarks[accountId to room.id] ?: 0L
        return messages.count { it.roomId == room.id && it.sequence > mark && it.senderId != accountId && !it.deleted }
    }

    /** Who is online: an open socket or brought online, and not invisible. */
    fun online(): Set<String> =
        (sockets.filterValues { it.isNotEmpty() }.keys + present).filter { accounts[it]?.availability != "invisible" }.toSet()

    fun push(to: Iterable<String>, event: JsonObject) {
        val text = event.toString()
        to.toSet().forEach { id -> sockets[id]?.forEach { it.send(text) } }
    }

    /** An event with only a type ("state", "profile_updated" ...): the app syncs. */
    fun pushState(to: Iterable<String>, type: String = "state") = push(to, buildJsonObject { put("type", type) })

    /** Sends the whole online set to everyone connected, if it is not what it was. */
    fun pushPresence(before: Set<String>) {
        val online = online()
        if (online != before) push(sockets.keys, buildJsonObject { put("type", "presence"); put("online", ids(online)) })
    }

    /** "message" or "message_updated" to each connected account that sees the room, in its own view. */
    fun pushMessage(type: String, message: Message) {
        for (viewer in viewers(rooms.getValue(message.roomId)).filter { it in sockets }) {
            push(listOf(viewer), buildJsonObject { put("type", type); put("message", messageJson(message, viewer)) })
        }
    }

    fun notify(userId: String, actorId: String, kind: String, roomId: String?, description: String) {
        val notice = Notice(newId("n"), userId, actorId, kind, roomId, description)
        notices += notice
        push(listOf(userId), buildJsonObject { put("type", "notification"); put("notification", noticeJson(notice)) })
    }

    fun userJson(id: String): JsonObject {
        val account = accounts.getValue(id)
        return buildJsonObject {
            put("id", account.id)
            put("username", account.username)
            put("displayName", account.displayName)
            put("pronouns", account.pronouns)
            put("bio", account.bio)
            put("statusText", account.statusText)
            put("availability", account.availability)
            put("createdAt", account.createdAt)
            put("avatarUrl", account.avatarUrl)
        }
    }

    fun sessionJson(account: Account?) = buildJsonObject {
        if (account != null) {
            put("user", userJson(account.id))
            put("socialEnabled", !account.waitlisted)
        }
    }

    fun lookJson(account: Account) = buildJsonObject {
        account.look.forEach { (key, value) -> put(key, value) }
        put("resolvedTheme", account.look["theme"])
    }

    fun attachmentJson(attachment: Attachment) = buildJsonObject {
        put("id", attachment.id)
        put("name", attachment.name)
        put("contentType", attachment.contentType)
        put("size", attachment.bytes.size)
        put("width", attachment.width)
        put("height", attachment.height)
        put("inline", attachment.width != null)
        put("url", "/api/social/attachments/${attachment.id}")
    }

    fun messageJson(message: Message, viewer: String): JsonObject = buildJsonObject {
        put("id", message.id)
        put("sequence", message.sequence)
        put("roomId", message.roomId)
        put("sender", userJson(message.senderId))
        put("text", message.text)
        put("attachments", JsonArray(message.attachments.map(::attachmentJson)))
        put("createdAt", message.createdAt)
        put("editedAt", message.editedAt)
        put("deleted", message.deleted)
        messages.firstOrNull { it.id == message.replyTo }?.let { replied ->
            putJsonObject("replyTo") {
                put("id", replied.id)
                put("sender", userJson(replied.senderId))
                put("text", replied.text)
                put("deleted", replied.deleted)
            }
        }
        putJsonArray("reactions") {
            message.reactions.forEach { (emoji, users) ->
                addJsonObject { put("emoji", emoji); put("count", users.size); put("me", viewer in users) }
            }
        }
    }

    fun overwritesJson(overwrites: List<Overwrite>) = buildJsonArray {
        overwrites.forEach { addJsonObject { put("roleId", it.roleId); put("allow", it.allow); put("deny", it.deny) } }
    }

    fun roomJson(room: Room, viewer: String) = buildJsonObject {
        put("id", room.id)
        put("name", room.name)
        put("kind", room.kind)
        put("position", room.position)
        put("unread", unread(room, viewer))
        messagesIn(room.id).lastOrNull { !it.deleted }?.let { put("lastMessage", messageJson(it, viewer)) }
        if (room.serverId != null) {
            put("serverId", room.serverId)
            put("topic", room.topic)
            put("categoryId", room.categoryId)
            put("canSend", permissions(room, viewer) and SEND != 0L)
            put("overwrites", overwritesJson(room.overwrites))
        } else {
            if (room.kind == "dm") room.members.firstOrNull { it != viewer }?.let { put("user", userJson(it)) }
            put("members", JsonArray(room.members.map(::userJson)))
            put("group", room.kind == "group")
            put("ownerId", room.ownerId)
        }
    }

    fun serverJson(server: Server, viewer: String) = buildJsonObject {
        val channels = server.channels.filter { canSee(it, viewer) }
        put("id", server.id)
        put("name", server.name)
        put("color", server.color)
        put("ownerId", server.ownerId)
        put("description", server.description)
        put("iconUrl", server.iconUrl)
        put("bannerUrl", server.bannerUrl)
        put("permissions", permissions(server, viewer))
        putJsonArray("roles") {
            server.roles.forEach { role ->
                addJsonObject {
                    put("id", role.id)
                    put("name", role.name)
                    put("color", role.color)
                    put("permissions", role.permissions)
                    put("position", role.position)
                    put("isDefault", role.isDefault)
                }
            }
        }
        put("channels", JsonArray(channels.map { roomJson(it, viewer) }))
        putJsonArray("categories") {
            server.categories.forEach { category ->
                addJsonObject {
                    put("id", category.id)
                    put("name", category.name)
                    put("position", category.position)
                    put("overwrites", overwritesJson(category.overwrites))
                }
            }
        }
        putJsonArray("members") {
            server.members.forEach { (id, roleIds) -> addJsonObject { put("user", userJson(id)); put("roleIds", ids(roleIds)) } }
        }
        put("unread", channels.sumOf { unread(it, viewer) })
    }

    fun friendsJson(viewer: String) = buildJsonArray {
        for (friendship in friendships.filter { viewer in it }) {
            addJsonObject { put("user", userJson(friendship.first { it != viewer })); put("state", "accepted"); put("incoming", false) }
        }
        for ((from, to) in requests.filter { viewer == it.first || viewer == it.second }) {
            addJsonObject { put("user", userJson(if (from == viewer) to else from)); put("state", "pending"); put("incoming", to == viewer) }
        }
    }

    fun noticeJson(notice: Notice) = buildJsonObject {
        put("id", notice.id)
        put("actor", userJson(notice.actorId))
        put("kind", notice.kind)
        put("roomId", notice.roomId)
        put("description", notice.description)
        put("read", notice.read)
        put("createdAt", notice.createdAt)
    }

    fun bootstrapJson(account: Account) = buildJsonObject {
        put("user", userJson(account.id))
        put("preferences", lookJson(account))
        put("friends", friendsJson(account.id))
        put("servers", JsonArray(servers.values.filter { account.id in it.members }.map { serverJson(it, account.id) }))
        put("conversations", JsonArray(rooms.values.filter { account.id in it.members }.map { roomJson(it, account.id) }))
        put("notifications", JsonArray(notices.filter { it.userId == account.id }.takeLast(50).reversed().map(::noticeJson)))
        put("voice", JsonArray(emptyList()))
        put("online", ids(online()))
    }

    private fun ids(ids: Collection<String>) = JsonArray(ids.map(::JsonPrimitive))
}
