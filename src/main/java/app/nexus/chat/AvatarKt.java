/*
 * Jetpack Compose building blocks for a chat screen: round user avatars with an optional status
 * dot, a count badge, a labeled text field, section captions, tinted icons, buttons and selectable
 * rows, plus a gradient brush and timestamp text. Every composable follows the same pattern. It
 * builds a dirty bitmask from changed and defaults, and skips the body when every slot holds its
 * low value and composer.B() is true. Otherwise it resolves defaulted arguments, emits its layout
 * nodes and finally stores a matching Lambda object on the scope from composer.t() when that scope
 * is non-null. Colors come from the Palette read through StatusColors.LocalPalette, except the
 * badge, which uses StatusColors.DANGER_COLOR. The two date formatters are the shared state used
 * by formatTimestamp.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.TextUnitKt;

import app.nexus.User;
import app.serialization.ServiceFactory;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AvatarKt {
    public static final Lazy logoIcon = M1.a_2.d(new ServiceFactory(14));
    public static final t.T_2 avatarBorder = androidx.compose.foundation.layout.a_2.a(8, 1);
    /**
     * Both formatters are built once in the static block with FormatStyle.SHORT.
     * DateTimeFormatter.ofLocalizedTime and ofLocalizedDate take the default format locale at that
     * moment, so a later change of the default locale does not reach them.
     */
    public static final DateTimeFormatter shortTimeFormatter;
    public static final DateTimeFormatter shortDateFormatter;

    static {
        FormatStyle shortStyle = FormatStyle.SHORT;
        shortTimeFormatter = DateTimeFormatter.ofLocalizedTime(shortStyle);
        shortDateFormatter = DateTimeFormatter.ofLocalizedDate(shortStyle);
    }

    /**
     * Emits an outer node sized from size that holds a circle clipped node. The circle shows the
     * resolved avatar image or an uppercase initial, and the status dot is laid over it through
     * boxScope. status (defaults bit 4) falls back to null and modifier (defaults bit 8) to
     * emptyModifier.
     */
    public static final void UserAvatar(User user, float size, String status, U.q_2 modifier, I.p_2 composer,
            int changed, int defaults) {
        composer.W(1975832717);
        int dirty;
        // Each argument owns a slot in changed and dirty: user at mask 6, size at 0x30, status at
        // 0x180 and modifier at 0xc00. A slot the caller left zero is filled here with its higher
        // bit (4, 32, 256, 2048) when the composer check returns true, or with its lower bit (2,
        // 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(user) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        int statusDefault = defaults & 4;
        String statusValue;
        // A defaulted argument sets both bits of its slot (0x180). That includes the low bit the
        // skip test looks for, so a defaulted status never by itself forces the body to run.
        if (statusDefault != 0) {
            dirty |= 0x180;
            statusValue = status;
        } else if ((changed & 0x180) == 0) {
            statusValue = status;
            dirty |= composer.f(status) ? 256 : 128;
        } else {
            statusValue = status;
        }
        int modifierDefault = defaults & 8;
        U.q_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        // 0x493 selects bit 0 plus the low bit of each slot. The body is skipped only when these
        // read 1170 (2+16+128+1024) and composer.B() is also true. Example: a different user makes
        // the first slot 4, so bit 1 is clear and the whole body runs.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Defaults are resolved only on this path. On the skipped path, statusValue and
            // modifierValue keep the raw arguments, and those are what the stored lambda receives.
            if (statusDefault != 0) {
                statusValue = null;
            }
            U.n_2 emptyModifier = U.n_2.b;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            // The palette supplies the fallback background and the surface color behind the status
            // dot.
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            U.q_2 outerModifier = androidx.compose.foundation.layout.c_2.h(modifierValue, size);
            app.layout.G_2 outerPolicy = t.o_2.e(U.b_2.d, false);
            int outerHash = composer.P;
            I.o0_2 outerLocals = composer.m();
            U.q_2 outerMaterialized = U.a_2.d(composer, outerModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            // Node emission runs in a fixed order. First composer.Y(), then
            // composer.l(nodeFactory) when composer.O is true or composer.h0() otherwise. Then
            // come the measure policy, the locals, the hash and finally the materialized modifier.
            // The hash is written only when composer.O is true or composer.K() differs from
            // outerHash. The inner node and the other composables repeat this sequence.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.R(composer, setMeasurePolicy, outerPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, outerLocals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !Objects.equals(composer.K(), outerHash)) {
                C.j_2.p(outerHash, composer, outerHash, setHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, outerMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String avatar;
            // A null user is accepted: it gives no picture, the palette accent as background and
            // "?" as the initial.
            if (user != null) {
                avatar = user.avatarUrl;
            } else {
                avatar = null;
            }
            String colorHex;
            long background;
            // A user's accentColor hex string overrides palette.accent. The chosen background also
            // decides the initial's color through contrastingTextColor.
            if (user != null && (colorHex = user.accentColor) != null) {
                background = StatusColors.colorFromHex(colorHex, 0.0);
            } else {
                background = palette.accent;
            }
            // The inner node starts from emptyModifier rather than the caller's modifier, so
            // caller modifiers reach only the outer node. It is clipped to circle first and then
            // filled with background.
            U.q_2 circleSize = androidx.compose.foundation.layout.c_2.h(emptyModifier, size);
            y.d_2 circle = y.e_2.a;
            U.q_2 clipped = L2.d_2.p(circleSize, circle);
            C2.a_2 rectangle = b0.J_2.a;
            U.q_2 innerModifier = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            app.layout.G_2 innerPolicy = t.o_2.e(U.b_2.h, false);
            int innerHash = composer.P;
            I.o0_2 innerLocals = composer.m();
            U.q_2 innerMaterialized = U.a_2.d(composer, innerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setMeasurePolicy, innerPolicy);
            I.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !Objects.equals(composer.K(), innerHash)) {
                C.j_2.p(innerHash, composer, innerHash, setHash);
            }
            I.d_2.R(composer, setModifier, innerMaterialized);
            // The image and initial branches open different composer.U keys, and each closes with
            // composer.p(false).
            if (avatar != null) {
                composer.U(1262591474);
                // The stored avatarUrl is passed through ApiClient.resolveUrl before it reaches
                // the image call, together with contentScale and a c_2.h modifier built with size.
                String url = ApiClient.resolveUrl(avatar);
                app.layout.K_2 contentScale = q0.i_2.a;
                a.a_2.a(url, null, androidx.compose.foundation.layout.c_2.h(emptyModifier, size), contentScale, composer,
                        1572912);
                composer.p(false);
            } else {
                // no picture: show the first letter of the name
                composer.U(1262756766);
                String initial = j2.m_2.N0(user != null ? user.getShownName() : "?", 1).toUpperCase(Locale.ROOT);
                long textColor = StatusColors.contrastingTextColor(background);
                G0.k_2 weight = G0.k_2.h;
                // The font scales with the avatar at 0.42 × size in sp, so size 40 gives 16.8 sp.
                F.Y_2.b(initial, null, textColor, d2.a_2.w(TextUnitKt.TextUnitTypeSp, 0.42F * size), null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                composer.p(false);
            }
            composer.p(true);
            // This group opens whether or not a status is given and closes at the
            // composer.p(false) below, so both cases keep the same group structure.
            composer.U(814713253);
            if (statusValue != null) {
                // status dot in the bottom corner, ringed with the surface color
                float dotSize = RangesKt.coerceAtLeast(0.32F * size, 10.0F);
                U.q_2 aligned = boxScope.a(U.b_2.l);
                float ring = 2;
                // Order matters. The chain starts from boxScope alignment to U.b_2.l, applies
                // a_2.c and c_2.h with dotSize, clips to circle and fills with palette.surface. It
                // then applies a_2.e with ring, clips again and fills with
                // statusColor(statusValue), so the status fill is drawn after the surface fill.
                t.o_2.a(androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.c(aligned,
                        ring, ring), dotSize), circle), palette.surface, rectangle), ring), circle),
                        StatusColors.statusColor(statusValue), rectangle), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        // Reached on both the skipped and the executed path. The lambda gets statusValue and
        // modifierValue together with the original changed and defaults.
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UserAvatarLambda(user, size, statusValue, modifierValue, changed, defaults);
        }
    }

    /**
     * Shows nothing for a zero or negative count. Otherwise it shows a circle filled with
     * StatusColors.DANGER_COLOR and the count in 11 sp text.
     */
    public static final void CountBadge(int count, I.p_2 composer, int changed) {
        composer.W(542543895);
        // With a single argument, the skip test is (dirty & 3) == 2: the count slot holds its low
        // value 2, bit 0 is clear, and composer.B() returns true.
        if ((((changed & 6) == 0 ? (composer.d(count) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // For count <= 0 no node is emitted. The lambda is stored here with a last argument of
            // 0 instead of the 1 used at the end, because the return bypasses the closing store.
            if (count <= 0) {
                I.t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CountBadgeLambda(count, changed, 0);
                }
                return;
            }
            U.q_2 badgeModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(L2.d_2.p(U.n_2.b,
                    y.e_2.a), StatusColors.DANGER_COLOR, b0.J_2.a), 6, 1);
            app.layout.G_2 policy = t.o_2.e(U.b_2.d, false);
            int hash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, badgeModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, policy);
            I.d_2.R(composer, s0.j_2.e, locals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !Objects.equals(composer.K(), hash)) {
                C.j_2.p(hash, composer, hash, setHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            // Counts above 99 are capped: 100 and 1000 both show "99+", while 99 shows "99".
            F.Y_2.b(count > 99 ? "99+" : String.valueOf(count), null, b0.t_2.c, d2.a_2.r(11), null, G0.k_2.i, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CountBadgeLambda(count, changed, 1);
        }
    }

    /**
     * Column with an optional uppercase caption over a text field showing value and reporting
     * edits to onChange. The optional arguments are isPassword (defaults 0x10, false), singleLine
     * (0x20, true), keyboardType (0x40, 1) and modifier (0x80, emptyModifier).
     */
    public static final void LabeledTextField(String label, String value, Function1 onChange, String placeholder,
            boolean isPassword, boolean singleLine, int keyboardType, U.q_2 modifier, I.p_2 composer, int changed,
            int defaults) {
        composer.W(-1102690455);
        int dirty;
        // The slots in changed run in argument order: label at mask 6, value 0x30, onChange 0x180,
        // placeholder 0xc00, isPassword 0x6000, singleLine 0x30000, keyboardType 0x180000,
        // modifier 0xc00000.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(placeholder) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isPassword) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(singleLine) ? 131072 : 65536;
        }
        int keyboardTypeDefault = defaults & 0x40;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.d(keyboardType) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        U.q_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            modifierValue = modifier;
        } else if ((0xc00000 & changed) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        } else {
            modifierValue = modifier;
        }
        // 0x492493 is bit 0 plus the low bit of all eight slots. 4793490 (0x492492) requires every
        // slot to hold its low value.
        if ((dirty & 0x492493) == 4793490 && composer.B()) {
            composer.P();
        } else {
            if (passwordDefault != 0) {
                isPassword = false;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            U.q_2 emptyModifier = U.n_2.b;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The same FillElement is appended to the column's modifier and passed again as the
            // field's own modifier.
            U.q_2 columnModifier = modifierValue.d(fillMaxWidth);
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int hash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, columnModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, columnPolicy);
            I.d_2.R(composer, s0.j_2.e, locals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !Objects.equals(composer.K(), hash)) {
                C.j_2.p(hash, composer, hash, setHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            composer.U(-2023697401);
            // A null label skips both the caption and the t.c_2.c call with 6 below it. The
            // composer.U group opens either way.
            if (label != null) {
                String upperLabel = label.toUpperCase(Locale.ROOT);
                F.Y_2.b(upperLabel, null, palette.textSecondary, d2.a_2.r(11), null, G0.k_2.i, null, d2.a_2.q(0.6),
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 6));
            }
            composer.p(false);
            B0.J_2 textStyle = new B0.J_2(palette.text, d2.a_2.r(15), null, 0L, 0, 0L, 16777212);
            b0.Q_2 cursorBrush = new b0.Q_2(palette.accent);
            // isPassword switches the visual transformation here (a new H0.u_2 instead of
            // H0.I_2.d) and the keyboard type below.
            H0.J_2 transformation = isPassword ? new H0.u_2() : H0.I_2.d;
            // password fields force the password keyboard type
            int effectiveKeyboardType = isPassword ? 7 : keyboardType;
            // Example: isPassword true with keyboardType 3 still builds the options with 7. With
            // isPassword false, the 3 passes through, and a defaulted keyboardType gives 1.
            z.Y_2 keyboardOptions = new z.Y_2(Boolean.FALSE, effectiveKeyboardType, 121);
            Q.a_2 decoration = Q.f_2.b(52137878, new FriendsContent(palette, value, placeholder, 1), composer);
            // The field's flags are remapped from dirty. Shifting by 3 moves the value slot from
            // bits 4-6 to bits 1-3 and the onChange slot from bits 7-9 to bits 4-6. 0x180 fills
            // the third slot for fillMaxWidth, and dirty << 9 & 0xe000000 moves the singleLine
            // slot from bits 16-18 to 25-27. Example: an unchanged value (16) becomes 2.
            int shifted = dirty >> 3;
            z.j_2.a(value, onChange, fillMaxWidth, false, false, textStyle, keyboardOptions, null, singleLine, 0, 0,
                    transformation, null, null, cursorBrush, decoration, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180) | dirty << 9 & 0xe000000, 196608, 13976);
            composer.p(true);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            // The lambda receives onChange::invoke, a new wrapper around onChange. isPassword,
            // singleLine and keyboardType hold their resolved defaults only when the body ran.
            scope.d = new LabeledTextFieldLambda(label, value, onChange::invoke, placeholder, isPassword, singleLine,
                    keyboardType, modifierValue, changed, defaults);
        }
    }

    /**
     * Caption text uppercased with Locale.ROOT, in the palette's textMuted color at 11 sp with 0.6
     * letter spacing. Only modifier is optional (defaults bit 2).
     */
    public static final void SectionHeader(String text, U.q_2 modifier, I.p_2 composer, int changed, int defaults) {
        composer.W(-1638794695);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        U.q_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        // With two slots, mask 0x13 is bit 0 plus bits 1 and 4. The value 18 needs the low bit of
        // both slots.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                modifierValue = U.n_2.b;
            }
            String upperText = text.toUpperCase(Locale.ROOT);
            long color = ((Palette) composer.k(StatusColors.LocalPalette)).textMuted;
            long fontSize = d2.a_2.r(11);
            G0.k_2 weight = G0.k_2.i;
            long letterSpacing = d2.a_2.q(0.6);
            // The header is padded 16 at the start, 8 on top and 4 at the bottom.
            F.Y_2.b(upperText, androidx.compose.foundation.layout.a_2.i(modifierValue, 16, 8, 0.0F, 4, 4), color,
                    fontSize, null, weight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    12782592, 3120, 120656);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionHeaderLambda(text, modifierValue, changed, defaults);
        }
    }

    /**
     * Draws icon through F.v_2.a. size defaults to 18 (defaults bit 2) and tint to the palette's
     * textMuted (bit 4).
     */
    public static final void TintedIcon(h0.f_2 icon, float size, long tint, U.q_2 modifier, I.p_2 composer,
            int changed, int defaults) {
        composer.W(841487644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        // The tint slot gets 256 only when tint is not defaulted and composer.e(tint) is true. A
        // defaulted tint always records 128.
        if ((changed & 0x180) == 0) {
            int tintBits;
            if ((defaults & 4) == 0 && composer.e(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        // Both bits of the modifier slot are set unconditionally, so modifier never by itself
        // makes the body run.
        int flags = dirty | 0xc00;
        U.q_2 modifierValue;
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.P();
            modifierValue = modifier;
        } else {
            // Defaults are resolved between composer.R() and composer.q(). When bit 0 of changed
            // is set and composer.z() is false, the passed size, tint and modifier are kept.
            // Otherwise a defaulted size becomes 18 and a defaulted tint becomes the palette's
            // textMuted. Either way, a defaulted tint clears its slot with ~0x380 before the flags
            // are passed on.
            composer.R();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                modifierValue = modifier;
            } else {
                size = sizeDefault != 0 ? 18 : size;
                if ((defaults & 4) != 0) {
                    tint = ((Palette) composer.k(StatusColors.LocalPalette)).textMuted;
                    flags &= ~0x380;
                }
                modifierValue = U.n_2.b;
            }
            composer.q();
            // flags & 0xe keeps the icon slot, 0x30 fills the next slot, and flags << 3 & 0x1c00
            // moves the tint slot from bits 7-9 to bits 10-12. Example: a tint slot of 256 becomes
            // 2048.
            F.v_2.a(icon, androidx.compose.foundation.layout.c_2.h(modifierValue, size), tint, composer,
                    flags & 0xe | 0x30 | flags << 3 & 0x1c00);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TintedIconLambda(icon, size, tint, modifierValue, changed, defaults);
        }
    }

    /**
     * Clickable box with 8-rounded corners holding the label at 14 sp. modifier (defaults bit 2)
     * falls back to emptyModifier, color (bit 4) to palette.accent and enabled (bit 8) to true.
     */
    public static final void LabelButton(String label, U.q_2 modifier, long color, boolean enabled, Function0 onClick,
            I.p_2 composer, int changed, int defaults) {
        composer.W(-847132469);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        U.q_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // Five slots: 9362 (0x2492) requires the low bit of each, with bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // As in TintedIcon, the passed values are kept when bit 0 of changed is set and
            // composer.z() is false. A defaulted color still clears its slot in both branches.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifierValue = modifierDefault != 0 ? U.n_2.b : modifierValue;
                if ((defaults & 4) != 0) {
                    color = ((Palette) composer.k(StatusColors.LocalPalette)).accent;
                    dirty &= ~0x380;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.q();
            // disabled buttons use the color at 40% alpha
            U.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(L2.d_2.p(modifierValue,
                    y.e_2.a(8)), enabled ? color : b0.t_2.b(color, 0.4F), b0.J_2.a), enabled, null, onClick, 6), 16, 10);
            app.layout.G_2 policy = t.o_2.e(U.b_2.h, false);
            int hash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, buttonModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, policy);
            I.d_2.R(composer, s0.j_2.e, locals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !Objects.equals(composer.K(), hash)) {
                C.j_2.p(hash, composer, hash, setHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            // The text color is derived from the full color, not from the 40% variant used when
            // disabled, so toggling enabled leaves the label color unchanged.
            long textColor = StatusColors.contrastingTextColor(color);
            G0.k_2 weight = G0.k_2.h;
            // Only the label slot (dirty & 0xe) is passed through; the remaining bits are
            // constants.
            F.Y_2.b(label, null, textColor, d2.a_2.r(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            composer.p(true);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabelButtonLambda(label, modifierValue, color, enabled, onClick::invoke, changed, defaults);
        }
    }

    /**
     * Text at 14 sp inside a click target with 6-rounded corners and padding of 10 and 8. color
     * defaults to the palette's textSecondary (defaults bit 4).
     */
    public static final void ClickableLabel(String label, U.q_2 modifier, long color, Function0 onClick,
            I.p_2 composer, int changed, int defaults) {
        composer.W(-1588537330);
        // 0x30 sets the modifier slot unconditionally, so the modifier argument never makes the
        // body run.
        int dirty = ((changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.e(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        U.q_2 modifierValue;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
            modifierValue = modifier;
        } else {
            composer.R();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                modifierValue = modifier;
            } else {
                modifierValue = U.n_2.b;
                if ((defaults & 4) != 0) {
                    color = ((Palette) composer.k(StatusColors.LocalPalette)).textSecondary;
                    dirty &= ~0x380;
                }
            }
            composer.q();
            long fontSize = d2.a_2.r(14);
            G0.k_2 weight = G0.k_2.g;
            // color sits third in both this signature and the text call, so dirty & 0x380 passes
            // its slot through at the same bits 7-9.
            F.Y_2.b(label,
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(L2.d_2.p(modifierValue, y.e_2.a(6)),
                    false, null, onClick, 7), 10, 8), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x30c00 | dirty & 0x380, 0, 131024);
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ClickableLabelLambda(label, modifierValue, color, onClick::invoke, changed, defaults);
        }
    }

    /**
     * Row spanning the FillElement width whose background is palette.getAccentTint() when selected
     * and b0.t_2.f otherwise. Clicking runs onClick, and content is invoked inside the row.
     */
    public static final void ActionRow(boolean selected, a2.a_2 onClick, U.q_2 modifier, Q.a_2 content,
            I.p_2 composer, int changed) {
        composer.W(-1768468931);
        int selectedDirty;
        if ((changed & 6) == 0) {
            selectedDirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            selectedDirty = changed;
        }
        // 0x180 sets the modifier slot unconditionally, so only selected, onClick and content can
        // make the body run.
        int dirty = ((changed & 0x30) == 0 ? selectedDirty | (composer.h(onClick) ? 32 : 16) : selectedDirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        U.q_2 modifierValue;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
            modifierValue = modifier;
        } else {
            U.n_2 emptyModifier = U.n_2.b;
            Palette palette = (Palette) composer.k(StatusColors.LocalPalette);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // horizontal (8) feeds the outer a_2.f call and the first value of the inner one.
            // corner (6) feeds the clip shape and the second value of the inner a_2.f call.
            float horizontal = 8;
            U.q_2 outerPadded = androidx.compose.foundation.layout.a_2.f(fillMaxWidth, horizontal, 1);
            float corner = 6;
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(L2.d_2.p(outerPadded,
                    y.e_2.a(corner)), selected ? palette.getAccentTint() : b0.t_2.f, b0.J_2.a), false, null, onClick, 7),
                    horizontal, corner);
            U.h_2 verticalAlignment = U.b_2.n;
            int contentFlags = dirty & 0x1c00 | 0x180;
            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, verticalAlignment, composer, 48);
            int hash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, rowModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, rowPolicy);
            I.d_2.R(composer, s0.j_2.e, locals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !Objects.equals(composer.K(), hash)) {
                C.j_2.p(hash, composer, hash, setHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            // contentFlags >> 6 & 0x70 moves the content slot from bits 10-12 to bits 4-6 and
            // drops the 0x180 part, then | 6 fills the first slot. Example: an unchanged content
            // slot (1024) becomes 16, so 22 is passed.
            content.f(t.a0_2.a_3, composer, contentFlags >> 6 & 0x70 | 6);
            composer.p(true);
            modifierValue = emptyModifier;
        }
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionRowLambda(selected, onClick, modifierValue, content, changed);
        }
    }

    /**
     * Builds three stops from one color, in this order: 85% alpha, full color, 65% alpha. They are
     * handed to b0.B_2 with Offset.Zero and Offset.Infinite as its two offsets.
     */
    public static final b0.B_2 createGradientBrush(long color) {
        b0.t_2[] stops = new b0.t_2[3];
        long alpha85 = b0.t_2.b(color, 0.85F);
        stops[0] = new b0.t_2(alpha85);
        stops[1] = new b0.t_2(color);
        long alpha65 = b0.t_2.b(color, 0.65F);
        stops[2] = new b0.t_2(alpha65);
        List list = N1.n_2.k0(stops);
        return new b0.B_2(list, Offset.Zero, Offset.Infinite, 0);
    }

    // "Today"/"Yesterday" or the short date, followed by the short time
    public static final String formatTimestamp(double millis) {
        // The cast to long drops any fraction of a millisecond. Both this time and LocalDate.now()
        // below use the system default zone, so the day comparison is made in one zone.
        ZonedDateTime time = Instant.ofEpochMilli((long) millis).atZone(ZoneId.systemDefault());
        LocalDate today = LocalDate.now();
        LocalDate date = time.toLocalDate();
        // Only today and the day before get words; any other day, including a future one, shows
        // the short date. Example: a timestamp one minute before the last midnight gives
        // "Yesterday" followed by its short time.
        return (date.equals(today) ? "Today"
                : date.equals(today.minusDays(1L)) ? "Yesterday" : time.format(shortDateFormatter))
                + " " + time.format(shortTimeFormatter);
    }
}
