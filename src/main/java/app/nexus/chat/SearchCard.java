/*
 * Renders one of four Compose blocks, chosen by the kind set in the constructor: message search
 * inside a room, a create-or-join server form, a filtered list of accepted friends, and the main
 * adaptive layout with server rail, channel sidebar, room panel and member list. All four
 * constructors write into the same shared fields, and what each field holds depends on kind. f
 * casts those fields back, reads the state holders, builds callbacks that write into the same
 * holders, and passes them to AvatarKt, NavigationPanes and text-drawing calls. Every branch
 * returns M1.y_2.a.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;

import app.nexus.Friend;
import app.nexus.Message;
import app.nexus.Room;
import app.nexus.User;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationPanes;

/**
 * One class serves four unrelated screens, so the fields have loose Object types and f casts them
 * again in each branch.
 */
public final class SearchCard implements a2.f_2 {

    /**
     * Picks the branch in f: 0 is room search, 1 is the server form, 2 is the friend list, and any
     * other value (3 from its constructor) is the main layout. The constructors set 0, 1, 3, 2 in
     * the order they are declared, so a constructor's position does not give its kind.
     */
    public final int kind;
    public final Object data;
    public final Palette theme;
    /**
     * Holds an a2.a_2 action in kinds 0, 1 and 2, but an I.d0_2 state in kind 3, where f uses it
     * as the dialog state handed to the rail, sidebar and member list callbacks.
     */
    public final Object onAction;
    /**
     * The state the branch reads first: the search text in kinds 0 and 2, the selected tab name
     * ("Create" or "Join") in kind 1, and the Boolean members toggle in kind 3.
     */
    public final I.d0_2 query;
    /**
     * Holds an I.d0_2 in kinds 0, 1 and 3 but an a2.a_2 action in kind 2. A mismatch between
     * constructor and kind surfaces only as a ClassCastException inside f.
     */
    public final Object results;

    /**
     * Kind 0: results is expected to hold either null or a List of Message. f shows a hint for
     * null, "No results." for an empty list, and a row per message otherwise.
     */
    public SearchCard(Room data, Palette theme, a2.a_2 onAction, I.d0_2 query, I.d0_2 results) {
        this.kind = 0;
        this.data = data;
        this.theme = theme;
        this.onAction = onAction;
        this.query = query;
        this.results = results;
    }

    /**
     * Kind 1: query holds the selected mode name, which f compares with "Create", and results
     * holds the invite or name text typed by the user.
     */
    public SearchCard(Palette theme, SocialStore data, a2.a_2 onAction, I.d0_2 query, I.d0_2 results) {
        this.kind = 1;
        this.theme = theme;
        this.data = data;
        this.onAction = onAction;
        this.query = query;
        this.results = results;
    }

    /**
     * Kind 3: note the argument order differs from the other constructors, and onAction here is a
     * state holder rather than an action.
     */
    public SearchCard(SocialStore data, I.d0_2 query, I.d0_2 results, I.d0_2 onAction, Palette theme) {
        this.kind = 3;
        this.data = data;
        this.query = query;
        this.results = results;
        this.onAction = onAction;
        this.theme = theme;
    }

    /**
     * Kind 2: results is a second action, passed together with onAction to the ActionClickHandler
     * built for each friend row.
     */
    public SearchCard(SocialStore data, Palette theme, a2.a_2 onAction, a2.a_2 results, I.d0_2 query) {
        this.kind = 2;
        this.data = data;
        this.theme = theme;
        this.onAction = onAction;
        this.results = results;
        this.query = query;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // Message search inside a room
                    I.p_2 composer = (I.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Skips drawing only when bit 0x10 of changed is set, bit 0x01 is clear, and
                    // composer.B() returns true. For example, changed = 16 gives 16 & 17 = 16, so
                    // the branch calls composer.P(); changed = 17 gives 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        I.d0_2 queryState = this.query;
                        String queryText = (String) queryState.getValue();
                        composer.U(1893703515);
                        Object remembered = composer.K();
                        I.X_2 empty = I.l_2.a;
                        // The StateSetter is built only when composer.K() returns the I.l_2.a
                        // marker, then stored with composer.e0. Later passes reuse the object
                        // returned by K(), so the text field keeps the same callback.
                        if (remembered == empty) {
                            remembered = new StateSetter(queryState, 0);
                            composer.e0(remembered);
                        }
                        a2.c_2 onValueChange = (a2.c_2) remembered;
                        composer.p(false);
                        Room room = (Room) this.data;
                        // The placeholder names the room only when room.serverId is non-null, e.g.
                        // a room named general on a server gives "Search #general"; otherwise it
                        // is plain "Search".
                        AvatarKt.LabeledTextField(null, queryText, onValueChange,
                                room.serverId != null ? "Search #" + room.name : "Search", false, false, 0, null,
                                composer, 390, 240);
                        List messages = (List) ((I.d0_2) this.results).getValue();
                        Palette palette = this.theme;
                        // null and an empty list are kept apart deliberately: null shows the
                        // minimum-length hint, while an empty list shows "No results.". Each case
                        // is wrapped in its own U/p(false) pair with a distinct key.
                        if (messages == null) {
                            composer.U(1893708780);
                            long hintColor = palette.mutedText;
                            long fontSize = d2.a_2.r(14);
                            F.Y_2.b("Type at least 2 letters.", null, hintColor, fontSize, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.p(false);
                        } else if (messages.isEmpty()) {
                            composer.U(1893712127);
                            F.Y_2.b("No results.", null, palette.mutedText, d2.a_2.r(14), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.p(false);
                        } else {
                            composer.U(-1431837632);
                            // Each message becomes a clickable row: a 28-unit avatar, then a
                            // weighted column holding a header row (sender name and timestamp) and
                            // up to the body text.
                            for (Message message : (List<Message>) messages) {
                                U.n_2 modifierCompanion = U.n_2.b;
                                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                float smallSpacing = 8;
                                U.q_2 background = androidx.compose.foundation.a_2.b(
                                        L2.d_2.p(fillWidth, y.e_2.a(smallSpacing)), palette.surface, b0.J_2.a);
                                composer.U(1893719022);
                                a2.a_2 openAction = (a2.a_2) this.onAction;
                                boolean invalid = composer.f(openAction);
                                Object clickHandler = composer.K();
                                // The click handler is rebuilt when composer.f(openAction) reports
                                // true or nothing is stored yet. Otherwise the stored
                                // ForwardingAction is reused, so a changed onAction still gets
                                // picked up.
                                if (invalid || clickHandler == empty) {
                                    clickHandler = new ForwardingAction(openAction, 1);
                                    composer.e0(clickHandler);
                                }
                                a2.a_2 onClick = (a2.a_2) clickHandler;
                                composer.p(false);
                                U.q_2 clickable = androidx.compose.foundation.a_2.e(background, false, null, onClick, 7);
                                float spacing = 10;
                                U.q_2 padding = androidx.compose.foundation.layout.a_2.e(clickable, spacing);
                                t.b_2 horizontalStart = t.j_2.a;
                                t.Y_2 rowPolicy = t.X_2.b(horizontalStart, U.b_2.m, composer, 0);
                                int rowKey = composer.P;
                                I.o0_2 rowLocals = composer.m();
                                U.q_2 rowModifier = U.a_2.d(composer, padding);
                                s0.i_2 nodeFactory = s0.j_2.b;
                                // Opens the row node: after composer.Y(), composer.O chooses
                                // between creating a node with nodeFactory and composer.h0(). The
                                // measure policy, locals and modifier are then applied in that
                                // order through I.d_2.R, the same sequence used for the column and
                                // header below.
                                composer.Y();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.h0();
                                }
                                s0.h_2 setMeasurePolicy = s0.j_2.f;
                                I.d_2.R(composer, setMeasurePolicy, rowPolicy);
                                s0.h_2 setLocals = s0.j_2.e;
                                I.d_2.R(composer, setLocals, rowLocals);
                                s0.h_2 setKey = s0.j_2.g;
                                // The key is written through C.j_2.p only when composer.O is true
                                // or the value from composer.K() differs from rowKey, so an
                                // unchanged key is not written again.
                                if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                                    C.j_2.p(rowKey, composer, rowKey, setKey);
                                }
                                s0.h_2 setModifier = s0.j_2.d;
                                I.d_2.R(composer, setModifier, rowModifier);
                                t.a0_2 rowScope = t.a0_2.a_3;
                                AvatarKt.UserAvatar(message.sender, 28, null, null, composer, 48, 12);
                                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, spacing));
                                U.q_2 columnWeight = rowScope.a(true);
                                t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
                                int columnKey = composer.P;
                                I.o0_2 columnLocals = composer.m();
                                U.q_2 columnModifier = U.a_2.d(composer, columnWeight);
                                composer.Y();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.h0();
                                }
                                I.d_2.R(composer, setMeasurePolicy, columnPolicy);
                                I.d_2.R(composer, setLocals, columnLocals);
                                if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                                    C.j_2.p(columnKey, composer, columnKey, setKey);
                                }
                                I.d_2.R(composer, setModifier, columnModifier);
                                t.Y_2 headerPolicy = t.X_2.b(horizontalStart, U.b_2.n, composer, 48);
                                int headerKey = composer.P;
                                I.o0_2 headerLocals = composer.m();
                                U.q_2 headerModifier = U.a_2.d(composer, modifierCompanion);
                                composer.Y();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.h0();
                                }
                                I.d_2.R(composer, setMeasurePolicy, headerPolicy);
                                I.d_2.R(composer, setLocals, headerLocals);
                                if (composer.O || !b2.j_2.a(composer.K(), headerKey)) {
                                    C.j_2.p(headerKey, composer, headerKey, setKey);
                                }
                                I.d_2.R(composer, setModifier, headerModifier);
                                User sender = message.sender;
                                // A message whose sender is null shows "Deleted" as its name.
                                // UserAvatar is still called with the null sender above.
                                String name = sender != null ? sender.getShownName() : "Deleted";
                                G0.k_2 weight = G0.k_2.h;
                                long sp = d2.a_2.r(14);
                                F.Y_2.b(name, null, palette.textPrimary, sp, null, weight, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                                t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, smallSpacing));
                                String time = AvatarKt.formatTimestamp(message.createdAt);
                                long timeSp = d2.a_2.r(11);
                                F.Y_2.b(time, null, palette.mutedText, timeSp, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 3072, 0, 131058);
                                // This closes the header row. The three composer.p(true) calls
                                // match the three nodes opened by composer.Y() for the row, column
                                // and header, innermost first, so they must stay paired with those
                                // openings.
                                composer.p(true);
                                long bodySp = d2.a_2.r(14);
                                // The body uses textSecondary and the extra integer arguments 2
                                // and 3, unlike the name and time calls, which pass 0 in those
                                // positions.
                                F.Y_2.b(message.text, null, palette.textSecondary, bodySp, null, null, null, 0L, null,
                                        null, 0L, 2, false, 3, 0, null, null, composer, 3072, 3120, 120818);
                                composer.p(true);
                                composer.p(true);
                            }
                            // Closes the group opened by composer.U(-1431837632) before the loop,
                            // keeping each U call balanced with one p(false) in every branch.
                            composer.p(false);
                        }
                    }
                    return M1.y_2.a;
                }
            case 1:
                {
                    // Create or join a server
                    I.p_2 composer = (I.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The two tab names double as mode values: the label, placeholder and
                        // button text all compare modeState against "Create", so renaming a tab
                        // changes that logic.
                        List tabs = N1.n_2.k0(new String[]{"Create", "Join"});
                        I.d0_2 modeState = this.query;
                        String selected = (String) modeState.getValue();
                        composer.U(1740094770);
                        Object remembered = composer.K();
                        I.X_2 empty = I.l_2.a;
                        I.d0_2 inputState = (I.d0_2) this.results;
                        if (remembered == empty) {
                            // The tab selection handler receives both the mode state and the input
                            // state, so selecting a tab can reach the typed text as well as the
                            // mode.
                            remembered = new MessageSelectionHandler(modeState, inputState, 2);
                            composer.e0(remembered);
                        }
                        a2.c_2 onSelect = (a2.c_2) remembered;
                        composer.p(false);
                        navigation.TabBarKt.TabBar(tabs, selected, onSelect, composer, 390);
                        F.Y_2.b(b2.j_2.a((String) modeState.getValue(), "Create")
                                ? "Your space for friends and communities."
                                : "Paste an invite link or code.", null, this.theme.mutedText, d2.a_2.r(14), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // The field label is "Name" in Create mode and "Invite" for any other mode
                        // value.
                        String label = b2.j_2.a((String) modeState.getValue(), "Create") ? "Name" : "Invite";
                        String input = (String) inputState.getValue();
                        composer.U(1740103783);
                        Object inputCallback = composer.K();
                        if (inputCallback == empty) {
                            inputCallback = new StateSetter(inputState, 7);
                            composer.e0(inputCallback);
                        }
                        a2.c_2 onInputChange = (a2.c_2) inputCallback;
                        composer.p(false);
                        boolean creating = b2.j_2.a((String) modeState.getValue(), "Create");
                        SocialStore store = (SocialStore) this.data;
                        String placeholder;
                        if (creating) {
                            User user = store.currentUser();
                            // When currentUser() returns null, the prefix falls back to "My",
                            // giving "My’s server"; otherwise it uses the user's shown name.
                            placeholder = (user != null ? user.getShownName() : "My").concat("\u2019s server");
                        } else {
                            placeholder = "chat.example/app/invite/\u2026";
                        }
                        AvatarKt.LabeledTextField(label, input, onInputChange, placeholder, false, false, 0, null,
                                composer, 384, 240);
                        String buttonLabel = (String) modeState.getValue();
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The submit button is enabled only while j2.m_2.C0 returns false for the
                        // current input text, and the input is read again on each pass.
                        boolean enabled = !j2.m_2.C0((String) inputState.getValue());
                        composer.U(1740109785);
                        boolean storeChanged = composer.h(store);
                        a2.a_2 doneAction = (a2.a_2) this.onAction;
                        // Uses non-short-circuit | so both composer.h(store) and
                        // composer.f(doneAction) are always called. The submit handler is then
                        // rebuilt if either reports true.
                        boolean invalid = storeChanged | composer.f(doneAction);
                        Object submitHandler = composer.K();
                        if (invalid || submitHandler == empty) {
                            submitHandler = new ActionClickHandler(store, doneAction, modeState, inputState);
                            composer.e0(submitHandler);
                        }
                        a2.a_2 onSubmit = (a2.a_2) submitHandler;
                        composer.p(false);
                        // The button shows the mode string itself, so it reads "Create" or "Join",
                        // depending on which tab is selected.
                        AvatarKt.LabelButton(buttonLabel, fillWidth, 0L, enabled, onSubmit, composer, 48, 4);
                    }
                    return M1.y_2.a;
                }
            case 2:
                {
                    // Accepted friends, filtered by name, at most 40 shown
                    I.p_2 composer = (I.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        I.d0_2 searchState = this.query;
                        String search = (String) searchState.getValue();
                        composer.U(-1457776791);
                        Object remembered = composer.K();
                        I.X_2 empty = I.l_2.a;
                        if (remembered == empty) {
                            remembered = new StateSetter(searchState, 8);
                            composer.e0(remembered);
                        }
                        a2.c_2 onValueChange = (a2.c_2) remembered;
                        composer.p(false);
                        AvatarKt.LabeledTextField(null, search, onValueChange, "Search", false, false, 0, null,
                                composer, 3462, 240);
                        SocialStore store = (SocialStore) this.data;
                        Iterable friends = store.getFriends();
                        ArrayList matches = new ArrayList<>();
                        for (Object item : friends) {
                            Friend friend = (Friend) item;
                            // Only friends whose state equals "accepted" are considered. A friend
                            // whose state is anything else is never listed, whatever the search
                            // text.
                            if (b2.j_2.a(friend.state, "accepted")) {
                                // When j2.m_2.C0 returns true for the search text, every accepted
                                // friend matches. Otherwise a friend stays only if j2.m_2.u0,
                                // called with true, accepts either the shown name or the username.
                                if (!j2.m_2.C0((String) searchState.getValue())) {
                                    User user = friend.user;
                                    if (!j2.m_2.u0(user.getShownName(), (String) searchState.getValue(), true)
                                            && !j2.m_2.u0(user.username, (String) searchState.getValue(), true)) {
                                        continue;
                                    }
                                }
                                matches.add(item);
                            }
                        }
                        composer.U(-1457770220);
                        boolean noMatches = matches.isEmpty();
                        Palette palette = this.theme;
                        // The empty message sits inside its own U/p(false) pair, which runs
                        // whether or not the text is drawn.
                        if (noMatches) {
                            F.Y_2.b("No friends match.", null, palette.mutedText, d2.a_2.r(14), null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.p(false);
                        // Rows come from the list returned by N1.m_2.F0(40, matches), so "No
                        // friends match." is shown only when matches itself is empty.
                        for (Friend friend : (List<Friend>) N1.m_2.F0(40, matches)) {
                            composer.U(-1457765127);
                            // Each row's handler is rebuilt when the store, the friend, onAction
                            // or results reports a change. Every check uses | so all four calls
                            // run on every pass.
                            boolean invalid = composer.h(store) | composer.h(friend);
                            a2.a_2 openAction = (a2.a_2) this.onAction;
                            boolean invalidAction = invalid | composer.f(openAction);
                            a2.a_2 dismissAction = (a2.a_2) this.results;
                            boolean invalidAll = invalidAction | composer.f(dismissAction);
                            Object clickHandler = composer.K();
                            if (invalidAll || clickHandler == empty) {
                                ActionClickHandler handler = new ActionClickHandler(store, friend, openAction,
                                        dismissAction, 2);
                                composer.e0(handler);
                                clickHandler = handler;
                            }
                            a2.a_2 onClick = (a2.a_2) clickHandler;
                            composer.p(false);
                            AvatarKt.ActionRow(false, onClick, null,
                                    Q.f_2.b(1202029835, new FriendsContent(friend, store, palette, 2), composer),
                                    composer, 3078);
                        }
                    }
                    return M1.y_2.a;
                }
            default:
                {
                    // Main layout: side-by-side panes when wide, otherwise one pane at a time
                    t.r_2 boxScope = (t.r_2) receiver;
                    I.p_2 composer = (I.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When bits 0x06 of changed are clear, it adds 4 if composer.f(boxScope) is
                    // true and 2 otherwise, then skips only if the result masked with 0x13 equals
                    // 18 and composer.B() is true. Example: changed = 16 with f false gives 18, so
                    // it may skip; with f true it gives 20, masked to 16, so it draws.
                    if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.P();
                    } else {
                        long constraints = boxScope.b;
                        boolean boundedWidth = N0.a_2.d(constraints);
                        float unbounded = Float.POSITIVE_INFINITY;
                        N0.b_2 density = boxScope.a;
                        float maxWidth;
                        // An unbounded width becomes positive infinity rather than a number, so
                        // the comparisons below treat it as wider than any threshold.
                        if (boundedWidth) {
                            maxWidth = density.d0(N0.a_2.h(constraints));
                        } else {
                            maxWidth = Float.POSITIVE_INFINITY;
                        }
                        boolean wide;
                        // At 720 or more the layout is wide: for example, 719 gives one pane at a
                        // time and 720 gives panes side by side.
                        if (Float.compare(maxWidth, 720) >= 0) {
                            wide = true;
                        } else {
                            wide = false;
                        }
                        boolean membersEnabled = (Boolean) this.query.getValue();
                        SocialStore store = (SocialStore) this.data;
                        // The member list needs the toggle on, a width of at least 1080, and both
                        // a current server and a current room. For example, 900 is wide but shows
                        // no members, while 1200 with a server and a room shows them.
                        boolean showMembers = membersEnabled
                                && Float.compare(N0.a_2.d(constraints) ? density.d0(N0.a_2.h(constraints)) : unbounded,
                                        1080) >= 0
                                && store.currentServer() != null && store.currentRoom() != null;
                        composer.U(55551548);
                        boolean storeChanged = composer.h(store);
                        Object remembered = composer.K();
                        I.X_2 empty = I.l_2.a;
                        I.d0_2 roomOpenState = (I.d0_2) this.results;
                        // The channel-selected callback depends on the store, so it is rebuilt
                        // when composer.h(store) reports a change. The callbacks built only on the
                        // marker keep their first instance.
                        if (storeChanged || remembered == empty) {
                            remembered = new MemberActionCallback(store, roomOpenState, 0);
                            composer.e0(remembered);
                        }
                        a2.c_2 onChannelSelected = (a2.c_2) remembered;
                        composer.p(false);
                        I.d0_2 membersState = this.query;
                        I.d0_2 dialogState = (I.d0_2) this.onAction;
                        // The room panel is built once per pass and shared by both layouts. It
                        // receives the wide flag and measured width, plus the room-open, members
                        // and dialog states.
                        Q.a_2 panel = Q.f_2.b(-1638052899,
                                new RoomPanel(store, wide, maxWidth, roomOpenState, membersState, dialogState), composer);
                        t.a0_2 rowScope = t.a0_2.a_3;
                        U.h_2 top = U.b_2.m;
                        // Wide mode puts the rail, a 248-wide sidebar, the weighted room panel and
                        // the optional 232-wide member list in one full-size row. No back handling
                        // is installed here.
                        if (wide) {
                            composer.U(1723002787);
                            U.n_2 modifierCompanion = U.n_2.b;
                            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
                            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, top, composer, 0);
                            int rowKey = composer.P;
                            I.o0_2 rowLocals = composer.m();
                            U.q_2 rowModifier = U.a_2.d(composer, fillSize);
                            s0.i_2 nodeFactory = s0.j_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            I.d_2.R(composer, s0.j_2.f, rowPolicy);
                            I.d_2.R(composer, s0.j_2.e, rowLocals);
                            s0.h_2 setKey = s0.j_2.g;
                            if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                                C.j_2.p(rowKey, composer, rowKey, setKey);
                            }
                            I.d_2.R(composer, s0.j_2.d, rowModifier);
                            composer.U(2010373671);
                            Object railCallback = composer.K();
                            if (railCallback == empty) {
                                // Each call site gets its own FlagSetterAction or StateSetter,
                                // with a distinct integer and its own U group, even when two of
                                // them wrap the same dialogState.
                                railCallback = new FlagSetterAction(dialogState, 17);
                                composer.e0(railCallback);
                            }
                            a2.a_2 onRailAction = (a2.a_2) railCallback;
                            composer.p(false);
                            NavigationPanes.ServerRail(store, onRailAction, composer, 48);
                            U.q_2 sidebarModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 248);
                            composer.U(2010376480);
                            Object sidebarCallback = composer.K();
                            if (sidebarCallback == empty) {
                                sidebarCallback = new StateSetter(dialogState, 14);
                                composer.e0(sidebarCallback);
                            }
                            a2.c_2 onSidebarEvent = (a2.c_2) sidebarCallback;
                            composer.p(false);
                            NavigationPanes.ChannelSidebar(store, sidebarModifier, onChannelSelected, onSidebarEvent,
                                    null, composer, 3120, 16);
                            U.q_2 contentWeight = rowScope.a(true);
                            FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
                            // The panel takes the row's weight combined with full height, so it
                            // fills whatever width the rail, sidebar and member list leave.
                            panel.f(contentWeight.d(fillHeight), composer, 48);
                            composer.U(2010379492);
                            if (showMembers) {
                                U.q_2 membersModifier = androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.c_2.k(modifierCompanion, 232).d(fillHeight),
                                        b0.t_2.b(this.theme.background, 0.5F), b0.J_2.a);
                                composer.U(2010383119);
                                Object membersCallback = composer.K();
                                if (membersCallback == empty) {
                                    membersCallback = new StateSetter(dialogState, 15);
                                    composer.e0(membersCallback);
                                }
                                a2.c_2 onMemberEvent = (a2.c_2) membersCallback;
                                composer.p(false);
                                NavigationPanes.MemberList(store, membersModifier, onMemberEvent, composer, 384);
                            }
                            // The first p(false) closes the members group opened by U(2010379492),
                            // p(true) closes the row node, and the last p(false) closes the
                            // wide-mode group U(1723002787).
                            composer.p(false);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.U(1723433222);
                            UrlLauncher launcher = UrlLauncher.INSTANCE;
                            // In narrow mode, roomOpenState decides which single pane fills the
                            // screen.
                            boolean roomOpen = (Boolean) roomOpenState.getValue();
                            composer.U(55595655);
                            Object backCallback = composer.K();
                            if (backCallback == empty) {
                                backCallback = new FlagSetterAction(roomOpenState, 18);
                                composer.e0(backCallback);
                            }
                            a2.a_2 onBack = (a2.a_2) backCallback;
                            composer.p(false);
                            // The back handler is enabled only while a room is open, and its
                            // FlagSetterAction acts on roomOpenState.
                            launcher.BackHandler(roomOpen, onBack, composer, 48);
                            if ((Boolean) roomOpenState.getValue()) {
                                composer.U(1723513171);
                                // With a room open, only the panel is drawn at full size, with no
                                // rail or sidebar.
                                panel.f(androidx.compose.foundation.layout.c_2.c, composer, 54);
                                composer.p(false);
                            } else {
                                composer.U(1723584750);
                                FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
                                t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, top, composer, 0);
                                int rowKey = composer.P;
                                I.o0_2 rowLocals = composer.m();
                                U.q_2 rowModifier = U.a_2.d(composer, fillSize);
                                s0.i_2 nodeFactory = s0.j_2.b;
                                composer.Y();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.h0();
                                }
                                I.d_2.R(composer, s0.j_2.f, rowPolicy);
                                I.d_2.R(composer, s0.j_2.e, rowLocals);
                                s0.h_2 setKey = s0.j_2.g;
                                if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                                    C.j_2.p(rowKey, composer, rowKey, setKey);
                                }
                                I.d_2.R(composer, s0.j_2.d, rowModifier);
                                composer.U(2010392871);
                                Object railCallback = composer.K();
                                if (railCallback == empty) {
                                    railCallback = new FlagSetterAction(dialogState, 19);
                                    composer.e0(railCallback);
                                }
                                a2.a_2 onRailAction = (a2.a_2) railCallback;
                                composer.p(false);
                                NavigationPanes.ServerRail(store, onRailAction, composer, 48);
                                // Without an open room, the sidebar takes the remaining width
                                // through the row weight instead of a fixed 248. It also gets an
                                // onOpenRoom action that acts on roomOpenState, which the wide
                                // layout passes as null.
                                U.q_2 sidebarModifier = rowScope.a(true);
                                composer.U(2010395712);
                                Object sidebarCallback = composer.K();
                                if (sidebarCallback == empty) {
                                    sidebarCallback = new StateSetter(dialogState, 16);
                                    composer.e0(sidebarCallback);
                                }
                                a2.c_2 onSidebarEvent = (a2.c_2) sidebarCallback;
                                Object openRoomCallback = C.j_2.e(composer, false, 2010396613);
                                if (openRoomCallback == empty) {
                                    openRoomCallback = new FlagSetterAction(roomOpenState, 20);
                                    composer.e0(openRoomCallback);
                                }
                                a2.a_2 onOpenRoom = (a2.a_2) openRoomCallback;
                                composer.p(false);
                                NavigationPanes.ChannelSidebar(store, sidebarModifier, onChannelSelected,
                                        onSidebarEvent, onOpenRoom, composer, 27648, 0);
                                composer.p(true);
                                composer.p(false);
                            }
                            // Closes the narrow-mode group opened by composer.U(1723433222),
                            // matching the wide branch's closing p(false).
                            composer.p(false);
                        }
                    }
                    return M1.y_2.a;
                }
        }
    }
}
