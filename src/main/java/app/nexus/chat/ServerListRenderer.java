/*
 * Fills a list receiver used as LazyColumn content with items, using one of two layouts chosen by
 * the constructor. The form taking a message list and a room lays out that room's messages plus an
 * optional header. The form taking a Server lays out that server's rooms grouped by category, or,
 * when the server is null, the home list of friends, a section item and sorted conversations.
 * source, target and extra hold different types in each mode, and invoke casts them to match, so
 * each field must be set through the matching constructor.
 */
package app.nexus.chat;

import app.nexus.Bootstrap;
import app.nexus.Category;
import app.nexus.Room;
import app.nexus.Server;
import app.serialization.ModuleInitializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListRenderer implements Function1 {

    // 0 renders a room's messages, 1 renders a server's rooms or the home list.
    public final int mode;

    /**
     * Holds the message list in mode 0 and a Server, possibly null, in mode 1.
     */
    public final Object source;

    public final SocialStore store;

    /**
     * Holds the Room in mode 0 and the Function0 passed to FriendsContent in mode 1.
     */
    public final Object target;

    /**
     * Passed to the row content in both modes: MessageGroupItem in mode 0 and RoomList in mode 1.
     */
    public final Function1 primaryCallback;

    /**
     * Used as MessageGroupItem's second callback in mode 0 and as the home section item's callback
     * in mode 1.
     */
    public final Function1 secondaryCallback;

    /**
     * Holds a third callback in mode 0 and a Palette in mode 1.
     */
    public final Object extra;

    public ServerListRenderer(N1.D_2 messageList, SocialStore socialStore, Room room, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3) {
        this.mode = 0;
        this.source = messageList;
        this.store = socialStore;
        this.target = room;
        this.primaryCallback = valueCallback;
        this.secondaryCallback = valueCallback2;
        this.extra = valueCallback3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                u.g lazyListScope = (u.g) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Q1.b_2 keySelector = new Q1.b_2(5);
                N1.D_2 messageList = (N1.D_2) this.source;
                // Adds one item per entry counted by messageList.a(); keys and content types are
                // looked up by index in that same list.
                int count = messageList.a();
                D.v_2 itemKey = new D.v_2(keySelector, 17, messageList);
                ItemAccessor contentType = new ItemAccessor(22, messageList);
                Room room = (Room) this.target;
                SocialStore socialStore = this.store;
                Function1 extraCallback = (Function1) this.extra;
                MessageGroupItem rowContent = new MessageGroupItem(messageList, messageList, socialStore, room, this.primaryCallback::invoke, this.secondaryCallback::invoke, extraCallback::invoke);
                lazyListScope.b(count, itemKey, contentType, new Q.a_2(-1091073711, rowContent, true));
                // Once the start of the room's history is reached (no older messages), a header item
                // is shown at the top.
                if (!Intrinsics.areEqual(socialStore.hasMoreByRoom.get(room.id), Boolean.TRUE)) {
                    // A missing entry in hasMoreByRoom counts the same as false, so the header is
                    // added whenever the store does not report more history. It always uses the
                    // fixed key "start".
                    ListItemContent historyHeader = new ListItemContent(socialStore, 1, room);
                    u.g.a(lazyListScope, "start", new Q.a_2(-1699153227, historyHeader, true), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                u.g lazyListScope = (u.g) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Server server = (Server) this.source;
                SocialStore socialStore = this.store;
                Function1 valueCallback = this.primaryCallback;
                // A null server selects the home list in the else branch.
                if (server != null) {
                    for (Pair group : (ArrayList<Pair>) server.groupChannels()) {
                        Category category4 = (Category) group.getFirst();
                        List list = (List) group.getSecond();
                        // Rooms grouped under a null category get no header item. A header key is
                        // "c" followed by the category id, so category 42 is keyed "c42".
                        if (category4 != null) {
                            String sectionKey = "c" + category4.id;
                            ListSectionItem sectionItem = new ListSectionItem(2, category4);
                            u.g.a(lazyListScope, sectionKey, new Q.a_2(-793603524, sectionItem, true), 2);
                        }
                        ModuleInitializer keySelector = new ModuleInitializer(11);
                        int size = list.size();
                        D.v_2 itemKey = new D.v_2(keySelector, 22, list);
                        ItemAccessor contentType = new ItemAccessor(4, list);
                        // Each group's rooms become one block of items, keyed and typed by index
                        // into that group's own list.
                        RoomList roomList = new RoomList(list, socialStore, server, valueCallback::invoke, 2);
                        lazyListScope.b(size, itemKey, contentType, new Q.a_2(-632812321, roomList, true));
                    }
                } else {
                    Palette palette2 = (Palette) this.extra;
                    Function0 function0 = (Function0) this.target;
                    FriendsContent friendsContent = new FriendsContent(socialStore, function0, palette2, 3);
                    Q.a_2 friendsItem = new Q.a_2(-463668444, friendsContent, true);
                    List list2 = null;
                    // The friends item and the section item are both added with a null key
                    // argument.
                    u.g.a(lazyListScope, null, friendsItem, 3);
                    Function1 valueCallback4 = this.secondaryCallback;
                    ListSectionItem sectionItem = new ListSectionItem(3, valueCallback4);
                    u.g.a(lazyListScope, null, new Q.a_2(-371810213, sectionItem, true), 3);
                    // Without bootstrap data the conversation list is empty, which leaves only the
                    // friends item and the section item.
                    Bootstrap bootstrap = socialStore.getBootstrap();
                    if (bootstrap != null) {
                        list2 = bootstrap.conversations;
                    }
                    // Conversations are sorted into a new list with ChatOrderComparator(6) before
                    // the count, keys and rows are built from it, so all three use the same order.
                    List listE0 = CollectionsKt.sortedWith(list2 == null ? EmptyList.INSTANCE : list2, new ChatOrderComparator(6));
                    ModuleInitializer keySelector = new ModuleInitializer(12);
                    int size = listE0.size();
                    D.v_2 itemKey = new D.v_2(keySelector, 23, listE0);
                    ItemAccessor contentType = new ItemAccessor(5, listE0);
                    RoomList roomList = new RoomList(listE0, socialStore, valueCallback::invoke, palette2);
                    lazyListScope.b(size, itemKey, contentType, new Q.a_2(-632812321, roomList, true));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ServerListRenderer(Server server, SocialStore socialStore, Function1 valueCallback, Function0 function0, Palette palette, Function1 valueCallback2) {
        this.mode = 1;
        this.source = server;
        this.store = socialStore;
        this.primaryCallback = valueCallback;
        this.target = function0;
        this.extra = palette;
        this.secondaryCallback = valueCallback2;
    }
}
