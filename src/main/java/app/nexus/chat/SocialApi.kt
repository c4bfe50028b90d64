package app.nexus.chat

/**
 * The chat server's API as the app calls it, in one place: each path under /api/social/ with its
 * method, request body and answer. Bodies are JSON in the shapes of the data classes in app.nexus;
 * "{}" is an empty object. A failed call answers a non-2xx status with {"error": "text shown to
 * the user"}. The session is a cookie that login, the code step and register set and logout
 * clears; every other call and the socket carry it. The base address is the system property
 * nexus.baseUrl (ApiClient.kt). The server stand-in follows this list.
 */
internal object SocialApi {
    /**
     * Every path below starts with this prefix. Ids and codes go into the paths as given, with no
     * escaping, so they must not hold '/', '?' or '#'. joinRoom cuts an invite link down to its
     * bare code before it comes here. The callers add query strings and form-encode them there, as
     * searchMessages does with URLEncoder in UTF-8. A query always goes after the built path, e.g.
     * messages("r1") + "?before=m9", never inside an id. The constants are fixed paths and the
     * functions build one path per id. All of them are relative and go after the base address.
     */
    private const val API = "/api/social"

    /** GET → SessionResponse: {user} when signed in, {} when not; socialEnabled false = waitlist. */
    const val SESSION = "$API/session"

    /**
     * POST {login, password} (login: username or email) → SessionResponse. An account with a
     * second step answers {mfaRequired: true, challenge} and sets no cookie yet.
     */
    const val LOGIN = "$API/login"

    /** POST {challenge, code} (the code step after LOGIN) → SessionResponse. */
    const val LOGIN_CODE = "$API/login/code"

    /** POST {username, email, password, acceptTerms} → SessionResponse. */
    const val REGISTER = "$API/register"

    /** POST {} → {}; clears the session cookie. */
    const val LOGOUT = "$API/logout"

    /** GET → Bootstrap: user, preferences, friends, servers, conversations, notices, voice, online. */
    const val BOOTSTRAP = "$API/bootstrap"

    /**
     * GET → MessagePage: the newest page, oldest first, hasMore when older ones exist;
     * with ?before={messageId} the page before that message (DialogActionTask).
     * POST {text, attachments: [attachment id], replyTo: message id or null} → Sent.
     */
    fun messages(roomId: String) = "$API/rooms/$roomId/messages"

    /**
     * PUT ?name={form-encoded file name}, the raw bytes with the file's type → {id}
     * (ApiClient.uploadAttachment); the ids go into a message's attachments.
     */
    fun attachments(roomId: String) = "$API/rooms/$roomId/attachments"

    /** POST {} → {}: the room is read up to now. */
    fun read(roomId: String) = "$API/rooms/$roomId/read"

    /** GET ?q={form-encoded query} → SearchResults: the room's messages whose text has the query. */
    fun search(roomId: String) = "$API/rooms/$roomId/search"

    /** PATCH {text} → Sent (the edited message); DELETE → {}. */
    fun message(messageId: String) = "$API/messages/$messageId"

    /** PUT {emoji} adds the user's reaction, DELETE {emoji} removes it → Sent (the message). */
    fun reactions(messageId: String) = "$API/messages/$messageId/reactions"

    /** POST {username} → {}: a friend request to that user. */
    const val FRIENDS = "$API/friends"

    /**
     * PUT {} → {}: accept that user's request (or send one); DELETE → {}: decline, cancel or
     * remove the friend.
     */
    fun friend(userId: String) = "$API/friends/$userId"

    /** POST {userId} → Created {room}: the direct room with that user, made if there is none. */
    const val DIRECT_ROOMS = "$API/dms"

    /** POST {name} → Created {id}: a new server owned by the user, with a first channel. */
    const val SERVERS = "$API/servers"

    /** POST {} → Created {code}; the app shares it as {base}/app/invite/{code}. */
    fun invites(serverId: String) = "$API/servers/$serverId/invites"

    /** POST {} → Created {id}: the user joins the server of that invite code; id is the server's. */
    fun invite(code: String) = "$API/invites/$code"

    /** DELETE → {}: the user leaves the server. */
    fun membership(serverId: String) = "$API/servers/$serverId/members/@me"

    /**
     * PATCH with any of {displayName, pronouns, bio, availability, statusText} → ProfileResponse;
     * availability is one of the settings screen's "online", "idle", "dnd", "invisible".
     */
    const val PROFILE = "$API/profile"

    /** GET → ProfileResponse: that user's profile. */
    fun user(userId: String) = "$API/users/$userId"

    /** PATCH with any of {theme, accent, background, releaseNotesSeen} → Look (all preferences). */
    const val PREFERENCES = "$API/preferences"

    /**
     * The websocket (the base with https → wss). The app sends {type: "typing", roomId} at most
     * every 2 s while typing. The server sends {type, ...}: "message" and "message_updated"
     * {message}, "presence" {online: [user id]} (the whole set), "typing" {roomId, user},
     * "notification" {notification: Notice}, and "state", "voice_rooms", "voice_state",
     * "account_notice", "season_updated", "profile_updated" (no payload: the app syncs).
     */
    const val SOCKET = "$API/socket"

    /** An invite link is the base address with this and the code; MainActivity opens such links. */
    const val INVITE_LINK = "/app/invite/"
}
