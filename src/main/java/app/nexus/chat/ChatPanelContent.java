/*
 * Supplies the content of two composable slots from one class, with the layout picked by kind,
 * which depends on the constructor used. Kind 0 draws a status row: a 12-unit square colored from
 * the status string, a 12-unit gap, the label text in the palette's text color at size 15, and a
 * check icon when the current status equals this row's status. Kind 1 fills a dropdown menu with
 * up to three entries. Their click handlers are created once, stored through composer.e0 and read
 * back through composer.K until one of their inputs changes. Both branches return M1.y_2.a.
 */
package app.nexus.chat;

import app.nexus.Server;
import app.nexus.User;

public final class ChatPanelContent implements a2.f_2 {
    /**
     * Set by the constructor: 0 for the status row and 1 for the menu. f sends any value other
     * than 0 to the menu branch.
     */
    public final int kind;
    /**
     * The four slots hold different types for each kind and are cast back in f, so the constructor
     * used must match the branch that reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Mind the slot order: palette goes to fourth, label to second and currentStatus to third,
     * matching the casts in the kind 0 branch of f.
     */
    public ChatPanelContent(String status, Palette palette, String label, String currentStatus) {
        this.kind = 0;
        this.first = status;
        this.fourth = palette;
        this.second = label;
        this.third = currentStatus;
    }

    public ChatPanelContent(Server server, SocialStore socialStore, t0.e0_2 scope, I.d0_2 observableState) {
        this.kind = 1;
        this.first = server;
        this.second = socialStore;
        this.third = scope;
        this.fourth = observableState;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                t.Z_2 SideRow = (t.Z_2) receiver;
                I.p_2 composer = (I.p_2) composerObject;
                int intValue = ((Number) changed).intValue();
                b2.j_2.e(SideRow, "$this$SideRow");
                // If both bits of mask 6 are clear, one of them is set from composer.f(SideRow): 4
                // when it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(SideRow) ? 4 : 2;
                }
                // For example, flags 18 give 18 & 19 == 18, and if composer.B() is also true only
                // composer.P() runs and nothing in the row is drawn.
                if ((intValue & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    U.n_2 modifier = U.n_2.b;
                    float f = 12;
                    U.q_2 background = L2.d_2.p(androidx.compose.foundation.layout.c_2.h(modifier, f), y.e_2.a);
                    String status = (String) this.first;
                    // "invisible" is drawn with the offline color
                    t.o_2.a(androidx.compose.foundation.a_2.b(background,
                            StatusColors.statusColor(b2.j_2.a(status, "invisible") ? "offline" : status), b0.J_2.a), composer, 0);
                    t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, f));
                    Palette palette = (Palette) this.fourth;
                    long textColor = palette.text;
                    long fontSize = d2.a_2.r(15);
                    U.q_2 textModifier = SideRow.a(true);
                    F.Y_2.b((String) this.second, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                    // The check icon is drawn only on the row whose status equals the selected
                    // status held in third.
                    if (((String) this.third).equals(status)) {
                        AvatarKt.TintedIcon(IconCache.icon("check", "M20 6 9 17l-5-5"), 18, palette.accent, null, composer, 48, 8);
                    }
                }
                return M1.y_2.a;
            }
            default: {
                t.v_2 DropdownMenu = (t.v_2) receiver;
                I.p_2 composer = (I.p_2) composerObject;
                int intValue = ((Number) changed).intValue();
                b2.j_2.e(DropdownMenu, "$this$DropdownMenu");
                // This is the same test as in the row branch but with mask 17: flags 16 together
                // with composer.B() true leave only composer.P().
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Each composer.U call here pairs with a later composer.p(false). This outer
                    // group closes after the optional first entry, so moving or removing entries
                    // must keep the pairs balanced.
                    composer.U(-1764025115);
                    Server server = (Server) this.first;
                    // The first menu entry appears only when either bit of the 0x300 mask is set
                    // in server.permissions.
                    boolean canInvite = (0x300L & server.permissions) != 0L;
                    I.X_2 empty = I.l_2.a;
                    I.d0_2 state = (I.d0_2) this.fourth;
                    t0.e0_2 scope = (t0.e0_2) this.third;
                    SocialStore socialStore = (SocialStore) this.second;
                    if (canInvite) {
                        Q.a_2 menuSlot = ComposableLambdas.lambda1;
                        composer.U(-1764019798);
                        // The stored handler is rebuilt when composer.h reports a change for
                        // socialStore, server or scope, or when the stored value is still I.l_2.a.
                        boolean changedInstance = composer.h(socialStore) | composer.h(server) | composer.h(scope);
                        Object rememberedValue = composer.K();
                        if (changedInstance || rememberedValue == empty) {
                            ActionClickHandler handler = new ActionClickHandler(socialStore, state, server, scope, 5);
                            composer.e0(handler);
                            rememberedValue = handler;
                        }
                        a2.a_2 onClick = (a2.a_2) rememberedValue;
                        composer.p(false);
                        F.e_2.b(menuSlot, onClick, null, ComposableLambdas.lambda2, null, false, null, null, null, composer, 3078);
                    }
                    composer.p(false);
                    Q.a_2 menuSlot2 = ComposableLambdas.lambda3;
                    composer.U(-1764009911);
                    // This handler is rebuilt only when scope or server changes, although
                    // ChatActions with kind 7 also receives state.
                    boolean changedInstance2 = composer.h(scope) | composer.h(server);
                    Object rememberedValue2 = composer.K();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ChatActions(scope, server, state, 7);
                        composer.e0(rememberedValue2);
                    }
                    a2.a_2 onClick2 = (a2.a_2) rememberedValue2;
                    composer.p(false);
                    F.e_2.b(menuSlot2, onClick2, null, ComposableLambdas.lambda4, null, false, null, null, null, composer, 3078);
                    // If there is no current user, null is compared with ownerId, so the third
                    // entry still shows unless ownerId is null as well. If the current user's id
                    // matches ownerId, the entry is left out.
                    User currentUser = socialStore.currentUser();
                    if (!b2.j_2.a(server.ownerId, currentUser != null ? currentUser.id : null)) {
                        Q.a_2 menuSlot3 = ComposableLambdas.lambda5;
                        composer.U(-1764001283);
                        boolean changedInstance3 = composer.h(socialStore) | composer.h(server);
                        Object rememberedValue3 = composer.K();
                        if (changedInstance3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ChatActions(socialStore, state, server, 8);
                            composer.e0(rememberedValue3);
                        }
                        a2.a_2 onClick3 = (a2.a_2) rememberedValue3;
                        composer.p(false);
                        F.e_2.b(menuSlot3, onClick3, null, ComposableLambdas.lambda6, null, false, null, null, null, composer, 3078);
                    }
                }
                return M1.y_2.a;
            }
        }
    }
}
