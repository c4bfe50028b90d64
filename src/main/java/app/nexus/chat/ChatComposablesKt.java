/*
 * Renders a room's chat screen from a shared SocialStore. showChatScreen builds the header and
 * hands the message area to showMessageList. It then shows a typing line and either showComposer's
 * input area or a notice, with an optional search panel on top. Each listed message goes through
 * showMessageRow, which uses showCallEvent, showReplyPreview, showRichText, showAttachment and
 * showReactions. Each drawing function works out per-parameter dirty bits from its changed
 * argument, may skip its body, and ends by storing a lambda over its own arguments on the scope
 * from t(). Per-room state (draft text, pending uploads, edit and reply targets) lives in
 * remembered holders and flows down as plain arguments.
 */
package app.nexus.chat;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.nexus.Attachment;
import app.nexus.CallEvent;
import app.nexus.Message;
import app.nexus.Reaction;
import app.nexus.ReplyPreview;
import app.nexus.Role;
import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;
import app.serialization.ServiceFactory;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members: two shared constants and the drawing functions. It is abstract and
 * has no instance state.
 */
public abstract class ChatComposablesKt {
    /**
     * Eight emoji strings in a fixed order for quick reactions, built into a list by N1.n_2.k0
     * over the array.
     */
    public static final List quickReactions = N1.n_2.k0(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02",
            "\ud83d\ude2e", "\ud83d\ude22", "\ud83d\udd25", "\ud83c\udf89", "\ud83d\udc40"});
    /**
     * The one tokenizer showRichText uses. It is compiled once in the static block, so every
     * message reuses the same pattern.
     */
    public static final Regex markdownRegex;

    static {
        // Spoilers, links, mentions, bold text and inline code
        Pattern pattern = Pattern.compile("\\|\\|[^|]+\\|\\||https?://[^\\s<>\"]+|@[a-z0-9_.-]{2,32}|\\*\\*[^*]+\\*\\*|`[^`]+`",
                66);
        b2.j_2.d(pattern, "compile(...)");
        markdownRegex = new Regex(pattern);
    }

    /**
     * Draws one attachment. An inline attachment whose contentType passes the "image/" check
     * becomes a rounded, clickable picture shaped by its aspect ratio. Anything else becomes a
     * 380-wide card with a file icon, the name, a size label and a download icon. Both variants
     * click through an AttachmentOpenAction over store and attachment, with 0 for the picture and
     * 1 for the card.
     */
    public static final void showAttachment(SocialStore store, Attachment attachment, I.p_2 composer, int changed) {
        boolean flag = true;
        composer.W(-184204850);
        int dirty;
        // Each parameter owns a three-bit slot of changed and dirty: store uses mask 0xe and
        // attachment uses 0x70. When the caller left a slot's two low bits at zero, the slot is
        // filled here: 4 or 2 from h(store), and 32 or 16 from f(attachment) below.
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(attachment) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low marker bit of both slots. Equality with 18 (2 plus 16)
        // needs bit 0 clear and both slots at their lower marker. Example: changed 0 with both
        // checks false gives dirty 18, so when B() is also true the body is skipped and P() runs
        // instead.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Every color in this function comes from the Palette read through
            // StatusColors.LocalPalette.
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            // isImage reflects only the inline flag, and the content type test on the next line
            // completes the choice. A non-inline image therefore ends up as a card.
            boolean isImage = attachment.inline;
            I.X_2 empty = I.l_2.a;
            C2.a_2 rectangle = b0.J_2.a;
            U.n_2 modifier = U.n_2.b;
            if (isImage && j2.t_2.r0(attachment.contentType, "image/", false)) {
                composer.U(2056808880);
                Integer width = attachment.width;
                float aspectRatio;
                // The ratio is width over height only when both values are present and positive. A
                // null or zero dimension falls back to 1.3333334, a 4:3 box. Example: 1920 by 1080
                // gives 1.7777778.
                if ((width != null ? width.intValue() : 0) > 0) {
                    Integer height = attachment.height;
                    if ((height != null ? height.intValue() : 0) > 0) {
                        b2.j_2.b(width);
                        float widthValue = width.intValue();
                        b2.j_2.b(height);
                        aspectRatio = widthValue / height.intValue();
                    } else {
                        aspectRatio = 1.3333334F;
                    }
                } else {
                    aspectRatio = 1.3333334F;
                }
                String url = ApiClient.resolveUrl(attachment.url);
                app.layout.K_2 crop = q0.i_2.b;
                U.q_2 topPadded = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                // The picture is bounded by maxSize 360, and its ratio is clamped to 0.4..3.0
                // before use. 100 by 1000 (0.1) becomes 0.4, and 4000 by 500 (8.0) becomes 3.0, so
                // extreme shapes cannot produce a needle-thin or huge box.
                float maxSize = 360;
                U.q_2 imageModifier = androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.l(topPadded,
                        maxSize), 0.0F, maxSize, 1), RangesKt.coerceIn(aspectRatio, 0.4F, 3.0F)), y.e_2.a(8)), palette.raised, rectangle);
                composer.U(620552586);
                // The cached click action is rebuilt when h(store) is true or the attachment slot
                // holds 32, the marker written from f(attachment). Otherwise the object from K()
                // is reused unless it is the empty marker. Because flag is true, the second
                // operand reduces to (dirty & 0x70) == 32.
                boolean invalid = composer.h(store) | ((dirty & 0x70) != 32 ? false : flag);
                Object cached = composer.K();
                if (invalid || cached == empty) {
                    cached = new AttachmentOpenAction(store, attachment, 0);
                    composer.e0(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.p(false);
                U.q_2 clickable = androidx.compose.foundation.a_2.e(imageModifier, false, null, onClick, 7);
                // The url is resolved through ApiClient.resolveUrl before loading. The attachment
                // name is passed next to it, together with the clickable, clipped modifier and
                // crop.
                a.a_2.a(url, attachment.name, clickable, crop, composer, 1572864);
                composer.p(false);
            } else {
                composer.U(2057344250);
                // The card path starts from the same top offset of 6 as the picture, but with a
                // fixed width of 380 and the raised color behind corners rounded by 8.
                U.q_2 card = androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.i(modifier,
                        0.0F, 6, 0.0F, 0.0F, 13), 380), y.e_2.a(8)), palette.raised, rectangle);
                composer.U(620559754);
                // Same invalidation rule as the picture branch, written without the flag variable.
                // The action is built with mode 1 instead of 0.
                boolean invalid = composer.h(store) | (dirty & 0x70) == 32;
                Object cached = composer.K();
                if (invalid || cached == empty) {
                    cached = new AttachmentOpenAction(store, attachment, 1);
                    composer.e0(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.p(false);
                U.q_2 clickableCard = androidx.compose.foundation.a_2.e(card, false, null, onClick, 7);
                float padding = 12;
                U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.e(clickableCard, padding);
                U.h_2 centerVertically = U.b_2.n;
                t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                // Every layout node in this file follows this sequence. It captures the key P and
                // locals m() and resolves the modifier through U.a_2.d. It then takes
                // l(nodeFactory) when O is true and h0() otherwise. Finally it writes policy,
                // locals, key hash and modifier in that order, and the key hash write happens only
                // when O is true or K() differs from the key.
                int rowKey = composer.P;
                I.o0_2 rowLocals = composer.m();
                U.q_2 rowNodeModifier = U.a_2.d(composer, rowModifier);
                s0.k_2.c.getClass();
                s0.i_2 nodeFactory = s0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                s0.h_2 setPolicy = s0.j_2.f;
                I.d_2.R(composer, setPolicy, rowPolicy);
                s0.h_2 setLocals = s0.j_2.e;
                I.d_2.R(composer, setLocals, rowLocals);
                s0.h_2 setKeyHash = s0.j_2.g;
                if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                    C.j_2.p(rowKey, composer, rowKey, setKeyHash);
                }
                s0.h_2 setModifier = s0.j_2.d;
                I.d_2.R(composer, setModifier, rowNodeModifier);
                // The leading file icon is 28 wide in accent. The trailing download icon further
                // down is 18 wide in textSecondary.
                AvatarKt.TintedIcon(IconCache.icon("file",
                        "M15 2H6a2 2 0 0 0-2 2v16a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V7Z M14 2v4a2 2 0 0 0 2 2h4"), 28,
                        palette.accent, null, composer, 48, 8);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 10));
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // A weight of 1.0 with fill false gives the name and size column the space between
                // the two icons.
                LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
                t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
                int columnKey = composer.P;
                I.o0_2 columnLocals = composer.m();
                U.q_2 columnNodeModifier = U.a_2.d(composer, element);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, columnPolicy);
                I.d_2.R(composer, setLocals, columnLocals);
                if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                    C.j_2.p(columnKey, composer, columnKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, columnNodeModifier);
                long nameSize = d2.a_2.r(14);
                // The name is drawn in textPrimary at size r(14). The size label below uses
                // textMuted at r(12), so the name reads as the primary line.
                F.Y_2.b(attachment.name, null, palette.textPrimary, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 3072, 3120, 120818);
                long size = attachment.size;
                // Sizes use decimal units. 2500000 bytes gives 2.5 MB through String.format in the
                // default locale. 4321 gives 4 KB, because long division truncates. 999 gives 999
                // B, and exactly 1000000 already prints 1.0 MB.
                String sizeLabel = size >= 1000000L
                        ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1E06)}, 1))
                        : size >= 1000L ? size / 1000 + " KB" : size + " B";
                long sizeTextSize = d2.a_2.r(12);
                F.Y_2.b(sizeLabel, null, palette.textMuted, sizeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.p(true);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, padding));
                AvatarKt.TintedIcon(IconCache.icon("download", "M21 15v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4 M7 10L12 15L17 10 M12 15L12 3"),
                        18, palette.textSecondary, null, composer, 48, 8);
                composer.p(true);
                composer.p(false);
            }
        }
        // Reached on both the skip and the draw path. When t() returns a scope, its d field gets a
        // ScreenStateLambda with code 0 over the original changed value, not dirty, and both
        // arguments.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenStateLambda(changed, 0, store, attachment);
        }
    }

    /**
     * Draws the block above a room's first message. It has a 64-unit circle holding the "hash"
     * icon for server rooms or the "message-circle" icon for others, a large bold title, and a
     * fixed subtitle line.
     */
    public static final void showRoomIntro(SocialStore store, Room room, I.p_2 composer, int changed) {
        composer.W(-679163827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same slot rule as showAttachment folded into one expression. The room slot gets 32 or 16
        // from h(room) only when the caller left it empty, and the 0x13 against 18 test decides
        // the skip.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(room) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // The column spans the width from androidx.compose.foundation.layout.c_2.a, padded
            // with 18 and 24.
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            U.n_2 modifier = U.n_2.b;
            U.q_2 columnModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a, 18, 24);
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int columnKey = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnNodeModifier = U.a_2.d(composer, columnModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.R(composer, setPolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, columnLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                C.j_2.p(columnKey, composer, columnKey, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, columnNodeModifier);
            // The circle is 64 across, clipped by y.e_2.a and filled with palette.raised. The icon
            // inside is 32 wide in textPrimary.
            U.q_2 circleModifier = androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.c_2.h(modifier, 64),
                    y.e_2.a), palette.raised, b0.J_2.a);
            app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.h, false);
            int boxKey = composer.P;
            I.o0_2 boxLocals = composer.m();
            U.q_2 boxNodeModifier = U.a_2.d(composer, circleModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setPolicy, boxPolicy);
            I.d_2.R(composer, setLocals, boxLocals);
            if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                C.j_2.p(boxKey, composer, boxKey, setKeyHash);
            }
            I.d_2.R(composer, setModifier, boxNodeModifier);
            // A non-null serverId marks a server room. This single test picks both the icon here
            // and the title below.
            String serverId = room.serverId;
            AvatarKt.TintedIcon(serverId != null ? IconCache.icon("hash", "M4 9L20 9 M4 15L20 15 M10 3L8 21 M16 3L14 21")
                    : IconCache.icon("message-circle", "M7.9 20A9 9 0 1 0 4 16.1L2 22Z"), 32, palette.textPrimary, null, composer, 48, 8);
            composer.p(true);
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
            // Server rooms show "#" followed by the raw name, for example "#general". Other rooms
            // use store.roomTitle(room), the same text the chat header shows.
            String title = serverId != null ? "#" + room.name : store.roomTitle(room);
            long titleSize = d2.a_2.r(28);
            G0.k_2 bold = G0.k_2.i;
            F.Y_2.b(title, null, palette.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // The subtitle is a fixed string in textMuted with no explicit size.
            F.Y_2.b("The very beginning.", null, palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131066);
            composer.p(true);
        }
        // Stores ScreenStateLambda code 1 with changed, store and room. Code 0 is
        // showAttachment's, so the shared class tells the two apart by this number.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenStateLambda(changed, 1, store, room);
        }
    }

    /**
     * Draws a one-line notice for a call message: a phone icon, who started the call, its length
     * once ended, and the message time. A message with no event returns before drawing anything,
     * after storing CallEventLambda code 0 on the scope. The normal end stores code 1.
     */
    public static final void showCallEvent(Message message, I.p_2 composer, int changed) {
        composer.W(222835533);
        // With a single parameter the skip test is the short form. After filling the slot from
        // h(message), the bits masked by 3 must equal 2: bit 0 clear and the lower marker set.
        if ((((changed & 6) == 0 ? (composer.h(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            CallEvent callEvent = message.event;
            if (callEvent == null) {
                I.t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CallEventLambda(message, changed, 0);
                }
                return;
            }
            Number endedAt = callEvent.endedAt;
            // minutes is null while the call is open (endedAt null). Otherwise it is the elapsed
            // milliseconds divided by 60000 and truncated by the int cast: 150000 ms gives 2, and
            // 59999 ms gives 0.
            Number minutes = endedAt != null ? Integer.valueOf((int) ((endedAt.doubleValue() - callEvent.startedAt) / 60000)) : null;
            U.n_2 modifier = U.n_2.b;
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, 0.0F, 6, 1);
            U.h_2 centerVertically = U.b_2.n;
            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            I.o0_2 rowLocals = composer.m();
            U.q_2 rowNodeModifier = U.a_2.d(composer, rowModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, rowPolicy);
            I.d_2.R(composer, s0.j_2.e, rowLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                C.j_2.p(rowKey, composer, rowKey, setKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, rowNodeModifier);
            // An open call shows the "phone" icon tinted StatusColors.ONLINE_COLOR. An ended call
            // shows "phone-off" in textMuted.
            AvatarKt.TintedIcon(endedAt == null
                    ? IconCache.icon("phone",
                    "M22 16.92v3a2 2 0 0 1-2.18 2 19.79 19.79 0 0 1-8.63-3.07 19.5 19.5 0 0 1-6-6 19.79 19.79 0 0 1-3.07-8.67A2 2 0 0 1 4.11 2h3a2 2 0 0 1 2 1.72 12.84 12.84 0 0 0 .7 2.81 2 2 0 0 1-.45 2.11L8.09 9.91a16 16 0 0 0 6 6l1.27-1.27a2 2 0 0 1 2.11-.45 12.84 12.84 0 0 0 2.81.7A2 2 0 0 1 22 16.92z")
                    : IconCache.icon("phone-off",
                    "M10.68 13.31a16 16 0 0 0 3.41 2.6l1.27-1.27a2 2 0 0 1 2.11-.45 12.84 12.84 0 0 0 2.81.7 2 2 0 0 1 1.72 2v3a2 2 0 0 1-2.18 2 19.79 19.79 0 0 1-8.63-3.07 19.42 19.42 0 0 1-3.33-2.67m-2.67-3.34a19.79 19.79 0 0 1-3.07-8.63A2 2 0 0 1 4.11 2h3a2 2 0 0 1 2 1.72 12.84 12.84 0 0 0 .7 2.81 2 2 0 0 1-.45 2.11L8.09 9.91 M22 2L2 22"),
                    16, endedAt == null ? StatusColors.ONLINE_COLOR : palette.textMuted, null, composer, 48, 8);
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 10));
            User sender = message.sender;
            // A message without a sender reads as "Someone started a call".
            String callerName = sender != null ? sender.getShownName() : "Someone";
            String durationLabel;
            // The suffix is a separator, the count and " min". A count of 0 is printed as "<1", so
            // a 30-second call ends in "<1 min" and a 2-minute call in "2 min". An open call gets
            // no suffix.
            if (minutes != null) {
                int minuteCount = minutes.intValue();
                durationLabel = " \u00b7 " + (minuteCount < 1 ? "<1" : String.valueOf(minuteCount)) + " min";
                if (durationLabel == null) {
                    durationLabel = "";
                }
            } else {
                durationLabel = "";
            }
            F.Y_2.b(callerName + " started a call" + durationLabel, null, palette.textSecondary, d2.a_2.r(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8));
            // The time comes from AvatarKt.formatTimestamp on createdAt, in textMuted at r(11),
            // after an 8-wide gap.
            String time = AvatarKt.formatTimestamp(message.createdAt);
            long timeSize = d2.a_2.r(11);
            F.Y_2.b(time, null, palette.textMuted, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.p(true);
        }
        // On the normal path the scope gets CallEventLambda code 1 with message and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CallEventLambda(message, changed, 1);
        }
    }

    /**
     * Builds the whole room screen. It keeps editing, replying and search-open holders. The header
     * has a back button, room icon or avatar, title, optional topic, and search and members
     * buttons, followed by a divider and the message list. Below come the typing line and either
     * the input area or a notice. onBack and onShowMembers may be null, which drops their buttons.
     * store and showProfile are passed to b2.j_2.e with their names before anything else runs.
     */
    public static final void showChatScreen(SocialStore store, Room room, a2.a_2 onBack, a2.a_2 onShowMembers, a2.c_2 showProfile,
            I.p_2 composer, int changed) {
        b2.j_2.e(store, "store");
        b2.j_2.e(showProfile, "showProfile");
        composer.W(-36974213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(room) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShowMembers) ? 2048 : 1024;
        }
        // Five slots: store 0xe, room 0x70, onBack 0x380, onShowMembers 0x1c00, showProfile
        // 0xe000. The skip mask 0x2493 keeps bit 0 and each slot's low marker bit. 9362 is
        // 2+16+128+1024+8192, so the body is skipped only when every slot holds its lower marker
        // and B() is true.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(showProfile) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            composer.U(1792922566);
            // LoadRoomEffect over store and room is rebuilt when h reports either of them. It is
            // then handed to I.d_2.f together with roomId.
            boolean loadInvalid = composer.h(store) | composer.h(room);
            Object cachedLoad = composer.K();
            I.X_2 empty = I.l_2.a;
            if (loadInvalid || cachedLoad == empty) {
                cachedLoad = new LoadRoomEffect(store, room, null);
                composer.e0(cachedLoad);
            }
            Function2 loadRoom = (Function2) cachedLoad;
            composer.p(false);
            // roomId is the key value for the per-room holders that follow.
            String roomId = room.id;
            I.d_2.f(composer, loadRoom, roomId);
            composer.U(1792925800);
            // The editing, replying and search-open holders are each rebuilt when their
            // roomChanged check is true or the slot is empty, starting at null, null and false.
            // When the checks report a new room id, an edit target, a reply target or an open
            // search from the previous room does not carry over.
            boolean roomChanged = composer.f(roomId);
            Object cachedEditing = composer.K();
            I.X_2 structural = I.X_2.i;
            if (roomChanged || cachedEditing == empty) {
                cachedEditing = I.d_2.K(null, structural);
                composer.e0(cachedEditing);
            }
            I.d0_2 editingState = (I.d0_2) cachedEditing;
            composer.p(false);
            composer.U(1792928136);
            boolean roomChangedForReply = composer.f(roomId);
            Object cachedReplying = composer.K();
            if (roomChangedForReply || cachedReplying == empty) {
                cachedReplying = I.d_2.K(null, structural);
                composer.e0(cachedReplying);
            }
            I.d0_2 replyingState = (I.d0_2) cachedReplying;
            composer.p(false);
            composer.U(1792930495);
            boolean roomChangedForSearch = composer.f(roomId);
            Object cachedSearchOpen = composer.K();
            if (roomChangedForSearch || cachedSearchOpen == empty) {
                cachedSearchOpen = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedSearchOpen);
            }
            I.d0_2 searchOpen = (I.d0_2) cachedSearchOpen;
            composer.p(false);
            U.n_2 modifier = U.n_2.b;
            U.q_2 screenModifier = U.a_2.b(androidx.compose.foundation.layout.c_2.c, new t.H_2(3, 3));
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int columnKey = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnNodeModifier = U.a_2.d(composer, screenModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.R(composer, setPolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, columnLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                C.j_2.p(columnKey, composer, columnKey, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, columnNodeModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The header starts from fillWidth with height 52 and padding 12, and centers its
            // children vertically.
            U.q_2 headerHeight = androidx.compose.foundation.layout.c_2.c(fillWidth, 52);
            float headerPadding = 12;
            U.q_2 headerModifier = androidx.compose.foundation.layout.a_2.g(headerHeight, headerPadding, 0.0F, 2);
            U.h_2 centerVertically = U.b_2.n;
            t.Y_2 headerPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            I.o0_2 headerLocals = composer.m();
            U.q_2 headerNodeModifier = U.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setPolicy, headerPolicy);
            I.d_2.R(composer, setLocals, headerLocals);
            if (composer.O || !b2.j_2.a(composer.K(), headerKey)) {
                C.j_2.p(headerKey, composer, headerKey, setKeyHash);
            }
            I.d_2.R(composer, setModifier, headerNodeModifier);
            t.a0_2 rowScope = t.a0_2.a_3;
            composer.U(-321914615);
            U.i_2 center = U.b_2.d;
            // The back button exists only for a non-null onBack, which serves directly as its
            // click handler. A 4-wide spacer follows it.
            if (onBack != null) {
                U.q_2 backModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(L2.d_2.p(modifier,
                        y.e_2.a), false, null, onBack, 7), 6);
                app.layout.G_2 backPolicy = t.o_2.e(center, false);
                int backKey = composer.P;
                I.o0_2 backLocals = composer.m();
                U.q_2 backNodeModifier = U.a_2.d(composer, backModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, backPolicy);
                I.d_2.R(composer, setLocals, backLocals);
                if (composer.O || !b2.j_2.a(composer.K(), backKey)) {
                    C.j_2.p(backKey, composer, backKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, backNodeModifier);
                AvatarKt.TintedIcon(IconCache.icon("arrow-left", "m12 19-7-7 7-7 M19 12H5"), 20, palette.textSecondary, null, composer, 48, 8);
                composer.p(true);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 4));
            }
            composer.p(false);
            // Icon choice in the header. Server rooms show "lock" when currentServer() reports
            // isPrivate(room), and "hash" otherwise, including when there is no current server.
            // Rooms with a user show that user's 26-unit avatar with store.statusOf as status and
            // a profile click. Any remaining room shows the "users-round" icon.
            if (room.serverId != null) {
                composer.U(-321905497);
                Server server = store.currentServer();
                AvatarKt.TintedIcon(server != null && server.isPrivate(room)
                        ? IconCache.icon("lock",
                        "M5.0 11.0h14.0a2.0 2.0 0 0 1 2.0 2.0v7.0a2.0 2.0 0 0 1 -2.0 2.0h-14.0a2.0 2.0 0 0 1 -2.0 -2.0v-7.0a2.0 2.0 0 0 1 2.0 -2.0z M7 11V7a5 5 0 0 1 10 0v4")
                        : IconCache.icon("hash", "M4 9L20 9 M4 15L20 15 M10 3L8 21 M16 3L14 21"), 20, 0L, null, composer, 48, 12);
                composer.p(false);
            } else {
                User otherUser = room.user;
                if (otherUser != null) {
                    composer.U(-321901574);
                    float avatarSize = 26;
                    String status = store.statusOf(otherUser);
                    composer.U(-321899064);
                    // The profile click is a UserInvoker over showProfile and the other user. It
                    // is rebuilt when showProfile's slot holds 16384, its h-true marker under mask
                    // 0xe000, or when h(otherUser) is true.
                    boolean profileInvalid = (dirtyAll & 0xe000) == 16384 | composer.h(otherUser);
                    Object cachedProfile = composer.K();
                    if (profileInvalid || cachedProfile == empty) {
                        cachedProfile = new UserInvoker(showProfile, otherUser);
                        composer.e0(cachedProfile);
                    }
                    a2.a_2 openProfile = (a2.a_2) cachedProfile;
                    composer.p(false);
                    AvatarKt.UserAvatar(otherUser, avatarSize, status, androidx.compose.foundation.a_2.e(modifier, false, null, openProfile, 7), composer, 48, 0);
                    composer.p(false);
                } else {
                    composer.U(-321897743);
                    AvatarKt.TintedIcon(IconCache.icon("users-round",
                            "M18 21a8 8 0 0 0-16 0 M5.0 8.0a5.0 5.0 0 1 0 10.0 0a5.0 5.0 0 1 0 -10.0 0 M22 20c0-3.37-2-6.5-4-8a5 5 0 0 0-.45-8.3"),
                            20, 0L, null, composer, 48, 12);
                    composer.p(false);
                }
            }
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 10));
            // The title comes from store.roomTitle for every room kind, in bold at r(16).
            String title = store.roomTitle(room);
            long titleColor = palette.textPrimary;
            G0.k_2 bold = G0.k_2.i;
            F.Y_2.b(title, null, titleColor, d2.a_2.r(16), null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    199680, 3120, 120786);
            String topic = room.topic;
            // A topic counts as absent when it is null or C0(topic) holds. Absent topics leave
            // topicShown null.
            if (topic == null || j2.m_2.C0(topic)) {
                topic = null;
            }
            composer.U(-321888603);
            kotlin.Unit topicShown;
            if (topic == null) {
                topicShown = null;
            } else {
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, headerPadding));
                long topicSize = d2.a_2.r(13);
                F.Y_2.b(topic, rowScope.a(true), palette.textMuted, topicSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        3072, 3120, 120816);
                topicShown = M1.y_2.a;
            }
            composer.p(false);
            composer.U(-321889812);
            // When no topic was drawn, an element with rowScope.a(true) takes the place the topic
            // text would have had. That is the same modifier the topic text uses.
            if (topicShown == null) {
                t.c_2.c(composer, rowScope.a(true));
            }
            composer.p(false);
            y.d_2 circle = y.e_2.a;
            U.q_2 searchClip = L2.d_2.p(modifier, circle);
            composer.U(-321879322);
            // FlagSetterAction code 0 on searchOpen is the search button's click action. Code 3 on
            // the same holder is passed to showSearchBar later as its close action.
            boolean searchStateChanged = composer.f(searchOpen);
            Object cachedOpenSearch = composer.K();
            if (searchStateChanged || cachedOpenSearch == empty) {
                cachedOpenSearch = new FlagSetterAction(searchOpen, 0);
                composer.e0(cachedOpenSearch);
            }
            a2.a_2 openSearch = (a2.a_2) cachedOpenSearch;
            composer.p(false);
            U.q_2 searchClickable = androidx.compose.foundation.a_2.e(searchClip, false, null, openSearch, 7);
            float iconPadding = 6;
            U.q_2 searchModifier = androidx.compose.foundation.layout.a_2.e(searchClickable, iconPadding);
            app.layout.G_2 searchPolicy = t.o_2.e(center, false);
            int searchKey = composer.P;
            I.o0_2 searchLocals = composer.m();
            U.q_2 searchNodeModifier = U.a_2.d(composer, searchModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setPolicy, searchPolicy);
            I.d_2.R(composer, setLocals, searchLocals);
            if (composer.O || !b2.j_2.a(composer.K(), searchKey)) {
                C.j_2.p(searchKey, composer, searchKey, setKeyHash);
            }
            I.d_2.R(composer, setModifier, searchNodeModifier);
            h0.f_2 searchIcon = IconCache.icon("search", "M3.0 11.0a8.0 8.0 0 1 0 16.0 0a8.0 8.0 0 1 0 -16.0 0 M21 21l-4.3-4.3");
            float iconSize = 20;
            AvatarKt.TintedIcon(searchIcon, iconSize, palette.textSecondary, null, composer, 48, 8);
            composer.p(true);
            composer.U(-321876182);
            // The members button appears only for a non-null onShowMembers, which is used directly
            // as its handler, with the same circle clip and padding 6 as search.
            if (onShowMembers != null) {
                U.q_2 membersModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(L2.d_2.p(modifier, circle),
                        false, null, onShowMembers, 7), iconPadding);
                app.layout.G_2 membersPolicy = t.o_2.e(center, false);
                int membersKey = composer.P;
                I.o0_2 membersLocals = composer.m();
                U.q_2 membersNodeModifier = U.a_2.d(composer, membersModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, membersPolicy);
                I.d_2.R(composer, setLocals, membersLocals);
                if (composer.O || !b2.j_2.a(composer.K(), membersKey)) {
                    C.j_2.p(membersKey, composer, membersKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, membersNodeModifier);
                AvatarKt.TintedIcon(IconCache.icon("users",
                        "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2 M5.0 7.0a4.0 4.0 0 1 0 8.0 0a4.0 4.0 0 1 0 -8.0 0 M22 21v-2a4 4 0 0 0-3-3.87 M16 3.13a4 4 0 0 1 0 7.75"),
                        iconSize, palette.textSecondary, null, composer, 48, 8);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // A strip 1 high across the width, filled with Palette.subtleBorder(), separates the
            // header from the list.
            t.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(fillWidth, 1), Palette.subtleBorder(),
                    b0.J_2.a), composer, 0);
            U.q_2 listModifier = t.v_2.a();
            composer.U(274745396);
            // onReply and onEdit are both MessageSelectionHandler instances over the same two
            // holders, passed in opposite order with codes 0 and 1. Each is rebuilt when f reports
            // either holder.
            boolean replyInvalid = composer.f(replyingState) | composer.f(editingState);
            Object cachedReply = composer.K();
            if (replyInvalid || cachedReply == empty) {
                cachedReply = new MessageSelectionHandler(editingState, replyingState, 0);
                composer.e0(cachedReply);
            }
            a2.c_2 onReply = (a2.c_2) cachedReply;
            composer.p(false);
            composer.U(274746836);
            boolean editInvalid = composer.f(editingState) | composer.f(replyingState);
            Object cachedEdit = composer.K();
            if (editInvalid || cachedEdit == empty) {
                cachedEdit = new MessageSelectionHandler(replyingState, editingState, 1);
                composer.e0(cachedEdit);
            }
            a2.c_2 onEdit = (a2.c_2) cachedEdit;
            composer.p(false);
            // storeRoomBits keeps only the store and room slots (mask 0x7e), which line up with
            // the first two parameters of showMessageList and showComposer. showProfile's slot
            // 0xe000 shifted right by 3 lands on 0x1c00, showMessageList's fourth slot, which is
            // its showProfile parameter.
            int storeRoomBits = dirtyAll & 0x7e;
            showMessageList(store, room, listModifier, showProfile, onReply, onEdit, composer, storeRoomBits | dirtyAll >> 3 & 0x1c00);
            b2.j_2.e(roomId, "roomId");
            long now = System.currentTimeMillis();
            // The typing map for the room maps each key to a millisecond timestamp. A room without
            // a map falls back to N1.w_2.d.
            Map typing = (Map) store.typingUsers.get(roomId);
            Map typingMap = typing == null ? N1.w_2.d : typing;
            // Only users who typed within the last four seconds
            LinkedHashMap recentTyping = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) typingMap.entrySet()) {
                // The comparison is strict, so an entry exactly TYPING_SHOWN_MS old is dropped.
                // The current time is read once per pass.
                if (now - ((Number) entry.getValue()).longValue() < TypingCacheExpiry.TYPING_SHOWN_MS) {
                    recentTyping.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable typers = (Iterable) recentTyping.keySet();
            b2.j_2.e(typers, "<this>");
            List sortedTypers;
            // The recent keys are sorted into natural order, so the label does not depend on when
            // each key arrived. Zero or one key is copied by N1.m_2.H0, while more keys go through
            // a Comparable array sorted by Arrays.sort. keySet() is a Collection, so the final
            // else branch does not run for this input.
            if (typers instanceof Collection) {
                Collection collection = (Collection) typers;
                if (collection.size() <= 1) {
                    sortedTypers = N1.m_2.H0(typers);
                } else {
                    Object[] array;
                    Object[] arrayCopy = array = collection.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    b2.j_2.e(comparables, "<this>");
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    sortedTypers = N1.l_2.T(arrayCopy);
                }
            } else {
                sortedTypers = N1.m_2.J0(typers);
                N1.r_2.p0(sortedTypers);
            }
            // The label depends on the count. 0 gives an empty string, and 1 gives the single name
            // with " is typing". 2 gives both names joined by " and " in sorted order. 3 or more
            // give the fixed several-people text. Example: keys bob and alice give "alice and bob
            // are typing" plus the trailing character.
            int typerCount = sortedTypers.size();
            String typingLabel;
            if (typerCount != 0) {
                if (typerCount != 1) {
                    if (typerCount != 2) {
                        typingLabel = "Several people are typing\u2026";
                    } else {
                        Object firstTyper = sortedTypers.get(0);
                        Object secondTyper = sortedTypers.get(1);
                        typingLabel = firstTyper + " and " + secondTyper + " are typing\u2026";
                    }
                } else {
                    typingLabel = sortedTypers.get(0) + " is typing\u2026";
                }
            } else {
                typingLabel = "";
            }
            long typingSize = d2.a_2.r(12);
            float sidePadding = 18;
            // The typing line is drawn even with an empty label, inside side padding 18, at r(12)
            // in textMuted.
            F.Y_2.b(typingLabel,
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.g(modifier, sidePadding, 0.0F, 2),
                    16), palette.textMuted, typingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            boolean systemRoom = room.system;
            // The input area appears only when the room allows sending and is not a system room.
            // System rooms get their own notice, and any other room that cannot send gets the
            // generic one.
            if (room.canSend && !systemRoom) {
                composer.U(274762979);
                // The current edit and reply targets are read here and passed to showComposer as
                // plain values. Its two cancel callbacks are FlagSetterAction codes 1 and 2 on the
                // reply and edit holders.
                Message editing = (Message) editingState.getValue();
                Message replyingTo = (Message) replyingState.getValue();
                composer.U(274764230);
                boolean replyingChanged = composer.f(replyingState);
                Object cachedCancelReply = composer.K();
                if (replyingChanged || cachedCancelReply == empty) {
                    cachedCancelReply = new FlagSetterAction(replyingState, 1);
                    composer.e0(cachedCancelReply);
                }
                a2.a_2 cancelReply = (a2.a_2) cachedCancelReply;
                composer.p(false);
                composer.U(274764901);
                boolean editingChanged = composer.f(editingState);
                Object cachedCancelEdit = composer.K();
                if (editingChanged || cachedCancelEdit == empty) {
                    cachedCancelEdit = new FlagSetterAction(editingState, 2);
                    composer.e0(cachedCancelEdit);
                }
                a2.a_2 cancelEdit = (a2.a_2) cachedCancelEdit;
                composer.p(false);
                // Only the store and room slot bits are forwarded. The other four slots of
                // showComposer are filled there from its own checks.
                showComposer(store, room, editing, replyingTo, cancelReply, cancelEdit, composer, storeRoomBits);
                composer.p(false);
            } else {
                composer.U(-72185242);
                // The system-room text is checked first, so a system room shows it even when
                // canSend is also false.
                String notice = systemRoom ? "Nexus doesn\u2019t read replies." : "You can\u2019t send messages here.";
                long noticeSize = d2.a_2.r(14);
                F.Y_2.b(notice, androidx.compose.foundation.layout.a_2.e(modifier, sidePadding), palette.textMuted, noticeSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.p(false);
            }
            composer.p(true);
            // The search panel is composed after the main column closes, and only while searchOpen
            // holds true.
            if ((Boolean) searchOpen.getValue()) {
                composer.U(1793017065);
                boolean searchOpenChanged = composer.f(searchOpen);
                Object cachedCloseSearch = composer.K();
                if (searchOpenChanged || cachedCloseSearch == empty) {
                    cachedCloseSearch = new FlagSetterAction(searchOpen, 3);
                    composer.e0(cachedCloseSearch);
                }
                a2.a_2 closeSearch = (a2.a_2) cachedCloseSearch;
                composer.p(false);
                // showProfile's slot 0xe000 shifted right by 6 becomes 0x380, the third slot of
                // showSearchBar, which matches its showProfile parameter.
                showSearchBar(store, room, showProfile, closeSearch, composer, storeRoomBits | dirtyAll >> 6 & 0x380);
            }
        }
        // The scope gets a RoomStateFunction over all five arguments and the original changed
        // value.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RoomStateFunction(store, room, onBack, onShowMembers, showProfile, changed);
        }
    }

    /**
     * Draws the message input. From top to bottom it shows an optional Editing bar with Cancel, an
     * optional reply bar, and chips for pending uploads. Below them is a rounded input row with an
     * attach button (only when not editing), a placeholder, the text field and a send button. It
     * owns the draft text, the pending uploads list and a sending flag, and wires a
     * multiple-content picker whose callback onPicked is built over pending.
     */
    public static final void showComposer(SocialStore store, Room room, Message editing, Message replyingTo, a2.a_2 onCancelReply,
            a2.a_2 onCancelEdit, I.p_2 composer, int changed) {
        composer.W(-726585444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(room) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(editing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(replyingTo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCancelReply) ? 16384 : 8192;
        }
        // Six slots. The skip mask 0x12493 must equal 74898, which is 2+16+128+1024+8192+65536:
        // every slot at its lower marker, bit 0 clear, and B() true.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onCancelEdit) ? 131072 : 65536) : dirty;
        if ((dirtyAll & 0x12493) == 74898 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            // The coroutine scope is built once from I.d_2.y(composer) and kept in an I.y_2
            // holder. Later passes read its d field, so the key handler and the send action
            // receive the same scope object.
            Object cachedScope = composer.K();
            I.X_2 empty = I.l_2.a;
            if (cachedScope == empty) {
                CoroutineScope scopeContext = I.d_2.y(composer);
                I.y_2 scopeHolder = new I.y_2(scopeContext);
                composer.e0(scopeHolder);
                cachedScope = scopeHolder;
            }
            CoroutineScope coroutineScope = ((I.y_2) cachedScope).d;
            composer.U(296370884);
            String roomId = room.id;
            boolean roomChanged = composer.f(roomId);
            Object cachedText = composer.K();
            I.X_2 structural = I.X_2.i;
            // textState and pending are rebuilt when their roomChanged checks on roomId are true,
            // starting at "" and a new S.u_2. sendingState has no room key and is created only
            // when its slot is empty.
            if (roomChanged || cachedText == empty) {
                cachedText = I.d_2.K("", structural);
                composer.e0(cachedText);
            }
            I.d0_2 textState = (I.d0_2) cachedText;
            composer.p(false);
            composer.U(296372722);
            boolean roomChangedForPending = composer.f(roomId);
            Object cachedPending = composer.K();
            if (roomChangedForPending || cachedPending == empty) {
                cachedPending = new S.u_2();
                composer.e0(cachedPending);
            }
            S.u_2 pending = (S.u_2) cachedPending;
            Object cachedSending = C.j_2.e(composer, false, 296375070);
            if (cachedSending == empty) {
                cachedSending = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedSending);
            }
            I.d0_2 sendingState = (I.d0_2) cachedSending;
            composer.p(false);
            AttachmentPicker picker = AttachmentPicker.INSTANCE;
            composer.U(296377582);
            boolean pendingChanged = composer.f(pending);
            Object cachedOnPicked = composer.K();
            if (pendingChanged || cachedOnPicked == empty) {
                // onPicked is an N1.a_2 with code 2 over pending, rebuilt when f(pending) is true.
                // It is checked against null before the picker is set up.
                cachedOnPicked = new N1.a_2(2, pending);
                composer.e0(cachedOnPicked);
            }
            a2.c_2 onPicked = (a2.c_2) cachedOnPicked;
            composer.p(false);
            b2.j_2.e(onPicked, "onPicked");
            composer.U(1716005934);
            I.T0_2 localContext = (I.T0_2) AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.k(localContext);
            // GetMultipleContents is the standard contract whose result is a list of content Uris
            // chosen by the user. onResult, an n2.c_2 over the context and onPicked, is rebuilt
            // when the context or onPicked changes.
            ActivityResultContracts.GetMultipleContents pickContract = new ActivityResultContracts.GetMultipleContents();
            composer.U(17762051);
            boolean contextChanged = composer.h(context) | composer.f(onPicked);
            Object cachedOnResult = composer.K();
            if (contextChanged || cachedOnResult == empty) {
                cachedOnResult = new n2.c_2(context, 1, onPicked);
                composer.e0(cachedOnResult);
            }
            a2.c_2 onResult = (a2.c_2) cachedOnResult;
            composer.p(false);
            composer.V(-1408504823);
            I.d_2.N(pickContract, composer);
            I.d0_2 currentOnResult = I.d_2.N(onResult, composer);
            // launcherKey comes from rememberSaveable with no inputs, so the same key string is
            // kept across passes and saved state. It is one of the registration inputs below.
            String launcherKey = (String) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], d.b_2.f);
            I.z_2 localRegistryOwner = d.f_2.a;
            composer.V(1418020823);
            f.f_2 registryOwner = (f.f_2) composer.k(d.f_2.a);
            // The registry owner is first read from d.f_2.a. If that is null, the context chain is
            // walked: a ContextWrapper that is not an f.f_2 is unwrapped through getBaseContext
            // and checked again, the first f.f_2 ends the walk, and a context that is not a
            // ContextWrapper yields null. Example: an f.f_2 behind two wrappers is found after two
            // unwraps.
            if (registryOwner == null) {
                Context current = (Context) composer.k(localContext);
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof f.f_2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    registryOwner = (f.f_2) current;
                    break;
                }
            }
            composer.p(false);
            // Without an owner the picker cannot be registered, and composing this function fails
            // with IllegalStateException.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner is cast to c.o_2 to reach its registry field k, which is one of the
            // registration inputs below.
            c.o_2 activity = (c.o_2) registryOwner;
            composer.V(-1672765924);
            Object cachedLauncher = composer.K();
            if (cachedLauncher == empty) {
                cachedLauncher = new d.a_2();
                composer.e0(cachedLauncher);
            }
            d.a_2 realLauncher = (d.a_2) cachedLauncher;
            composer.p(false);
            composer.V(-1672765850);
            Object cachedHandle = composer.K();
            if (cachedHandle == empty) {
                cachedHandle = new d.h_2(realLauncher);
                composer.e0(cachedHandle);
            }
            d.h_2 launcher = (d.h_2) cachedHandle;
            composer.p(false);
            composer.V(-1672765582);
            boolean launcherChanged = composer.f(realLauncher);
            c.m_2 registry = activity.k;
            // registerInvalid covers every input of the B.a_2 registration: launcher, registry,
            // key, contract and the holder of the latest onResult. The I.H_2 wrapper is rebuilt on
            // the narrower set of key, registry and contract.
            boolean registerInvalid = launcherChanged | composer.f(registry) | composer.f(launcherKey) | composer.f(pickContract) | composer.f(currentOnResult);
            Object cachedRegister = composer.K();
            if (registerInvalid || cachedRegister == empty) {
                cachedRegister = new B.a_2(realLauncher, registry, launcherKey, pickContract, currentOnResult, 2);
                composer.e0(cachedRegister);
            }
            a2.c_2 register = (a2.c_2) cachedRegister;
            composer.p(false);
            boolean registryChanged = composer.f(registry);
            boolean disposeInvalid = composer.f(launcherKey) | registryChanged | composer.f(pickContract);
            Object cachedDisposable = composer.K();
            if (disposeInvalid || cachedDisposable == empty) {
                cachedDisposable = new I.H_2(register);
                composer.e0(cachedDisposable);
            }
            I.H_2 disposable = (I.H_2) cachedDisposable;
            composer.p(false);
            composer.U(17788784);
            // openPicker is a D1.j_2 with code 4 over the d.h_2 handle, rebuilt when h(launcher)
            // is true. The attach button reaches it through ForwardingAction code 0.
            boolean handleChanged = composer.h(launcher);
            Object cachedOpenPicker = composer.K();
            if (handleChanged || cachedOpenPicker == empty) {
                cachedOpenPicker = new D1.j_2(4, launcher);
                composer.e0(cachedOpenPicker);
            }
            a2.a_2 openPicker = (a2.a_2) cachedOpenPicker;
            composer.p(false);
            composer.p(false);
            // editingId is null when nothing is being edited. It is passed to I.d_2.f with
            // fillText, a SetMessageTextCoroutine over the edited message and textState, which is
            // rebuilt when h(editing) or f(textState) is true.
            String editingId = editing != null ? editing.id : null;
            composer.U(296380232);
            boolean editingInvalid = composer.h(editing) | composer.f(textState);
            Object cachedFillText = composer.K();
            if (editingInvalid || cachedFillText == empty) {
                cachedFillText = new SetMessageTextCoroutine(editing, textState, null);
                composer.e0(cachedFillText);
            }
            Function2 fillText = (Function2) cachedFillText;
            composer.p(false);
            I.d_2.f(composer, fillText, editingId);
            U.n_2 modifier = U.n_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float edgePadding = 16;
            // The input column fills the width with padding 16 on three sides and none on the
            // second argument.
            U.q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, edgePadding, 0.0F, edgePadding, edgePadding, 2);
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int columnKey = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnNodeModifier = U.a_2.d(composer, columnModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.R(composer, setPolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, columnLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                C.j_2.p(columnKey, composer, columnKey, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, columnNodeModifier);
            composer.U(-2048013391);
            U.h_2 centerVertically = U.b_2.n;
            // The Editing bar shows only while editing: the label in accent at r(12), then a
            // Cancel label. Cancel runs a B2.i_2 over onCancelEdit and textState. It is rebuilt
            // when onCancelEdit's slot holds 131072, its h-true marker under mask 0x70000, or when
            // f(textState) is true.
            if (editing != null) {
                U.q_2 editBarModifier = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 0.0F, 0.0F, 6, 7);
                t.Y_2 editBarPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                int editBarKey = composer.P;
                I.o0_2 editBarLocals = composer.m();
                U.q_2 editBarNodeModifier = U.a_2.d(composer, editBarModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, editBarPolicy);
                I.d_2.R(composer, setLocals, editBarLocals);
                if (composer.O || !b2.j_2.a(composer.K(), editBarKey)) {
                    C.j_2.p(editBarKey, composer, editBarKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, editBarNodeModifier);
                F.Y_2.b("Editing", null, palette.accent, d2.a_2.r(12), null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199686, 0, 131026);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8));
                composer.U(-681446922);
                boolean cancelInvalid = (dirtyAll & 0x70000) == 131072 | composer.f(textState);
                Object cachedCancel = composer.K();
                if (cancelInvalid || cachedCancel == empty) {
                    cachedCancel = new B2.i_2(onCancelEdit, 1, textState);
                    composer.e0(cachedCancel);
                }
                a2.a_2 cancelEditing = (a2.a_2) cachedCancel;
                composer.p(false);
                AvatarKt.ClickableLabel("Cancel", null, palette.textMuted, cancelEditing, composer, 6, 2);
                composer.p(true);
            }
            composer.p(false);
            composer.U(-2048001773);
            t.a0_2 rowScope = t.a0_2.a_3;
            U.i_2 center = U.b_2.d;
            // The reply bar is hidden while editing, even when a reply target is set. Its
            // background is palette.raised at alpha 0.6, and its close icon calls onCancelReply
            // directly.
            if (replyingTo != null && editing == null) {
                float replyPadding = 6;
                U.q_2 replyBar = androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.a_2.i(fillWidth,
                        0.0F, 0.0F, 0.0F, replyPadding, 7), y.e_2.a(8)), b0.t_2.b(palette.raised, 0.6F), b0.J_2.a);
                float smallPadding = 4;
                U.q_2 replyBarModifier = androidx.compose.foundation.layout.a_2.h(replyBar, 12, smallPadding, smallPadding, smallPadding);
                t.Y_2 replyPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                int replyKey = composer.P;
                I.o0_2 replyLocals = composer.m();
                U.q_2 replyNodeModifier = U.a_2.d(composer, replyBarModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, replyPolicy);
                I.d_2.R(composer, setLocals, replyLocals);
                if (composer.O || !b2.j_2.a(composer.K(), replyKey)) {
                    C.j_2.p(replyKey, composer, replyKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, replyNodeModifier);
                F.Y_2.b("Replying to ", null, palette.muted, d2.a_2.r(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3078, 0, 131058);
                User replyAuthor = replyingTo.sender;
                // A reply target without a sender reads as "Replying to message".
                String replyName = replyAuthor != null ? replyAuthor.getShownName() : "message";
                long primary = palette.accent;
                long replyNameSize = d2.a_2.r(12);
                G0.k_2 semiBold = G0.k_2.h;
                F.Y_2.b(replyName, t.Z_2.b(rowScope), primary, replyNameSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        199680, 3120, 120784);
                U.q_2 closeModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(L2.d_2.p(modifier,
                        y.e_2.c()), false, null, onCancelReply, 7), replyPadding);
                app.layout.G_2 closePolicy = t.o_2.e(center, false);
                int closeKey = I.d_2.E(composer);
                I.o0_2 closeLocals = composer.x();
                U.q_2 closeNodeModifier = U.a_2.d(composer, closeModifier);
                s0.i_2 closeFactory = s0.j_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(closeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.c(), closePolicy);
                I.d_2.R(composer, s0.j_2.e(), closeLocals);
                s0.h_2 closeKeyHash = s0.j_2.b();
                if (composer.A() || !b2.j_2.a(composer.K(), closeKey)) {
                    C.j_2.p(closeKey, composer, closeKey, closeKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d(), closeNodeModifier);
                AvatarKt.TintedIcon(IconCache.icon("x", "M18 6 6 18 M6 6l12 12"), 14, 0L, null, composer, 48, 12);
                composer.r();
                composer.r();
            }
            composer.s();
            composer.U(-2047978099);
            // Pending uploads appear as chips spaced 8 apart. Each chip shows the image icon when
            // upload.mimeType passes the "image/" check and the file icon otherwise, then the name
            // in a 140-wide box, then a remove icon.
            if (!pending.isEmpty()) {
                float gap = 8;
                U.q_2 chipsModifier = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
                t.Y_2 chipsPolicy = t.X_2.b(new t.g(gap), U.b_2.m, composer, 6);
                int chipsKey = I.d_2.E(composer);
                I.o0_2 chipsLocals = composer.x();
                U.q_2 chipsNodeModifier = U.a_2.d(composer, chipsModifier);
                s0.i_2 chipsFactory = s0.j_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(chipsFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.c(), chipsPolicy);
                I.d_2.R(composer, s0.j_2.e(), chipsLocals);
                s0.h_2 chipsKeyHash = s0.j_2.b();
                if (composer.A() || !b2.j_2.a(composer.K(), chipsKey)) {
                    C.j_2.p(chipsKey, composer, chipsKey, chipsKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d(), chipsNodeModifier);
                composer.U(-681417117);
                // Chips follow the order of pending.f().c at this pass. Each remove action is a
                // B2.i_2 with code 2 over pending and that upload, rebuilt when f(pending) or
                // h(upload) is true.
                for (AttachmentData upload : (Iterable<AttachmentData>) pending.f().c) {
                    U.q_2 chipClip = L2.d_2.p(modifier, y.e_2.a(gap));
                    U.q_2 chipBackground = androidx.compose.foundation.a_2.c(palette.raised, chipClip);
                    float chipEnd = 4;
                    float chipVertical = 6;
                    U.q_2 chipModifier = androidx.compose.foundation.layout.a_2.h(chipBackground, 10, chipVertical, chipEnd, chipVertical);
                    t.Y_2 chipPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                    int chipKey = I.d_2.E(composer);
                    I.o0_2 chipLocals = composer.x();
                    U.q_2 chipNodeModifier = U.a_2.d(composer, chipModifier);
                    s0.k_2.c.getClass();
                    s0.i_2 chipFactory = s0.j_2.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(chipFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.R(composer, s0.j_2.c(), chipPolicy);
                    I.d_2.R(composer, s0.j_2.e(), chipLocals);
                    s0.h_2 chipKeyHash = s0.j_2.b();
                    if (composer.A() || !b2.j_2.a(composer.K(), chipKey)) {
                        C.j_2.p(chipKey, composer, chipKey, chipKeyHash);
                    }
                    I.d_2.R(composer, s0.j_2.d(), chipNodeModifier);
                    AvatarKt.TintedIcon(j2.t_2.r0(upload.mimeType, "image/", false) ? IconCache.image()
                            : IconCache.icon("file",
                            "M15 2H6a2 2 0 0 0-2 2v16a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V7Z M14 2v4a2 2 0 0 0 2 2h4"), edgePadding,
                            0L, null, composer, 48, 12);
                    t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, chipVertical));
                    String uploadName = upload.name;
                    long nameColor = palette.text;
                    long nameSize = d2.a_2.r(12);
                    F.Y_2.b(uploadName, androidx.compose.foundation.layout.c_2.l(modifier, 140), nameColor, nameSize, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
                    U.q_2 removeClip = L2.d_2.p(modifier, y.e_2.c());
                    composer.U(1893558831);
                    boolean removeInvalid = composer.f(pending) | composer.h(upload);
                    Object cachedRemove = composer.K();
                    if (removeInvalid || cachedRemove == empty) {
                        cachedRemove = new B2.i_2(pending, 2, upload);
                        composer.e0(cachedRemove);
                    }
                    a2.a_2 removeUpload = (a2.a_2) cachedRemove;
                    composer.s();
                    U.q_2 removeModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(removeClip, false,
                            null, removeUpload, 7), chipEnd);
                    app.layout.G_2 removePolicy = t.o_2.e(center, false);
                    int removeKey = I.d_2.E(composer);
                    I.o0_2 removeLocals = composer.x();
                    U.q_2 removeNodeModifier = U.a_2.d(composer, removeModifier);
                    s0.i_2 removeFactory = s0.j_2.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(removeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.R(composer, s0.j_2.c(), removePolicy);
                    I.d_2.R(composer, s0.j_2.e(), removeLocals);
                    s0.h_2 removeKeyHash = s0.j_2.b();
                    if (composer.A() || !b2.j_2.a(composer.K(), removeKey)) {
                        C.j_2.p(removeKey, composer, removeKey, removeKeyHash);
                    }
                    I.d_2.R(composer, s0.j_2.d(), removeNodeModifier);
                    AvatarKt.TintedIcon(IconCache.icon("x", "M18 6 6 18 M6 6l12 12"), 14, 0L, null, composer, 48, 12);
                    composer.r();
                    composer.r();
                }
                composer.s();
                composer.r();
            }
            composer.s();
            // The input row fills the width, is rounded by 10, and uses the raised color with
            // padding 6 and 4.
            U.q_2 inputFill = androidx.compose.foundation.layout.c_2.b(modifier);
            float inputRadius = 10;
            U.q_2 inputClip = L2.d_2.p(inputFill, y.e_2.a(inputRadius));
            U.q_2 inputBackground = androidx.compose.foundation.a_2.c(palette.raised, inputClip);
            float inputPadding = 6;
            U.q_2 inputModifier = androidx.compose.foundation.layout.a_2.f(inputBackground, inputPadding, 4);
            t.Y_2 inputPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
            int inputKey = I.d_2.E(composer);
            I.o0_2 inputLocals = composer.x();
            U.q_2 inputNodeModifier = U.a_2.d(composer, inputModifier);
            s0.k_2.c.getClass();
            s0.i_2 inputFactory = s0.j_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(inputFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.c(), inputPolicy);
            I.d_2.R(composer, s0.j_2.e(), inputLocals);
            s0.h_2 inputKeyHash = s0.j_2.b();
            if (composer.A() || !b2.j_2.a(composer.K(), inputKey)) {
                C.j_2.p(inputKey, composer, inputKey, inputKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d(), inputNodeModifier);
            composer.U(-681387933);
            // The attach button is left out while editing, so the picker cannot be opened from an
            // edit.
            if (editing == null) {
                U.q_2 attachClip = L2.d_2.p(modifier, y.e_2.c());
                composer.U(-681386076);
                boolean pickerChanged = composer.f(openPicker);
                Object cachedAttach = composer.K();
                if (pickerChanged || cachedAttach == empty) {
                    cachedAttach = new ForwardingAction(openPicker, 0);
                    composer.e0(cachedAttach);
                }
                a2.a_2 attach = (a2.a_2) cachedAttach;
                composer.s();
                U.q_2 attachModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(attachClip, false, null,
                        attach, 7), 8);
                app.layout.G_2 attachPolicy = t.o_2.e(center, false);
                int attachKey = I.d_2.E(composer);
                I.o0_2 attachLocals = composer.x();
                U.q_2 attachNodeModifier = U.a_2.d(composer, attachModifier);
                s0.i_2 attachFactory = s0.j_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(attachFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.c(), attachPolicy);
                I.d_2.R(composer, s0.j_2.e(), attachLocals);
                s0.h_2 attachKeyHash = s0.j_2.b();
                if (composer.A() || !b2.j_2.a(composer.K(), attachKey)) {
                    C.j_2.p(attachKey, composer, attachKey, attachKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d(), attachNodeModifier);
                AvatarKt.TintedIcon(IconCache.circlePlus(), 22, palette.text, null, composer, 48, 8);
                composer.r();
            }
            composer.s();
            // The field box takes the remaining row width through t.Z_2.b(rowScope) and stacks the
            // placeholder under the text field.
            U.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.f(t.Z_2.b(rowScope), inputPadding, inputRadius);
            app.layout.G_2 fieldPolicy = t.o_2.e(center, false);
            int fieldKey = I.d_2.E(composer);
            I.o0_2 fieldLocals = composer.x();
            U.q_2 fieldNodeModifier = U.a_2.d(composer, fieldModifier);
            s0.i_2 fieldFactory = s0.j_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(fieldFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.c(), fieldPolicy);
            I.d_2.R(composer, s0.j_2.e(), fieldLocals);
            s0.h_2 fieldKeyHash = s0.j_2.b();
            if (composer.A() || !b2.j_2.a(composer.K(), fieldKey)) {
                C.j_2.p(fieldKey, composer, fieldKey, fieldKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d(), fieldNodeModifier);
            composer.U(1893577024);
            // The placeholder shows only while the draft has length 0, so a single space already
            // hides it. Server rooms read "Message #general" for a room named general. Other rooms
            // read "Message " plus roomTitle.
            if (((String) textState.getValue()).length() == 0) {
                String placeholderName;
                StringBuilder builder;
                if (room.serverId != null) {
                    placeholderName = room.name;
                    builder = new StringBuilder("Message #");
                } else {
                    placeholderName = store.roomTitle(room);
                    builder = new StringBuilder("Message ");
                }
                F.Y_2.b(builder.append(placeholderName).toString(), null, palette.muted, d2.a_2.r(15), null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            }
            composer.s();
            String text = (String) textState.getValue();
            Object defaultTextStyle = B0.J_2.d;
            long textSize = d2.a_2.r(15);
            long textColor = palette.textPrimary;
            // The typed text uses textPrimary at r(15), and the cursor brush uses accent.
            B0.J_2 textStyle = new B0.J_2(textColor, textSize, null, 0L, 0, 0L, 16777212);
            long cursorColor = palette.accent;
            b0.Q_2 cursorBrush = new b0.Q_2(cursorColor);
            U.q_2 textFieldFill = androidx.compose.foundation.layout.c_2.b(modifier);
            composer.U(1893596106);
            // onKey is a KeyHandler over the same ten values as the send action. It is rebuilt
            // when f or h reports text, pending, scope, editing, store, room or replyingTo, or
            // when the onCancelEdit or onCancelReply slots hold their h-true markers 131072 and
            // 16384.
            boolean keyInvalid = composer.f(textState) | composer.f(pending) | composer.h(coroutineScope) | composer.h(editing) | composer.h(store);
            int cancelEditBits = dirtyAll & 0x70000;
            boolean keyInvalidWithRoom = keyInvalid | cancelEditBits == 131072 | composer.h(room) | composer.h(replyingTo);
            int cancelReplyBits = dirtyAll & 0xe000;
            boolean keyInvalidAll = keyInvalidWithRoom | cancelReplyBits == 16384;
            Object cachedKeyHandler = composer.K();
            if (keyInvalidAll || cachedKeyHandler == empty) {
                KeyHandler keyHandler = new KeyHandler(textState, sendingState, pending, onCancelEdit, onCancelReply, editing, replyingTo, room, coroutineScope, store);
                composer.e0(keyHandler);
                cachedKeyHandler = keyHandler;
            }
            Function1 onKey = (Function1) cachedKeyHandler;
            composer.s();
            U.q_2 textFieldModifier = androidx.compose.ui.input.key.a_2.b(textFieldFill, onKey);
            composer.U(1893585560);
            // ChatScreenCallback code 0 over store, room and textState serves as the field's
            // value-change handler.
            boolean changeInvalid = composer.f(textState) | composer.h(store) | composer.h(room);
            Object cachedTextChange = composer.K();
            if (changeInvalid || cachedTextChange == empty) {
                cachedTextChange = new ChatScreenCallback(store, room, textState, 0);
                composer.e0(cachedTextChange);
            }
            a2.c_2 onValueChange = (a2.c_2) cachedTextChange;
            composer.s();
            z.j_2.a(text, onValueChange, textFieldModifier, false, false, textStyle, null, null, false, 8, 0, null, null, null, cursorBrush, null, composer,
                    805306368, 0, 48600);
            composer.r();
            boolean canSend;
            // canSend is false only when C0 holds for the draft and nothing is pending. A message
            // with only files can therefore be sent, while a draft for which C0 holds, empty
            // included, with no uploads cannot.
            if (j2.m_2.C0((String) textState.getValue()) && pending.isEmpty()) {
                canSend = false;
            } else {
                canSend = true;
            }
            U.q_2 sendClip = L2.d_2.p(modifier, y.e_2.c());
            // canSend decides the send button's accent background against b0.t_2.f, the boolean
            // passed with the send action, and the icon tint.
            U.q_2 sendBackground = androidx.compose.foundation.a_2.c(canSend ? palette.accent : b0.t_2.f, sendClip);
            composer.U(-681338906);
            boolean sendInvalid = composer.f(textState) | composer.f(pending) | composer.h(coroutineScope) | composer.h(editing) | composer.h(store) | cancelEditBits == 131072 | composer.h(room)
                    | composer.h(replyingTo) | cancelReplyBits == 16384;
            Object cachedSend = composer.K();
            if (sendInvalid || cachedSend == empty) {
                SendMessageAction2 sendAction = new SendMessageAction2(textState, sendingState, pending, onCancelEdit, onCancelReply, editing, replyingTo, room, coroutineScope, store);
                composer.e0(sendAction);
                cachedSend = sendAction;
            }
            a2.a_2 send = (a2.a_2) cachedSend;
            composer.s();
            U.q_2 sendModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(sendBackground, canSend, null, send,
                    6), 8);
            app.layout.G_2 sendPolicy = t.o_2.e(center, false);
            int sendKey = I.d_2.E(composer);
            I.o0_2 sendLocals = composer.x();
            U.q_2 sendNodeModifier = U.a_2.d(composer, sendModifier);
            s0.i_2 sendFactory = s0.j_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(sendFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.c(), sendPolicy);
            I.d_2.R(composer, s0.j_2.e(), sendLocals);
            s0.h_2 sendKeyHash = s0.j_2.b();
            if (composer.A() || !b2.j_2.a(composer.K(), sendKey)) {
                C.j_2.p(sendKey, composer, sendKey, sendKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d(), sendNodeModifier);
            // While editing, the send icon becomes a "check". The tint is the contrasting color
            // for accent when sending is possible, and muted otherwise.
            AvatarKt.TintedIcon(editing != null ? IconCache.icon("check", "M20 6 9 17l-5-5") : IconCache.sendHorizontal(), 20,
                    canSend ? StatusColors.contrastingTextColor(palette.accent) : palette.muted, null, composer, 48, 8);
            composer.r();
            composer.r();
            composer.r();
        }
        // The scope gets SwitchHandlerFunction code 2 over all six value arguments and changed.
        // showMessageList uses codes 0 and 1 of the same class.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchHandlerFunction(store, room, editing, replyingTo, onCancelReply, onCancelEdit, changed, 2);
        }
    }

    /**
     * Starts one send. text is O0 applied to the draft, turned into a String. The draft, pending
     * list and both cancel callbacks go into the coroutine together with the edit and reply
     * targets.
     */
    public static final void sendMessage(I.d0_2 textState, I.d0_2 sendingState, S.u_2 pending, a2.a_2 onCancelEdit, a2.a_2 onCancelReply,
            Message editing, Message replyingTo, Room room, CoroutineScope scope, SocialStore store) {
        String text = j2.m_2.O0((String) textState.getValue()).toString();
        // Nothing happens while sendingState is true, or when text has length 0 and no uploads are
        // pending. Otherwise sendingState is set to true before m2.w_2.q receives the
        // SendMessageCoroutine, so further calls hit this guard for as long as the flag stays
        // true.
        if (!(Boolean) sendingState.getValue() && (text.length() != 0 || !pending.isEmpty())) {
            sendingState.setValue(Boolean.TRUE);
            m2.w_2.q(scope, null, null, new SendMessageCoroutine(editing, store, text, onCancelEdit, pending, room, replyingTo, onCancelReply, textState, sendingState, null), 3);
        }
    }

    /**
     * Draws one message row: a hover and long-press area holding either a call notice or a reply
     * preview, an avatar or time gutter, a header with name, badge and time, then the body. The
     * body is the text, attachments and reactions, or a Deleted line. A more button appears on
     * hover, and a menu and a reaction picker are anchored at the top end. grouped rows omit the
     * avatar and header.
     */
    public static final void showMessageRow(SocialStore store, Room room, Message message, boolean grouped, a2.c_2 showProfile,
            a2.c_2 onReply, a2.c_2 onEdit, I.p_2 composer, int changed) {
        composer.W(1036166905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(room) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(grouped) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showProfile) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onReply) ? 131072 : 65536;
        }
        // Seven slots. grouped uses g instead of h, and onEdit sits at bits 19 to 20 of changed.
        // 599186 equals 2+16+128+1024+8192+65536+524288, every slot at its lower marker.
        int dirtyAll = (changed & 0x180000) == 0 ? dirty | (composer.h(onEdit) ? 1048576 : 524288) : dirty;
        if ((dirtyAll & 0x92493) == 599186 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            t0.e0_2 clipboard = (t0.e0_2) composer.k(t0.h0_2.d);
            composer.U(-319164394);
            // interactionSource, the hovered holder and the s.h_2 hover effect are each built only
            // when their slot holds the empty marker, with no other key. The effect is handed to
            // I.d_2.f with the source.
            Object cachedInteraction = composer.K();
            I.X_2 empty = I.l_2.a;
            if (cachedInteraction == empty) {
                cachedInteraction = new s.j_2();
                composer.e0(cachedInteraction);
            }
            s.j_2 interactionSource = (s.j_2) cachedInteraction;
            composer.p(false);
            Object cachedHovered = composer.K();
            I.X_2 structural = I.X_2.i;
            if (cachedHovered == empty) {
                cachedHovered = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedHovered);
            }
            I.d0_2 hovered = (I.d0_2) cachedHovered;
            Object cachedHoverEffect = composer.K();
            if (cachedHoverEffect == empty) {
                cachedHoverEffect = new s.h_2(interactionSource, hovered, null);
                composer.e0(cachedHoverEffect);
            }
            I.d_2.f(composer, (a2.e_2) cachedHoverEffect, interactionSource);
            composer.U(-319160975);
            // menuOpen and reactionPickerOpen start false and have no key. spoilersRevealed is
            // rebuilt when f(messageId) is true, so a row reused for another message starts with
            // its spoilers hidden.
            Object cachedMenu = composer.K();
            if (cachedMenu == empty) {
                cachedMenu = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedMenu);
            }
            I.d0_2 menuOpen = (I.d0_2) cachedMenu;
            Object cachedPicker = C.j_2.e(composer, false, -319159279);
            if (cachedPicker == empty) {
                cachedPicker = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedPicker);
            }
            I.d0_2 reactionPickerOpen = (I.d0_2) cachedPicker;
            composer.p(false);
            String messageId = message.id;
            composer.U(-319157507);
            boolean idChanged = composer.f(messageId);
            Object cachedSpoilers = composer.K();
            if (idChanged || cachedSpoilers == empty) {
                cachedSpoilers = I.d_2.K(Boolean.FALSE, structural);
                composer.e0(cachedSpoilers);
            }
            I.d0_2 spoilersRevealed = (I.d0_2) cachedSpoilers;
            composer.p(false);
            User sender = message.sender;
            String senderId;
            if (sender != null) {
                senderId = sender.id;
            } else {
                senderId = null;
            }
            User currentUser = store.currentUser();
            // isOwn compares the sender's id with the current user's id. A message without a
            // sender puts null on its side.
            boolean isOwn = b2.j_2.a(senderId, currentUser != null ? currentUser.id : null);
            Server server = store.currentServer();
            boolean canModerate;
            // canModerate is true for one's own message, or when a current server exists and its
            // permissions share any bit with 0x500. Example: 0x400 & 0x500 is 0x400, which is
            // true, while 0x200 & 0x500 is 0, which is false unless the message is one's own.
            if (!isOwn && (server == null || (server.permissions & 0x500L) == 0L)) {
                canModerate = false;
            } else {
                canModerate = true;
            }
            U.n_2 modifier = U.n_2.b;
            U.q_2 hoverable = androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.a, interactionSource);
            long highlight;
            // The row is tinted with b0.t_2.b at alpha 0.12 while hovered or while its menu is
            // open. The highlight therefore stays up during the menu even after the pointer
            // leaves.
            if (!(Boolean) hovered.getValue() && !(Boolean) menuOpen.getValue()) {
                highlight = b0.t_2.f;
            } else {
                highlight = b0.t_2.b(b0.t_2.b, 0.12F);
            }
            C2.a_2 rectangle = b0.J_2.a;
            U.q_2 highlighted = androidx.compose.foundation.a_2.b(hoverable, highlight, rectangle);
            composer.U(-319143308);
            boolean messageChanged = composer.h(message);
            Object cachedLongPress = composer.K();
            if (messageChanged || cachedLongPress == empty) {
                // Long press runs a B2.i_2 with code 3 over message and menuOpen, rebuilt when
                // h(message) is true. The plain click is a ServiceFactory(13) built once.
                cachedLongPress = new B2.i_2(message, 3, menuOpen);
                composer.e0(cachedLongPress);
            }
            a2.a_2 onLongPress = (a2.a_2) cachedLongPress;
            Object cachedClick = C.j_2.e(composer, false, -319143919);
            if (cachedClick == empty) {
                cachedClick = new ServiceFactory(13);
                composer.e0(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.p(false);
            U.q_2 gestures = U.a_2.b(highlighted, new p.v_2(true, null, null, null, onLongPress, null, onClick));
            float horizontalPadding = 16;
            // Grouped rows sit 1 below the row above instead of 12, with 16 on both sides.
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(gestures, horizontalPadding, grouped ? (float) 1 : 12, horizontalPadding, 1);
            U.i_2 center = U.b_2.d;
            app.layout.G_2 boxPolicy = t.o_2.e(center, false);
            int boxKey = composer.P;
            I.o0_2 boxLocals = composer.m();
            U.q_2 boxNodeModifier = U.a_2.d(composer, rowModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.R(composer, setPolicy, boxPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, boxLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                C.j_2.p(boxKey, composer, boxKey, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, boxNodeModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            boolean deleted = message.deleted;
            CallEvent callEvent = message.event;
            I.S0_2 hoveredState;
            I.d0_2 pickerState;
            // Call messages are drawn entirely by showCallEvent, which skips the reply preview,
            // avatar, text, attachments and reactions. message's slot 0x380 shifted right by 6
            // lands on 0xe, the only slot of showCallEvent.
            if (callEvent != null) {
                composer.U(798673451);
                showCallEvent(message, composer, dirtyAll >> 6 & 0xe);
                composer.p(false);
                // hoveredState, pickerState and menuState are assigned on every path, always to
                // hovered, reactionPickerOpen and menuOpen. The split assignments only give each
                // branch a definite value.
                hoveredState = hovered;
                pickerState = reactionPickerOpen;
            } else {
                composer.U(-666969645);
                t.d_2 vertical = t.j_2.b;
                U.g start = U.b_2.p;
                t.u_2 columnPolicy = t.s_2.a(vertical, start, composer, 0);
                int columnKey = composer.P;
                I.o0_2 columnLocals = composer.m();
                U.q_2 columnNodeModifier = U.a_2.d(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, columnPolicy);
                I.d_2.R(composer, setLocals, columnLocals);
                if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                    C.j_2.p(columnKey, composer, columnKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, columnNodeModifier);
                composer.U(745473090);
                ReplyPreview replyPreview = message.replyTo;
                // The reply preview is drawn above the row's content only when the message carries
                // replyTo.
                if (replyPreview != null) {
                    showReplyPreview(replyPreview, composer, 0);
                }
                composer.p(false);
                t.b_2 horizontalStart = t.j_2.a;
                t.Y_2 rowPolicy = t.X_2.b(horizontalStart, U.b_2.m, composer, 0);
                int rowKey = composer.P;
                I.o0_2 rowLocals = composer.m();
                U.q_2 rowNodeModifier = U.a_2.d(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, rowPolicy);
                I.d_2.R(composer, setLocals, rowLocals);
                if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                    C.j_2.p(rowKey, composer, rowKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, rowNodeModifier);
                t.a0_2 rowScope = t.a0_2.a_3;
                double timestamp = message.createdAt;
                // Grouped rows replace the avatar with a 40-wide gutter that shows the short time
                // only while hovered. The time is createdAt cast to long milliseconds in the
                // system default zone, formatted with AvatarKt.shortTimeFormatter.
                if (grouped) {
                    composer.U(1976944302);
                    U.q_2 gutterModifier = androidx.compose.foundation.layout.c_2.k(modifier, 40);
                    app.layout.G_2 gutterPolicy = t.o_2.e(U.b_2.i, false);
                    int gutterKey = composer.P;
                    I.o0_2 gutterLocals = composer.m();
                    U.q_2 gutterNodeModifier = U.a_2.d(composer, gutterModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.R(composer, setPolicy, gutterPolicy);
                    I.d_2.R(composer, setLocals, gutterLocals);
                    if (composer.O || !b2.j_2.a(composer.K(), gutterKey)) {
                        C.j_2.p(gutterKey, composer, gutterKey, setKeyHash);
                    }
                    I.d_2.R(composer, setModifier, gutterNodeModifier);
                    composer.U(-1882611544);
                    if ((Boolean) hovered.getValue()) {
                        String hoverTime = Instant.ofEpochMilli((long) timestamp).atZone(ZoneId.systemDefault()).format(AvatarKt.shortTimeFormatter);
                        b2.j_2.d(hoverTime, "format(...)");
                        long mutedColor = palette.textMuted;
                        long hoverTimeSize = d2.a_2.r(10);
                        F.Y_2.b(hoverTime, androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 3, 0.0F, 0.0F, 13), mutedColor, hoverTimeSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                    hoveredState = hovered;
                } else {
                    composer.U(1977208019);
                    float avatarSize = 40;
                    U.q_2 avatarClip = L2.d_2.p(modifier, y.e_2.a);
                    composer.U(-767500376);
                    // The avatar and the name below each get their own UserInvoker, codes 1 and 2.
                    // Both are rebuilt when h(sender) is true or showProfile's slot holds 16384.
                    boolean profileInvalid = (dirtyAll & 0xe000) == 16384 | composer.h(sender);
                    Object cachedProfile = composer.K();
                    if (profileInvalid || cachedProfile == empty) {
                        cachedProfile = new UserInvoker(sender, showProfile, 1);
                        composer.e0(cachedProfile);
                    }
                    a2.a_2 openProfile = (a2.a_2) cachedProfile;
                    composer.p(false);
                    U.q_2 avatarModifier = androidx.compose.foundation.a_2.e(avatarClip, false, null, openProfile, 7);
                    hoveredState = hovered;
                    AvatarKt.UserAvatar(sender, avatarSize, null, avatarModifier, composer, 48, 4);
                    composer.p(false);
                }
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 14));
                U.q_2 contentModifier = rowScope.a(true);
                t.u_2 contentPolicy = t.s_2.a(vertical, start, composer, 0);
                int contentKey = composer.P;
                I.o0_2 contentLocals = composer.m();
                U.q_2 contentNodeModifier = U.a_2.d(composer, contentModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setPolicy, contentPolicy);
                I.d_2.R(composer, setLocals, contentLocals);
                if (composer.O || !b2.j_2.a(composer.K(), contentKey)) {
                    C.j_2.p(contentKey, composer, contentKey, setKeyHash);
                }
                I.d_2.R(composer, setModifier, contentNodeModifier);
                composer.U(-1882598312);
                // The name, badge and time line is drawn only for the first message of a group.
                if (!grouped) {
                    t.Y_2 headerPolicy = t.X_2.b(horizontalStart, U.b_2.n, composer, 48);
                    int headerKey = composer.P;
                    I.o0_2 headerLocals = composer.m();
                    U.q_2 headerNodeModifier = U.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.R(composer, setPolicy, headerPolicy);
                    I.d_2.R(composer, setLocals, headerLocals);
                    if (composer.O || !b2.j_2.a(composer.K(), headerKey)) {
                        C.j_2.p(headerKey, composer, headerKey, setKeyHash);
                    }
                    I.d_2.R(composer, setModifier, headerNodeModifier);
                    long nameColor;
                    if (sender != null) {
                        Role role;
                        String roleColor;
                        b0.t_2 color;
                        // The name color comes from the sender's top role on the current server
                        // when that role has a color string, parsed by StatusColors.colorFromHex
                        // with 0.0. Without a server, role or color it falls back to textPrimary.
                        if (server != null && (role = server.topRole(sender.id)) != null && (roleColor = role.color) != null) {
                            long parsedColor = StatusColors.colorFromHex(roleColor, 0.0);
                            color = new b0.t_2(parsedColor);
                        } else {
                            color = null;
                        }
                        if (color != null) {
                            nameColor = color.a;
                        } else {
                            nameColor = palette.textPrimary;
                        }
                    } else {
                        nameColor = palette.textPrimary;
                    }
                    // A message without a sender is labelled Deleted and keeps the textPrimary
                    // name color.
                    String senderName = sender != null ? sender.getShownName() : "Deleted";
                    G0.k_2 semiBold = G0.k_2.h;
                    long nameSize = d2.a_2.r(15);
                    composer.U(-125839450);
                    boolean nameInvalid = composer.h(sender) | (dirtyAll & 0xe000) == 16384;
                    Object cachedNameProfile = composer.K();
                    if (nameInvalid || cachedNameProfile == empty) {
                        cachedNameProfile = new UserInvoker(sender, showProfile, 2);
                        composer.e0(cachedNameProfile);
                    }
                    a2.a_2 openNameProfile = (a2.a_2) cachedNameProfile;
                    composer.p(false);
                    F.Y_2.b(senderName, androidx.compose.foundation.a_2.e(modifier, false, null, openNameProfile, 7), nameColor, nameSize, null, semiBold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // Official, for system senders, is checked before Bot, so a sender flagged as
                    // both shows only Official. Other senders get no badge.
                    if (sender != null && sender.system) {
                        composer.U(-125836039);
                        showBadge("Official", composer, 6);
                        composer.p(false);
                    } else if (sender != null && sender.bot) {
                        composer.U(-125834028);
                        showBadge("Bot", composer, 6);
                        composer.p(false);
                    } else {
                        composer.U(394143864);
                        composer.p(false);
                    }
                    t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8));
                    F.Y_2.b(AvatarKt.formatTimestamp(timestamp), null, palette.textMuted, d2.a_2.r(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    composer.p(true);
                }
                composer.p(false);
                // Deleted messages show only a Deleted line in textMuted. Their text, attachments
                // and reactions are not drawn, and the more button below stays hidden for them.
                if (deleted) {
                    composer.U(1769725113);
                    F.Y_2.b("Deleted", null, palette.textMuted, d2.a_2.r(14), new G0.i_2(1), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131042);
                    composer.p(false);
                    pickerState = reactionPickerOpen;
                } else {
                    composer.U(1769863404);
                    composer.U(-1882569800);
                    // Empty text draws nothing, so an attachment-only message starts with its
                    // first attachment. edited is true whenever editedAt is set.
                    if (message.text.length() > 0) {
                        boolean edited = message.editedAt != null;
                        boolean revealed = (Boolean) spoilersRevealed.getValue();
                        composer.U(-1882566173);
                        boolean spoilersChanged = composer.f(spoilersRevealed);
                        Object cachedToggleSpoilers = composer.K();
                        if (spoilersChanged || cachedToggleSpoilers == empty) {
                            cachedToggleSpoilers = new FlagSetterAction(spoilersRevealed, 4);
                            composer.e0(cachedToggleSpoilers);
                        }
                        a2.a_2 toggleSpoilers = (a2.a_2) cachedToggleSpoilers;
                        composer.p(false);
                        // Only store's slot is forwarded. The text, the two flags and the toggle
                        // fill fresh slots inside showRichText.
                        showRichText(store, message.text, edited, revealed, toggleSpoilers, composer, dirtyAll & 0xe);
                    }
                    composer.p(false);
                    composer.U(-1882564696);
                    // Every attachment is drawn in list order, forwarding only the store slot.
                    for (Attachment attachment : (List<Attachment>) message.attachments) {
                        showAttachment(store, attachment, composer, dirtyAll & 0xe);
                    }
                    composer.p(false);
                    // Reactions, and with them the add chip inside showReactions, appear only when
                    // the message already has a reaction. 0x180 fills the onAdd slot so
                    // showReactions skips testing it. message's slot 0x380 shifted right by 3
                    // becomes 0x70, showReactions' second slot.
                    if (!message.reactions.isEmpty()) {
                        composer.U(-1882560132);
                        Object cachedOpenPicker = composer.K();
                        if (cachedOpenPicker == empty) {
                            cachedOpenPicker = new FlagSetterAction(pickerState = reactionPickerOpen, 5);
                            composer.e0(cachedOpenPicker);
                        } else {
                            pickerState = reactionPickerOpen;
                        }
                        a2.a_2 openPicker = (a2.a_2) cachedOpenPicker;
                        composer.p(false);
                        showReactions(store, message, openPicker, composer, dirtyAll & 0xe | 0x180 | dirtyAll >> 3 & 0x70);
                    } else {
                        pickerState = reactionPickerOpen;
                    }
                    composer.p(false);
                }
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            composer.U(-666910381);
            boolean isHovered = (Boolean) hoveredState.getValue();
            U.i_2 topEnd = U.b_2.f;
            I.d0_2 menuState;
            // The more button shows on hover, and only for messages that are neither deleted nor
            // calls. It sits in the top end corner.
            if (isHovered && !deleted && callEvent == null) {
                U.q_2 moreBackground = androidx.compose.foundation.a_2.b(L2.d_2.p(boxScope.a(topEnd), y.e_2.a(6)), palette.raised, rectangle);
                composer.U(-666904995);
                Object cachedOpenMenu = composer.K();
                if (cachedOpenMenu == empty) {
                    cachedOpenMenu = new FlagSetterAction(menuState = menuOpen, 6);
                    composer.e0(cachedOpenMenu);
                } else {
                    menuState = menuOpen;
                }
                a2.a_2 openMenu = (a2.a_2) cachedOpenMenu;
                composer.p(false);
                U.q_2 moreModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(moreBackground, false, null,
                        openMenu, 7), 4);
                app.layout.G_2 morePolicy = t.o_2.e(center, false);
                int moreKey = composer.P;
                I.o0_2 moreLocals = composer.m();
                U.q_2 moreNodeModifier = U.a_2.d(composer, moreModifier);
                s0.k_2.c.getClass();
                s0.i_2 moreFactory = s0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(moreFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.f, morePolicy);
                I.d_2.R(composer, s0.j_2.e, moreLocals);
                s0.h_2 moreKeyHash = s0.j_2.g;
                if (composer.O || !b2.j_2.a(composer.K(), moreKey)) {
                    C.j_2.p(moreKey, composer, moreKey, moreKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d, moreNodeModifier);
                AvatarKt.TintedIcon(IconCache.icon("ellipsis",
                        "M11.0 12.0a1.0 1.0 0 1 0 2.0 0a1.0 1.0 0 1 0 -2.0 0 M18.0 12.0a1.0 1.0 0 1 0 2.0 0a1.0 1.0 0 1 0 -2.0 0 M4.0 12.0a1.0 1.0 0 1 0 2.0 0a1.0 1.0 0 1 0 -2.0 0"),
                        18, palette.textSecondary, null, composer, 48, 8);
                composer.p(true);
            } else {
                menuState = menuOpen;
            }
            composer.p(false);
            // The anchor box and both F.e_2.a calls run on every path. Visibility is decided only
            // by menuState and pickerState, not by hover.
            U.q_2 menuAnchor = boxScope.a(topEnd);
            app.layout.G_2 anchorPolicy = t.o_2.e(center, false);
            int anchorKey = composer.P;
            I.o0_2 anchorLocals = composer.m();
            U.q_2 anchorNodeModifier = U.a_2.d(composer, menuAnchor);
            s0.k_2.c.getClass();
            s0.i_2 anchorFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(anchorFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, anchorPolicy);
            I.d_2.R(composer, s0.j_2.e, anchorLocals);
            s0.h_2 anchorKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), anchorKey)) {
                C.j_2.p(anchorKey, composer, anchorKey, anchorKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, anchorNodeModifier);
            boolean menuVisible = (Boolean) menuState.getValue();
            composer.U(745544669);
            Object cachedDismissMenu = composer.K();
            if (cachedDismissMenu == empty) {
                cachedDismissMenu = new FlagSetterAction(menuState, 7);
                composer.e0(cachedDismissMenu);
            }
            a2.a_2 dismissMenu = (a2.a_2) cachedDismissMenu;
            composer.p(false);
            // The menu content is MessageMenuContent over room, onReply, message, clipboard,
            // isOwn, onEdit, sender, showProfile, canModerate, store and both holders. Dismissal
            // is FlagSetterAction code 7.
            F.e_2.a(menuVisible, dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    Q.f_2.b(1932659306, new MessageMenuContent(room, onReply, message, clipboard, isOwn, onEdit, sender, showProfile, canModerate, store, menuState, pickerState), composer), composer,
                    48, 48);
            boolean pickerVisible = (Boolean) pickerState.getValue();
            composer.U(745583103);
            Object cachedDismissPicker = composer.K();
            if (cachedDismissPicker == empty) {
                cachedDismissPicker = new FlagSetterAction(pickerState, 8);
                composer.e0(cachedDismissPicker);
            }
            a2.a_2 dismissPicker = (a2.a_2) cachedDismissPicker;
            composer.p(false);
            // The picker content is FriendsContent with code 0 over store, message and
            // pickerState. Dismissal is FlagSetterAction code 8.
            F.e_2.a(pickerVisible, dismissPicker, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    Q.f_2.b(1731651873, new FriendsContent(store, message, pickerState, 0), composer), composer, 48, 48);
            composer.p(true);
            composer.p(true);
        }
        // The scope gets a MessageActionLambda over all seven arguments and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageActionLambda(store, room, message, grouped, showProfile, onReply, onEdit, changed);
        }
    }

    /**
     * Writes value into the given MutableState as a boxed Boolean.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows the messages of a room from store.messagesByRoom. While the room has no entry it shows
     * a loading placeholder. Otherwise it shows a list over N1.D_2 of the messages, with
     * LoadMessagesEffect and ScrollToBottomEffect attached and a ServerListRenderer producing the
     * items.
     */
    public static final void showMessageList(SocialStore store, Room room, U.q_2 modifier, a2.c_2 showProfile, a2.c_2 onReply, a2.c_2 onEdit,
            I.p_2 composer, int changed) {
        composer.W(395259844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(room) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showProfile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onReply) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onEdit) ? 131072 : 65536;
        }
        // Same six-slot skip rule as showComposer, tested on dirty: 74898 is every slot at its
        // lower marker.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.P();
        } else {
            S.x_2 messagesByRoom = store.messagesByRoom;
            String roomId = room.id;
            // A null list means the room has no entry yet. An empty list still takes the list path
            // below.
            List messages = (List) messagesByRoom.get(roomId);
            composer.U(-951980243);
            boolean roomChanged = composer.f(roomId);
            Object cachedListState = composer.K();
            I.X_2 empty = I.l_2.a;
            // listState is recreated at (0, 0) when the roomChanged check on roomId is true.
            if (roomChanged || cachedListState == empty) {
                cachedListState = new u.v_2(0, 0);
                composer.e0(cachedListState);
            }
            u.v_2 listState = (u.v_2) cachedListState;
            composer.p(false);
            composer.U(-951978772);
            // The loading path draws the placeholder text centered in a box filling the given
            // modifier. It then stores SwitchHandlerFunction code 0 and returns early, while the
            // normal end stores code 1.
            if (messages == null) {
                U.q_2 loadingModifier = modifier.d(androidx.compose.foundation.layout.c_2.a);
                app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.h, false);
                int boxKey = composer.P;
                I.o0_2 boxLocals = composer.m();
                U.q_2 boxNodeModifier = U.a_2.d(composer, loadingModifier);
                s0.k_2.c.getClass();
                s0.i_2 nodeFactory = s0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.f, boxPolicy);
                I.d_2.R(composer, s0.j_2.e, boxLocals);
                s0.h_2 setKeyHash = s0.j_2.g;
                if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                    C.j_2.p(boxKey, composer, boxKey, setKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d, boxNodeModifier);
                F.Y_2.b("\u2026", null, ((Palette) composer.k(StatusColors.LocalPalette)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131066);
                composer.p(true);
                composer.p(false);
                I.t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new SwitchHandlerFunction(store, room, modifier, showProfile, onReply, onEdit, changed, 0);
                }
                return;
            }
            composer.p(false);
            N1.D_2 reversedMessages = new N1.D_2(messages);
            composer.U(-951968102);
            // LoadMessagesEffect over listState, store and room is handed to I.d_2.g with roomId
            // and listState, and is rebuilt when any of those three change.
            boolean loadInvalid = composer.f(listState) | composer.h(store) | composer.h(room);
            Object cachedLoad = composer.K();
            if (loadInvalid || cachedLoad == empty) {
                cachedLoad = new LoadMessagesEffect(listState, store, room, null);
                composer.e0(cachedLoad);
            }
            Function2 loadMessages = (Function2) cachedLoad;
            composer.p(false);
            I.d_2.g(roomId, listState, loadMessages, composer);
            // latestId is null for an empty list. ScrollToBottomEffect over listState is handed to
            // I.d_2.f with that id.
            Message latest = (Message) N1.m_2.B0(messages);
            String latestId = latest != null ? latest.id : null;
            composer.U(-951960146);
            boolean listStateChanged = composer.f(listState);
            Object cachedScroll = composer.K();
            if (listStateChanged || cachedScroll == empty) {
                cachedScroll = new ScrollToBottomEffect(listState);
                composer.e0(cachedScroll);
            }
            Function2 scrollToBottom = (Function2) cachedScroll;
            composer.p(false);
            I.d_2.f(composer, scrollToBottom, latestId);
            U.q_2 listModifier = modifier.d(androidx.compose.foundation.layout.c_2.a);
            t.T_2 contentPadding = androidx.compose.foundation.layout.a_2.a(12, 1);
            composer.U(-951952176);
            // Item content is rebuilt when h reports the wrapper, store or room, or when
            // showProfile, onReply or onEdit hold their h-true markers 2048, 16384 and 131072. The
            // modifier slot plays no part.
            boolean contentInvalid = composer.h(reversedMessages) | composer.h(store) | composer.h(room) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (dirty & 0x70000) == 131072;
            Object cachedContent = composer.K();
            if (contentInvalid || cachedContent == empty) {
                ServerListRenderer content = new ServerListRenderer(reversedMessages, store, room, showProfile, onReply, onEdit);
                composer.e0(content);
                cachedContent = content;
            }
            Function1 listContent = (Function1) cachedContent;
            composer.p(false);
            D1.g.i(listModifier, listState, contentPadding, true, null, null, null, false, listContent, composer, 3456, 240);
        }
        // The scope gets SwitchHandlerFunction code 1 over all six arguments and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchHandlerFunction(store, room, modifier, showProfile, onReply, onEdit, changed, 1);
        }
    }

    /**
     * Draws a row of reaction chips, each with emoji and count, followed by an add chip that runs
     * onAdd. A chip marked me gets accent at alpha 0.22, an accent border and a textPrimary count.
     * Other chips get raised, a b0.t_2.f border and textSecondary. Clicking a chip runs
     * ChatActions code 0 over store, message and that reaction.
     */
    public static final void showReactions(SocialStore store, Message message, a2.a_2 onAdd, I.p_2 composer, int changed) {
        composer.W(-1889106102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(message) ? 32 : 16;
        }
        // Here the skip test is inverted. The body runs unless the masked slots equal 146
        // (2+16+128) and B() is true, in which case the else branch calls P().
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onAdd) ? 256 : 128) : dirty) & 0x93) != 146 || !composer.B()) {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            U.n_2 modifier = U.n_2.b;
            float spacing = 4;
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            t.b_2 horizontalStart = t.j_2.a;
            t.g arrangement = new t.g(spacing);
            U.h_2 centerVertically = U.b_2.n;
            t.Y_2 rowPolicy = t.X_2.b(arrangement, centerVertically, composer, 54);
            int rowKey = composer.P;
            I.o0_2 rowLocals = composer.m();
            U.q_2 rowNodeModifier = U.a_2.d(composer, rowModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, rowPolicy);
            I.d_2.R(composer, s0.j_2.e, rowLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                C.j_2.p(rowKey, composer, rowKey, setKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, rowNodeModifier);
            composer.U(1457755256);
            Iterator iterator = message.reactions.iterator();
            C2.a_2 rectangle;
            // rectangle is set before the hasNext test on each turn, so it holds a value for the
            // add chip after the loop even when there are no reactions.
            while (true) {
                boolean hasNext = iterator.hasNext();
                rectangle = b0.J_2.a;
                if (!hasNext) {
                    break;
                }
                Reaction reaction = (Reaction) iterator.next();
                float radius = 8;
                U.q_2 chipBackground = androidx.compose.foundation.a_2.b(L2.d_2.p(modifier, y.e_2.a(radius)),
                        reaction.me ? b0.t_2.b(palette.accent, 0.22F) : palette.raised, rectangle);
                boolean mine = reaction.me;
                U.q_2 chipBorder = L2.l_2.w(chipBackground, 1, mine ? palette.accent : b0.t_2.f, y.e_2.a(radius));
                composer.U(1457765196);
                // Each toggle is rebuilt when h(store), h(message) or f(reaction) is true. It
                // compares K() with the empty marker inline.
                boolean toggleInvalid = composer.h(store) | composer.h(message) | composer.f(reaction);
                Object cachedToggle = composer.K();
                if (toggleInvalid || cachedToggle == I.l_2.a) {
                    cachedToggle = new ChatActions(store, message, reaction, 0);
                    composer.e0(cachedToggle);
                }
                Function0 toggle = (Function0) cachedToggle;
                composer.p(false);
                U.q_2 chipModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(chipBorder, false, null,
                        toggle, 7), 7, 3);
                t.Y_2 chipPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                int chipKey = composer.P;
                I.o0_2 chipLocals = composer.m();
                U.q_2 chipNodeModifier = U.a_2.d(composer, chipModifier);
                s0.k_2.c.getClass();
                s0.i_2 chipFactory = s0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(chipFactory);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, s0.j_2.f, chipPolicy);
                I.d_2.R(composer, s0.j_2.e, chipLocals);
                s0.h_2 chipKeyHash = s0.j_2.g;
                if (composer.O || !b2.j_2.a(composer.K(), chipKey)) {
                    C.j_2.p(chipKey, composer, chipKey, chipKeyHash);
                }
                I.d_2.R(composer, s0.j_2.d, chipNodeModifier);
                long emojiSize = d2.a_2.r(15);
                F.Y_2.b(reaction.emoji, null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131062);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 5));
                // The count is the plain decimal value, for example "3", in semibold at r(13).
                String count = String.valueOf(reaction.count);
                long countColor;
                if (mine) {
                    countColor = palette.textPrimary;
                } else {
                    countColor = palette.textSecondary;
                }
                F.Y_2.b(count, null, countColor, d2.a_2.r(13), null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                composer.p(true);
            }
            composer.p(false);
            U.q_2 addModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(L2.d_2.p(modifier,
                    y.e_2.a(8)), palette.raised, rectangle), false, null, onAdd, 7), 7, 5);
            app.layout.G_2 addPolicy = t.o_2.e(U.b_2.d, false);
            int addKey = composer.P;
            I.o0_2 addLocals = composer.m();
            U.q_2 addNodeModifier = U.a_2.d(composer, addModifier);
            s0.k_2.c.getClass();
            s0.i_2 addFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(addFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, addPolicy);
            I.d_2.R(composer, s0.j_2.e, addLocals);
            s0.h_2 addKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), addKey)) {
                C.j_2.p(addKey, composer, addKey, addKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, addNodeModifier);
            AvatarKt.TintedIcon(IconCache.icon("smile",
                    "M2.0 12.0a10.0 10.0 0 1 0 20.0 0a10.0 10.0 0 1 0 -20.0 0 M8 14s1.5 2 4 2 4-2 4-2 M9 9L9.01 9 M15 9L15.01 9"),
                    15, palette.textSecondary, null, composer, 48, 8);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        // The scope gets OverlayLambda code 0 over store, message, onAdd and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new OverlayLambda(store, message, onAdd, changed, 0);
        }
    }

    /**
     * Draws the small line above a reply: a curved connector, then the original author's 16-unit
     * avatar, name and snippet. When the original is deleted or has no sender, a fixed "Original
     * deleted" text replaces them.
     */
    public static final void showReplyPreview(ReplyPreview preview, I.p_2 composer, int changed) {
        composer.W(50205988);
        if ((((changed & 6) == 0 ? (composer.h(preview) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            U.n_2 modifier = U.n_2.b;
            float gap = 4;
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 20, 0.0F, 0.0F, gap, 6);
            U.h_2 centerVertically = U.b_2.n;
            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            I.o0_2 rowLocals = composer.m();
            U.q_2 rowNodeModifier = U.a_2.d(composer, rowModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, rowPolicy);
            I.d_2.R(composer, s0.j_2.e, rowLocals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                C.j_2.p(rowKey, composer, rowKey, setKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, rowNodeModifier);
            // Curved connector from the reply line to the message
            U.q_2 connectorSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.i(modifier,
                    0.0F, 8, 0.0F, 0.0F, 13), 30), 10);
            // The connector is stroked 2 wide in textMuted at alpha 0.4, on a 30 by 10 box offset
            // 8 from the top.
            long connectorColor = b0.t_2.b(palette.textMuted, 0.4F);
            float nameGap = 6;
            t.o_2.a(L2.l_2.w(connectorSize, 2, connectorColor, y.e_2.b(nameGap, 0.0F, 0.0F, 14)), composer, 0);
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, gap));
            User author;
            // Both conditions must hold for the author view. A preview that is not deleted but has
            // a null sender still falls back to "Original deleted".
            if (!preview.deleted && (author = preview.sender) != null) {
                composer.U(556845604);
                AvatarKt.UserAvatar(preview.sender, 16, null, null, composer, 48, 12);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, nameGap));
                String authorName = author.getShownName();
                long nameSize = d2.a_2.r(13);
                G0.k_2 semiBold = G0.k_2.h;
                F.Y_2.b(authorName, null, palette.accent, nameSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                        0, 131026);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, nameGap));
                String snippet = j2.t_2.o0(preview.text, '\n', ' ');
                long snippetSize = d2.a_2.r(13);
                F.Y_2.b(snippet, null, palette.textSecondary, snippetSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
                        3120, 120818);
                composer.p(false);
            } else {
                composer.U(556713482);
                long textSize = d2.a_2.r(13);
                G0.i_2 italic = new G0.i_2(1);
                F.Y_2.b("Original deleted", null, palette.textMuted, textSize, italic, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131042);
                composer.p(false);
            }
            composer.p(true);
        }
        // The scope gets RecomposeUpdater code 0 with changed and preview.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecomposeUpdater(changed, 0, preview);
        }
    }

    /**
     * Turns message text into a styled string with markdownRegex and draws it. Text between
     * matches is copied unchanged, while spoilers, links, mentions, bold and code each get their
     * own style. Edited messages get a small muted suffix. The result is cached and rebuilt only
     * under the conditions below.
     */
    public static final void showRichText(SocialStore store, String text, boolean edited, boolean spoilersRevealed, a2.a_2 onToggleSpoilers,
            I.p_2 composer, int changed) {
        composer.W(845195679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(edited) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(spoilersRevealed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onToggleSpoilers) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            User currentUser = store.currentUser();
            String username;
            if (currentUser != null) {
                username = currentUser.username;
            } else {
                username = null;
            }
            composer.U(59672791);
            // The cache key is spoilersRevealed's slot at 2048, text's at 32 and edited's at 256,
            // plus f on palette and username. store itself is not part of it, because only the
            // username is read from it.
            boolean invalid = (dirty & 0x1c00) == 2048 | ((dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.f(palette) | composer.f(username));
            Object cached = composer.K();
            if (invalid || cached == I.l_2.a) {
                B0.d_2 builder = new B0.d_2();
                Regex regex = markdownRegex;
                regex.getClass();
                b2.j_2.e(text, "input");
                if (text.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
                }
                Iterator matches = regex.findAll(text, 0).iterator();
                // position is the index just past the previous match, and the slice from there to
                // the next match start is copied plain. Example: for "hi @bob ok", "hi " is
                // copied, "@bob" (range 3..6) is styled, position becomes 7, and the final
                // substring copies " ok".
                int position = 0;
                while (matches.hasNext()) {
                    MatchResult match = (MatchResult) matches.next();
                    String before = text.substring(position, match.getRange().getFirst());
                    b2.j_2.d(before, "substring(...)");
                    builder.c(before);
                    String token = match.getValue();
                    b2.j_2.d(token, "group(...)");
                    // Each alternative of markdownRegex begins with its own marker, so the token
                    // is classified by testing "||", then "http", then "@", then "**". Any other
                    // token comes from the backtick code alternative.
                    if (j2.t_2.r0(token, "||", false)) {
                        // The spoiler style depends on spoilersRevealed. Revealed spoilers keep
                        // their text color over b0.t_2.b at alpha 0.25. Hidden ones use color
                        // b0.t_2.f over a solid b0.J_2.d background.
                        int spoilerStyle = builder.e(spoilersRevealed
                                ? new B0.B_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                b0.t_2.b(b0.t_2.b, 0.25F), null, null, 63487)
                                : new B0.B_2(b0.t_2.f, 0L, null, null, null, null, null, 0L, null, null, null,
                                b0.J_2.d(4279308564L), null, null, 63486));
                        // The finally block calls d with the index from e even if c throws, so
                        // each style opened here is closed once.
                        try {
                            builder.c(j2.m_2.I0(token, "||"));
                        } finally {
                            builder.d(spoilerStyle);
                        }
                    } else if (j2.t_2.r0(token, "http", false)) {
                        // A link carries the whole token, scheme included, as its value and is
                        // styled in accent. The range is pushed by hand onto builder.e and
                        // builder.d at the current length. linkIndex, the top of builder.e, is
                        // what the finally passes to d.
                        B0.k_2 link = new B0.k_2(token,
                                new B0.H_2(new B0.B_2(palette.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534), null, null, null));
                        B0.c_2 linkRange = new B0.c_2(link, builder.a_3.length(), 0, 12);
                        ArrayList styleStack = builder.e;
                        styleStack.add(linkRange);
                        builder.d.add(linkRange);
                        int linkIndex = styleStack.size() - 1;
                        try {
                            builder.c(token);
                        } finally {
                            builder.d(linkIndex);
                        }
                    } else {
                        boolean isMention = j2.t_2.r0(token, "@", false);
                        // The mention background is accent at alpha 0.3 when w0(token, 1) equals
                        // the username ignoring case or the token is @everyone. Any other mention
                        // gets 0.15. When currentUser() is null the username is null,
                        // equalsIgnoreCase(null) is false, and only @everyone gets 0.3.
                        float alpha = 0.3F;
                        if (isMention) {
                            long accent = palette.accent;
                            // Mentions of the current user or everyone are highlighted stronger
                            if (!j2.m_2.w0(token, 1).equalsIgnoreCase(username) && !token.equals("@everyone")) {
                                alpha = 0.15F;
                            }
                            long mentionBackground = b0.t_2.b(accent, alpha);
                            G0.k_2 medium = G0.k_2.g;
                            int mentionStyle = builder.e(new B0.B_2(accent, 0L, medium, null, null, null, null, 0L, null, null, null, mentionBackground, null,
                                    null, 63482));
                            try {
                                builder.c(token);
                            } finally {
                                builder.d(mentionStyle);
                            }
                        } else if (j2.t_2.r0(token, "**", false)) {
                            // Bold applies weight G0.k_2.i to I0(token, "**") and changes nothing
                            // else.
                            int boldStyle = builder.e(new B0.B_2(0L, 0L, G0.k_2.i, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65531));
                            try {
                                builder.c(j2.m_2.I0(token, "**"));
                            } finally {
                                builder.d(boldStyle);
                            }
                        } else {
                            // Code spans use G0.q_2.c with a background of b0.t_2.b at alpha 0.3.
                            int codeStyle = builder.e(new B0.B_2(0L, 0L, null, null, null, G0.q_2.c, null, 0L, null, null, null,
                                    b0.t_2.b(b0.t_2.b, 0.3F), null, null, 63455));
                            try {
                                builder.c(j2.m_2.I0(token, "`"));
                            } finally {
                                builder.d(codeStyle);
                            }
                        }
                    }
                    position = match.getRange().getLast() + 1;
                }
                String rest = text.substring(position);
                b2.j_2.d(rest, "substring(...)");
                builder.c(rest);
                // The edited suffix starts with two spaces, follows all message text, and uses
                // textMuted at r(10).
                if (edited) {
                    int editedStyle = builder.e(new B0.B_2(palette.textMuted, d2.a_2.r(10), null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65532));
                    try {
                        builder.c("  (edited)");
                    } finally {
                        builder.d(editedStyle);
                    }
                }
                cached = builder.f();
                composer.e0(cached);
            }
            B0.g annotated = (B0.g) cached;
            composer.p(false);
            // hasSpoiler comes from u0(text, "||"). Only then is the whole text made clickable
            // with onToggleSpoilers, and one flag covers every spoiler in the message.
            boolean hasSpoiler = j2.m_2.u0(text, "||", false);
            long textColor = palette.textPrimary;
            long textSize = d2.a_2.r(15);
            long lineHeight = d2.a_2.r(21);
            U.n_2 modifier = U.n_2.b;
            F.Y_2.c(annotated, hasSpoiler ? androidx.compose.foundation.a_2.e(modifier, false, null, onToggleSpoilers, 7) : modifier, textColor, textSize, null, null, null,
                    0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 3072, 6);
        }
        // The scope gets a RoomContentLambda over all five value arguments and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RoomContentLambda(store, text, edited, spoilersRevealed, onToggleSpoilers, changed);
        }
    }

    /**
     * Shows the search panel for a room. It keeps a query holder and a results holder, hands a
     * DebouncedSearch to I.d_2.f with the current query, and draws an L2.l_2.b titled Search. Its
     * content is SearchCard over room, palette, onClose and both holders.
     */
    public static final void showSearchBar(SocialStore store, Room room, a2.c_2 showProfile, a2.a_2 onClose, I.p_2 composer, int changed) {
        composer.W(566330079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(store) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(room) ? 32 : 16;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty;
        // The skip mask 0x413 covers bit 0 and the slots of store, room and onClose, and 1042 is
        // 2+16+1024. The showProfile slot is not filled here, and the body does not read
        // showProfile.
        if ((dirtyAll & 0x413) == 1042 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            composer.U(62811331);
            Object cachedQuery = composer.K();
            I.X_2 empty = I.l_2.a;
            I.X_2 structural = I.X_2.i;
            // The query and results holders are built only when their slots are empty, starting at
            // "" and null, with no room key. The search object is rebuilt when h(store) or h(room)
            // is true.
            if (cachedQuery == empty) {
                cachedQuery = I.d_2.K("", structural);
                composer.e0(cachedQuery);
            }
            I.d0_2 queryState = (I.d0_2) cachedQuery;
            Object cachedResults = C.j_2.e(composer, false, 62812981);
            if (cachedResults == empty) {
                cachedResults = I.d_2.K(null, structural);
                composer.e0(cachedResults);
            }
            I.d0_2 resultsState = (I.d0_2) cachedResults;
            composer.p(false);
            String query = (String) queryState.getValue();
            composer.U(62815618);
            boolean searchInvalid = composer.h(store) | composer.h(room);
            Object cachedSearch = composer.K();
            if (searchInvalid || cachedSearch == empty) {
                DebouncedSearch search = new DebouncedSearch(queryState, resultsState, store, room);
                composer.e0(search);
                cachedSearch = search;
            }
            Function2 runSearch = (Function2) cachedSearch;
            composer.p(false);
            I.d_2.f(composer, runSearch, query);
            // onClose's slot 0x1c00 shifted right by 6 becomes 0x70, the second slot of L2.l_2.b,
            // matching onClose as its second argument. 0x186 fills the first and third slots.
            L2.l_2.b("Search", onClose, Q.f_2.b(1595519438, new SearchCard(room, palette, onClose, queryState, resultsState), composer), composer,
                    dirtyAll >> 6 & 0x70 | 0x186);
        }
        // The scope gets RoomScreenLambda code 0 over the four arguments and changed.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RoomScreenLambda(store, room, showProfile, onClose, changed, 0);
        }
    }

    /**
     * Draws a small tag after a 6-wide spacer. The label is uppercased with Locale.ROOT, so "Bot"
     * becomes "BOT" whatever the device locale. It is drawn bold in b0.t_2.c at r(9) on an accent
     * box rounded by 4.
     */
    public static final void showBadge(String label, I.p_2 composer, int changed) {
        composer.W(-632734949);
        // The single String slot is filled from f(label) rather than h.
        if ((((changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            U.n_2 modifier = U.n_2.b;
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 6));
            String upperLabel = label.toUpperCase(Locale.ROOT);
            b2.j_2.d(upperLabel, "toUpperCase(...)");
            long white = b0.t_2.c;
            long textSize = d2.a_2.r(9);
            G0.k_2 bold = G0.k_2.i;
            float padding = 4;
            F.Y_2.b(upperLabel,
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(L2.d_2.p(modifier, y.e_2.a(padding)),
                    palette.accent, b0.J_2.a), padding, 1), white, textSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200064, 0, 131024);
        }
        // The scope gets StringActionLambda code 0 with changed and label.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StringActionLambda(changed, 0, label);
        }
    }
}
