/*
 * Decodes one realtime event from its JSON text and applies it to the shared SocialStore. The
 * payload is parsed into a JSON object, and its "type" field picks a branch. Each nested decode is
 * wrapped so that a malformed or missing field becomes null and the event is dropped rather than
 * thrown. Presence and typing events update store state directly, a notification event may post a
 * system notification, and message events are decoded and checked against the selected room. Every
 * other handled type ends by calling startSync. invoke builds a fresh copy through create and runs
 * its body at once.
 */
package app.nexus.chat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.nexus.MainActivity;
import app.nexus.Message;
import app.nexus.Notice;
import app.nexus.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Coroutine body of arity 2, taking a scope and a continuation. It keeps only the store and the
 * payload, so create can rebuild an equivalent instance for each run.
 */
public final class RealtimeEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialStore store;

    // Raw JSON text of the realtime event.
    public final String payload;

    public RealtimeEventHandler(Continuation continuation, String str, SocialStore socialStore) {
        super(2, continuation);
        this.store = socialStore;
        this.payload = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run works on a new instance carrying the same payload and store; the scope argument
        // is not kept.
        return new RealtimeEventHandler(continuation, this.payload, this.store);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope and the second the continuation; they are
        // passed to create in that order.
        RealtimeEventHandler realtimeEventHandler = (RealtimeEventHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The new instance's body is run directly here and its return value is dropped; invoke
        // itself returns Unit.
        realtimeEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; a successful resume value
        // is otherwise unused.
        ResultKt.throwOnFailure(obj);
        SocialStore socialStore = this.store;
        Object objCreateFailure;
        // Any parse failure is caught and wrapped as a Result failure, then turned into null
        // below, so a bad payload ends the handler with no effect on the store. This covers
        // invalid JSON and also valid JSON that is not an object, where getJsonObject throws.
        try {
            Json json = ApiClient.json;
            json.getClass();
            objCreateFailure = JsonElementKt.getJsonObject(json.decodeFromString(JsonElementSerializer.INSTANCE, this.payload));
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        if (objCreateFailure instanceof Result.Failure) {
            objCreateFailure = null;
        }
        // objCreateFailure is reused by every later decode in this method. Each time it holds
        // either the decoded value or a failure, which is then replaced by null.
        JsonObject jsonObject2 = (JsonObject) objCreateFailure;
        done:
        {
            if (jsonObject2 != null) {
                JsonElement jsonElement = (JsonElement) jsonObject2.get("type");
                // An event with no "type" key yields null here and is ignored entirely, with no
                // sync.
                String content = jsonElement != null ? JsonElementKt.getJsonPrimitive(jsonElement).getContent() : null;
                if (content != null) {
                    // The scope and the isActive value are read once up front because both the
                    // notification and the message branches need them.
                    CoroutineScope scope = socialStore.scope;
                    I.k0_2 isActive = socialStore.isActive;
                    // Dispatch by the event's "type"; message events fall through to the message parsing below.
                    parseMessage:
                    {
                        // Switching on the hash code only picks a candidate case. Each case
                        // confirms the type with equals and exits through done on a mismatch, so a
                        // different string with the same hash is ignored rather than misrouted.
                        // Cases that leave with a plain break reach the shared startSync after the
                        // switch.
                        switch (content.hashCode()) {
                            case -1436512125:
                                if (!content.equals("message_updated")) {
                                    break done;
                                }
                                break parseMessage;
                            case -1276666629: {
                                if (!content.equals("presence")) {
                                    break done;
                                }
                                try {
                                    Json json2 = ApiClient.json;
                                    JsonElement jsonElement2 = (JsonElement) jsonObject2.get("online");
                                    Intrinsics.checkNotNull(jsonElement2);
                                    json2.getClass();
                                    // "online" must be a JSON array of strings. If it is absent,
                                    // checkNotNull throws inside the try, and any decode failure
                                    // becomes null, which leaves the online set untouched.
                                    objCreateFailure = json2.decodeFromJsonElement(new ArrayListSerializer(StringSerializer.INSTANCE), jsonElement2);
                                } catch (Throwable th2) {
                                    objCreateFailure = ResultKt.createFailure(th2);
                                }
                                if (objCreateFailure instanceof Result.Failure) {
                                    objCreateFailure = null;
                                }
                                List list = (List) objCreateFailure;
                                if (list == null) {
                                    break done;
                                }
                                // Converting to a set collapses duplicate ids, and the new set
                                // replaces the previous value whole. For example ["a","b","a"]
                                // stores {a, b}, and any user not listed is no longer in
                                // onlineUserIds.
                                Set onlineIds = CollectionsKt.toSet(list);
                                socialStore.onlineUserIds.setValue(onlineIds);
                                // Presence events do not trigger a sync.
                                break done;
                            }
                            case -858798729: {
                                if (!content.equals("typing")) {
                                    break done;
                                }
                                JsonElement jsonElement3 = (JsonElement) jsonObject2.get("roomId");
                                // A typing event needs a "roomId" and a "user" that decodes as a
                                // User. If either is missing or bad, the event is dropped without
                                // a sync.
                                String content2 = jsonElement3 != null ? JsonElementKt.getJsonPrimitive(jsonElement3).getContent() : null;
                                if (content2 != null) {
                                    try {
                                        Json json3 = ApiClient.json;
                                        JsonElement jsonElement4 = (JsonElement) jsonObject2.get("user");
                                        Intrinsics.checkNotNull(jsonElement4);
                                        json3.getClass();
                                        objCreateFailure = (User) json3.decodeFromJsonElement(User.Companion.serializer(), jsonElement4);
                                    } catch (Throwable th3) {
                                        objCreateFailure = ResultKt.createFailure(th3);
                                    }
                                    if (objCreateFailure instanceof Result.Failure) {
                                        objCreateFailure = null;
                                    }
                                    User user = (User) objCreateFailure;
                                    if (user != null) {
                                        S.x_2 typingUsers = socialStore.typingUsers;
                                        // typingUsers maps a room id to a map from shown name to
                                        // the time that name was last reported typing. A room with
                                        // no entry starts from an empty map.
                                        Map map = (Map) typingUsers.get(content2);
                                        if (map == null) {
                                            map = MapsKt.emptyMap();
                                        }
                                        // Entries are keyed by shown name, so two users who show
                                        // the same name share one entry and overwrite each other's
                                        // timestamp.
                                        String strB = user.getShownName();
                                        Long lValueOf = System.currentTimeMillis();
                                        Map mapM;
                                        // The stored map is never changed in place: an empty room
                                        // gets an immutable singleton map, and otherwise the
                                        // current map is copied into a LinkedHashMap before the
                                        // put. Example: r1 holds {Ann=1000}; Bob typing at 2000
                                        // stores a new map {Ann=1000, Bob=2000}, and Ann typing
                                        // again at 3000 replaces her timestamp while keeping her
                                        // first position.
                                        if (map.isEmpty()) {
                                            mapM = Collections.singletonMap(strB, lValueOf);
                                            Intrinsics.checkNotNullExpressionValue(mapM, "singletonMap(...)");
                                        } else {
                                            LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
                                            linkedHashMap.put(strB, lValueOf);
                                            mapM = linkedHashMap;
                                        }
                                        typingUsers.put(content2, mapM);
                                        // A new TypingCacheExpiry for this room is handed to
                                        // m2.w_2.q with the store's scope on every typing event,
                                        // one per event.
                                        m2.w_2.q(scope, null, null, new TypingCacheExpiry(null, content2, socialStore), 3);
                                    }
                                }
                                break done;
                            }
                            case 109757585:
                                if (!content.equals("state")) {
                                    break done;
                                }
                                // The types state, voice_rooms, voice_state, account_notice,
                                // season_updated and profile_updated carry no data that is read
                                // here. Each one only breaks out to the shared startSync after the
                                // switch.
                                break;
                            case 282374571:
                                if (!content.equals("voice_rooms")) {
                                    break done;
                                }
                                break;
                            case 283433796:
                                if (!content.equals("voice_state")) {
                                    break done;
                                }
                                break;
                            case 595233003: {
                                if (!content.equals("notification")) {
                                    break done;
                                }
                                try {
                                    Json json4 = ApiClient.json;
                                    JsonElement jsonElement5 = (JsonElement) jsonObject2.get("notification");
                                    Intrinsics.checkNotNull(jsonElement5);
                                    json4.getClass();
                                    // The "notification" field is decoded as a Notice. If it is
                                    // missing or malformed, the notice is null and nothing is
                                    // posted, but startSync still runs below.
                                    objCreateFailure = (Notice) json4.decodeFromJsonElement(Notice.Companion.serializer(), jsonElement5);
                                } catch (Throwable th4) {
                                    objCreateFailure = ResultKt.createFailure(th4);
                                }
                                if (objCreateFailure instanceof Result.Failure) {
                                    objCreateFailure = null;
                                }
                                Notice notice = (Notice) objCreateFailure;
                                if (notice != null) {
                                    boolean active = (Boolean) isActive.getValue();
                                    // roomId may be null, in which case areEqual matches only a
                                    // null selected room id, so a room-less notice is normally
                                    // posted.
                                    String roomId = notice.roomId;
                                    // Skip the system notification when the user is already looking at that room.
                                    if (!active || !Intrinsics.areEqual(roomId, socialStore.getSelectedRoomId())) {
                                        UrlLauncher urlLauncher = UrlLauncher.INSTANCE;
                                        User user2 = notice.actor;
                                        String string;
                                        if (user2 != null) {
                                            string = user2.getShownName();
                                        } else {
                                            // Without an actor, the title falls back to a fixed
                                            // app-name string.
                                            string = "Nexus";
                                        }
                                        String str = notice.description;
                                        CharSequence body = str;
                                        Intrinsics.checkNotNullParameter(body, "body");
                                        Context context = UrlLauncher.context;
                                        // UrlLauncher.context must be set before any notification
                                        // event arrives. Otherwise an
                                        // UninitializedPropertyAccessException is thrown, which is
                                        // not caught in this method and ends the handler before
                                        // startSync.
                                        if (context == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                            throw null;
                                        }
                                        S0.NotificationManagerCompat notificationManager = new S0.NotificationManagerCompat(context);
                                        // When notifications are disabled for the app, building
                                        // and posting are skipped entirely, and the handler goes
                                        // straight to startSync.
                                        if (notificationManager.mNotificationManager.areNotificationsEnabled()) {
                                            Context context2 = UrlLauncher.context;
                                            if (context2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            // The intent targets MainActivity and carries the
                                            // notice's room id as the "roomId" extra.
                                            Intent intentPutExtra = new Intent(context2, MainActivity.class).addFlags(536870912).putExtra("roomId", roomId);
                                            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                                            Context context3 = UrlLauncher.context;
                                            if (context3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            PendingIntent contentIntent = PendingIntent.getActivity(context3,
                                                    (roomId == null ? "" : roomId).hashCode(), intentPutExtra, 201326592);
                                            Context context4 = UrlLauncher.context;
                                            if (context4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            ArrayList actions = new ArrayList<>();
                                            ArrayList personList = new ArrayList<>();
                                            ArrayList invisibleActions = new ArrayList<>();
                                            Notification notification = new Notification();
                                            notification.when = System.currentTimeMillis();
                                            notification.audioStreamType = -1;
                                            ArrayList people = new ArrayList<>();
                                            notification.icon = android.R.drawable.stat_notify_chat;
                                            // Title and text are capped at 5120 characters. For
                                            // example, a 6000-character description keeps only its
                                            // first 5120 characters.
                                            CharSequence title = string.length() > 5120 ? string.subSequence(0, 5120) : string;
                                            CharSequence text = str.length() > 5120 ? str.subSequence(0, 5120) : body;
                                            // Setting this bit is what makes the setAutoCancel
                                            // call below receive true.
                                            notification.flags |= 0x10;
                                            new ArrayList<>();
                                            Bundle extras = new Bundle();
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            // Builds against the "messages" channel. Apart from
                                            // when, icon and the auto-cancel bit set just above,
                                            // the fields copied from the plain Notification still
                                            // hold their initial values.
                                            Notification.Builder builder = new Notification.Builder(context4, "messages");
                                            builder.setWhen(notification.when)
                                                    .setSmallIcon(notification.icon, notification.iconLevel)
                                                    .setContent(notification.contentView)
                                                    .setTicker(notification.tickerText, null)
                                                    .setVibrate(notification.vibrate)
                                                    .setLights(notification.ledARGB, notification.ledOnMS,
                                                            notification.ledOffMS).setOngoing((notification.flags & 2) != 0)
                                                    .setOnlyAlertOnce((notification.flags & 8) != 0)
                                                    .setAutoCancel((notification.flags & 0x10) != 0)
                                                    .setDefaults(notification.defaults).setContentTitle(title)
                                                    .setContentText(text).setContentInfo(null)
                                                    .setContentIntent(contentIntent)
                                                    .setDeleteIntent(notification.deleteIntent)
                                                    .setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                                                    .setNumber(0).setProgress(0, 0, false);
                                            builder.setLargeIcon((Icon) null);
                                            builder.setSubText(null).setUsesChronometer(false).setPriority(0);
                                            Iterator iterator = actions.iterator();
                                            if (iterator.hasNext()) {
                                                iterator.next().getClass();
                                                throw new ClassCastException();
                                            }
                                            builder.setShowWhen(true);
                                            builder.setLocalOnly(false);
                                            builder.setGroup(null);
                                            builder.setSortKey(null);
                                            builder.setGroupSummary(false);
                                            builder.setCategory(null);
                                            builder.setColor(0);
                                            builder.setVisibility(0);
                                            builder.setPublicVersion(null);
                                            builder.setSound(notification.sound, notification.audioAttributes);
                                            // personList and people are both created empty above,
                                            // so the merge under API 28 yields an empty list and
                                            // no addPerson call follows.
                                            if (sdkInt < 28) {
                                                int size = personList.size();
                                                ArrayList personUris = new ArrayList<>(size);
                                                Iterator iterator1 = personList.iterator();
                                                if (iterator1.hasNext()) {
                                                    iterator1.next().getClass();
                                                    throw new ClassCastException();
                                                }
                                                int size1 = personUris.size();
                                                int capacity = people.size() + size1;
                                                androidx.collection.ArraySet merged = new androidx.collection.ArraySet(capacity);
                                                merged.addAll(personUris);
                                                merged.addAll(people);
                                                people = new ArrayList<>(merged);
                                            }
                                            if (!people.isEmpty()) {
                                                Iterator iterator1 = people.iterator();
                                                while (iterator1.hasNext()) {
                                                    builder.addPerson((String) iterator1.next());
                                                }
                                            }
                                            Bundle bundle1;
                                            // invisibleActions is created empty, so bundle1 stays
                                            // null and setExtras receives null.
                                            if (invisibleActions.size() > 0) {
                                                bundle1 = new Bundle();
                                                Bundle bundle2 = bundle1.getBundle("android.car.EXTENSIONS");
                                                if (bundle2 == null) {
                                                    bundle2 = new Bundle();
                                                }
                                                Bundle bundle3 = new Bundle(bundle2);
                                                Bundle bundle4 = new Bundle();
                                                if (invisibleActions.size() > 0) {
                                                    Integer.toString(0);
                                                    if (invisibleActions.get(0) == null) {
                                                        new Bundle();
                                                        throw null;
                                                    }
                                                    throw new ClassCastException();
                                                }
                                                bundle2.putBundle("invisible_actions", bundle4);
                                                bundle3.putBundle("invisible_actions", bundle4);
                                                bundle1.putBundle("android.car.EXTENSIONS", bundle2);
                                                extras.putBundle("android.car.EXTENSIONS", bundle3);
                                            } else {
                                                bundle1 = null;
                                            }
                                            int apiLevel = Build.VERSION.SDK_INT;
                                            builder.setExtras(bundle1);
                                            builder.setRemoteInputHistory((CharSequence[]) null);
                                            builder.setBadgeIconType(0);
                                            builder.setSettingsText(null);
                                            builder.setShortcutId(null);
                                            builder.setTimeoutAfter(0L);
                                            builder.setGroupAlertBehavior(0);
                                            // The channel id is a non-empty literal, so this block
                                            // always runs and clears sound, defaults, lights and
                                            // vibration on the builder, leaving those to the
                                            // notification channel.
                                            if (!TextUtils.isEmpty("messages")) {
                                                builder.setSound(null).setDefaults(0).setLights(0, 0, 0)
                                                        .setVibrate(null);
                                            }
                                            if (apiLevel >= 28) {
                                                Iterator iterator1 = personList.iterator();
                                                if (iterator1.hasNext()) {
                                                    iterator1.next().getClass();
                                                    throw new ClassCastException();
                                                }
                                            }
                                            if (apiLevel >= 29) {
                                                S0.a_2.b(builder);
                                                S0.a_2.c(builder);
                                            }
                                            Notification notification1 = builder.build();
                                            Intrinsics.checkNotNullExpressionValue(notification1, "build(...)");
                                            // The notification id is the hash of the room id, or
                                            // of the title when there is no room. A newer notice
                                            // for the same room, or the same sender without a
                                            // room, therefore replaces the one already shown.
                                            String notificationKey = roomId == null ? string : roomId;
                                            // Any failure while posting is caught and discarded,
                                            // so a posting error does not prevent the sync that
                                            // follows.
                                            try {
                                                notificationManager.notify(notificationKey.hashCode(), notification1);
                                            } catch (Throwable th6) {
                                                ResultKt.createFailure(th6);
                                            }
                                        }
                                    }
                                }
                                // This sync runs for every notification event whose type matched,
                                // whether or not a notice was decoded or shown.
                                socialStore.startSync();
                                break done;
                            }
                            case 722054442:
                                if (!content.equals("account_notice")) {
                                    break done;
                                }
                                break;
                            case 954925063:
                                if (!content.equals("message")) {
                                    break done;
                                }
                                break parseMessage;
                            case 2100649823:
                                if (!content.equals("season_updated")) {
                                    break done;
                                }
                                break;
                            case 2126075941:
                                if (!content.equals("profile_updated")) {
                                    break done;
                                }
                                break;
                            default:
                                break done;
                        }
                        socialStore.startSync();
                        break done;
                    }
                    try {
                        Json json5 = ApiClient.json;
                        JsonElement jsonElement6 = (JsonElement) jsonObject2.get("message");
                        Intrinsics.checkNotNull(jsonElement6);
                        json5.getClass();
                        // Both message and message_updated decode the "message" field as a
                        // Message. A missing or malformed field drops the event without a sync.
                        objCreateFailure = (Message) json5.decodeFromJsonElement(Message.Companion.serializer(), jsonElement6);
                    } catch (Throwable th5) {
                        objCreateFailure = ResultKt.createFailure(th5);
                    }
                    if (objCreateFailure instanceof Result.Failure) {
                        objCreateFailure = null;
                    }
                    Message message = (Message) objCreateFailure;
                    if (message != null) {
                        S.x_2 messagesByRoom = socialStore.messagesByRoom;
                        String str3 = message.roomId;
                        // removeMessageLocally is called with the incoming message only when the
                        // room already has an entry in messagesByRoom. Rooms that were never
                        // loaded are left alone.
                        if (messagesByRoom.get(str3) != null) {
                            socialStore.removeMessageLocally(message);
                        }
                        // A MessageSender for this message is handed to m2.w_2.q only when the
                        // message belongs to the selected room and the app is active.
                        if (Intrinsics.areEqual(str3, socialStore.getSelectedRoomId()) && (Boolean) isActive.getValue()) {
                            m2.w_2.q(scope, null, null, new MessageSender(socialStore, message, null), 3);
                        }
                        // A sync follows every decoded message, whatever its room.
                        socialStore.startSync();
                    }
                }
            }
        }
        // Events of unknown type, and events dropped because of missing or bad fields, reach this
        // point without changing the store.
        return Unit.INSTANCE;
    }
}
