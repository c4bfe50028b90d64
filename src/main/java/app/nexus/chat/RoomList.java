/*
 * Supplies the per-index content for lazy lists of members or rooms, with kind choosing one of
 * four bodies that each read items.get(index). Kinds 0 and 1 cast the item to Member and pass it,
 * with the view model, the Server held in onSelect and the context, to a.a_2.j. Kind 2 casts to
 * Room and calls ServerScreens.showServerRoom. Kind 3 casts to Room and draws an
 * AvatarKt.ActionRow whose selected flag comes from b2.j_2.a on the selected room id and room.id.
 */
package app.nexus.chat;

import app.nexus.Member;
import app.nexus.Room;
import app.nexus.Server;

import java.util.List;

/** Lazy list item content for member and room entries, selected by kind. */
public final class RoomList extends b2.k_2 implements a2.g {
    public final int kind;
    /**
     * This field holds a Palette when the four-argument constructor builds the object and a Server
     * when the five-argument one does. Each branch casts it, so kind 3 needs the first constructor
     * and kinds 0 to 2 the second.
     */
    public final Object onSelect;
    public final a2.c_2 context;
    public final SocialStore viewModel;
    public final List items;

    /**
     * This constructor always sets kind 3, the only branch that reads onSelect as a Palette.
     */
    public RoomList(List list, SocialStore viewModel, a2.c_2 context, Palette theme) {
        super(4);
        this.kind = 3;
        this.items = list;
        this.viewModel = viewModel;
        this.context = context;
        this.onSelect = theme;
    }

    /**
     * kind is stored as given. Values 0 to 2 read onSelect as a Server, and any other value
     * reaches the default branch, which casts it to Palette.
     */
    public RoomList(List list, SocialStore viewModel, Server server, a2.c_2 context, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.viewModel = viewModel;
        this.onSelect = server;
        this.context = context;
    }

    @Override
    public final Object e(Object scope, Object indexValue, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                u.c_2 itemScope = (u.c_2) scope;
                int index = ((Number) indexValue).intValue();
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                // With changed 0 and composer.f false this yields 2, and composer.d false then
                // adds 16; 18 & 0x93 is not 146, so content is drawn. With changed 128 and the
                // same results the bits become 146, and only then does composer.B() decide whether
                // composer.P() runs instead.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Member member = (Member) this.items.get(index);
                    // Kinds 0 and 1 differ only in the boolean and the two trailing ints passed to
                    // a.a_2.j: false, 0 and 16 here, against true, 24576 and 0 below.
                    composer.U(-720911808);
                    a.a_2.j(
                        this.viewModel,
                        (Server) this.onSelect,
                        member,
                        this.context,
                        false,
                        composer,
                        0,
                        16
                    );

                    composer.p(false);
                }
                return M1.y_2.a;
            }
            case 1: {
                u.c_2 itemScope = (u.c_2) scope;
                int index = ((Number) indexValue).intValue();
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Member member = (Member) this.items.get(index);
                    composer.U(-720703054);
                    a.a_2.j(
                        this.viewModel,
                        (Server) this.onSelect,
                        member,
                        this.context,
                        true,
                        composer,
                        24576,
                        0
                    );

                    composer.p(false);
                }
                return M1.y_2.a;
            }
            case 2: {
                u.c_2 itemScope = (u.c_2) scope;
                int index = ((Number) indexValue).intValue();
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Room room = (Room) this.items.get(index);
                    composer.U(1874330930);
                    composer.U(1168841937);
                    // A new RoomNameCallback with third argument 0 is built and stored through
                    // composer.e0 only when composer.f(callback) or composer.h(room) is true, or
                    // when composer.K() returns I.l_2.a. Otherwise the stored object is reused as
                    // the click handler. The bitwise | makes both checks run.
                    a2.c_2 callback = this.context;
                    boolean inputsChanged = composer.f(callback) | composer.h(room);
                    Object remembered = composer.K();
                    if (inputsChanged || remembered == I.l_2.a) {
                        remembered = new RoomNameCallback(callback, room, 0);
                        composer.e0(remembered);
                    }
                    a2.a_2 onClick = (a2.a_2) remembered;
                    composer.p(false);
                    screens.ServerScreens.showServerRoom(this.viewModel, (Server) this.onSelect, room, onClick, composer, 0);
                    composer.p(false);
                }
                return M1.y_2.a;
            }
            default: {
                u.c_2 itemScope = (u.c_2) scope;
                int index = ((Number) indexValue).intValue();
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Room room = (Room) this.items.get(index);
                    composer.U(1875433321);
                    SocialStore model = this.viewModel;
                    // The selected flag and a RoomNameCallback with third argument 1 feed
                    // ActionRow. FriendsContent gets the room, the model, the Palette from
                    // onSelect and 4, under key -119743772.
                    boolean selected = b2.j_2.a(model.getSelectedRoomId(), room.id);
                    composer.U(1168876689);
                    a2.c_2 callback = this.context;
                    boolean inputsChanged = composer.f(callback) | composer.h(room);
                    Object remembered = composer.K();
                    if (inputsChanged || remembered == I.l_2.a) {
                        remembered = new RoomNameCallback(callback, room, 1);
                        composer.e0(remembered);
                    }
                    a2.a_2 onClick = (a2.a_2) remembered;
                    composer.p(false);
                    AvatarKt.ActionRow(selected, onClick, null, Q.f_2.b(-119743772, new FriendsContent(room, model, (Palette) this.onSelect, 4), composer), composer, 3072);
                    composer.p(false);
                }
                return M1.y_2.a;
            }
        }
    }
}
