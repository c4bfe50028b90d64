/*
 * Implements a three-argument callback whose work is chosen by variant. Variant 0 draws a text
 * bubble from a string and a Palette, variant 1 shows a room intro for a SocialStore and a Room,
 * and any other value draws a section header from a Role and a member list. The two Object fields
 * hold different types for each variant, so the caller must pair them correctly or the casts in f
 * throw ClassCastException.
 */
package app.nexus.chat;

import app.nexus.Role;
import app.nexus.Room;

import java.util.List;

public final class ListItemContent implements a2.f_2 {
    public final int variant;
    public final Object $this_RoomList$inlined;
    public final Object $this_items;

    /**
     * The first argument goes to $this_items and the last to $this_RoomList$inlined, the reverse
     * of the field declaration order.
     */
    public ListItemContent(Object obj, int variant, Object obj2) {
        this.variant = variant;
        this.$this_items = obj;
        this.$this_RoomList$inlined = obj2;
    }

    @Override // a2.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                n.j_2 visibilityScope = (n.j_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                ((Number) obj3).intValue();
                b2.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                String str = (String) this.$this_items;
                // A null string is drawn as empty text rather than failing.
                if (str == null) {
                    str = "";
                }
                Palette chatColors = (Palette) this.$this_RoomList$inlined;
                long textColor = chatColors.text;
                long fontSize = d2.a_2.r(14);
                U.q_2 bubble = L2.d_2.p(androidx.compose.foundation.layout.c_2.l(U.n_2.b, 480), y.e_2.a(10));
                float f = 16;
                F.Y_2.b(str, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(bubble, chatColors.surface, b0.J_2.a), f, 12), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                return M1.y_2.a;
            case 1:
                u.c_2 itemScope = (u.c_2) obj;
                I.p_2 composer2 = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                b2.j_2.e(itemScope, "$this$item");
                // When changed masked with 17 equals 16 and composer.B() is true, the body is
                // skipped and composer.P() runs instead.
                if ((changed & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    Room room = (Room) this.$this_RoomList$inlined;
                    ChatComposablesKt.showRoomIntro((SocialStore) this.$this_items, room, composer2, 0);
                }
                return M1.y_2.a;
            default:
                u.c_2 itemScope2 = (u.c_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                b2.j_2.e(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    Role role = (Role) this.$this_items;
                    String label = role != null ? role.name : null;
                    // A null role, or a role without a name, falls back to Online; with role name
                    // Admin and three members the header reads Admin — 3.
                    if (label == null) {
                        label = "Online";
                    }
                    AvatarKt.SectionHeader(label + " \u2014 " + ((List) this.$this_RoomList$inlined).size(), null, composer3, 0, 2);
                }
                return M1.y_2.a;
        }
    }
}
