/*
 * Fills a LazyColumn scope in one of two ways, picked by which constructor ran. Variant 0 adds one
 * item per room, with a D.v_2 built from ModuleInitializer(7) and content from a
 * FriendRequestItem. Variant 1 adds, for each role group, a header item and one item per member,
 * and then an offline header and items when that list is non-empty. $server and $this_items hold
 * different types for each variant, so each branch casts them the way its constructor stored them.
 */
package app.nexus.chat;

import app.nexus.Role;
import app.nexus.Server;
import app.serialization.ModuleInitializer;

import java.util.Iterator;
import java.util.List;

public final class RoomListBuilder implements a2.c_2 {
    public final a2.c_2 $callback;
    public final SocialStore $viewModel;
    public final int variant;
    public final List $rooms;
    public final Object $server;
    public final Object $this_items;

    public RoomListBuilder(List list, a2.c_2 callback, SocialStore nexusViewModel, a2.c_2 onItem, Palette chatColors) {
        this.variant = 0;
        this.$rooms = list;
        this.$callback = callback;
        this.$viewModel = nexusViewModel;
        // onItem is kept in $this_items and the Palette in $server; variant 0 casts them back.
        this.$this_items = onItem;
        this.$server = chatColors;
    }

    @Override // a2.c_2
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                u.g gVar = (u.g) obj;
                b2.j_2.e(gVar, "$this$LazyColumn");
                ModuleInitializer keySelector = new ModuleInitializer(7);
                List list = this.$rooms;
                gVar.b(list.size(), new D.v_2(keySelector, 18, list), new ItemAccessor(0, list), new Q.a_2(-632812321, new FriendRequestItem(list, this.$callback, this.$viewModel, (a2.c_2) this.$this_items, (Palette) this.$server), true));
                return M1.y_2.a;
            default:
                u.g gVar2 = (u.g) obj;
                b2.j_2.e(gVar2, "$this$LazyColumn");
                Server server = (Server) this.$server;
                Iterator it = this.$rooms.iterator();
                while (it.hasNext()) {
                    // Each element is an M1.i_2 whose d holds a Role or null and whose e holds
                    // that group's member list.
                    M1.i_2 group = (M1.i_2) it.next();
                    Role role = (Role) group.d;
                    List members = (List) group.e;
                    String str = role != null ? role.id : null;
                    // A null role, or a role without an id, gives the header id ronline; a role id
                    // of mods gives rmods.
                    if (str == null) {
                        str = "online";
                    }
                    u.g.a(gVar2, "r".concat(str), new Q.a_2(-554086530, new ListItemContent(role, 2, members), true), 2);
                    ModuleInitializer memberKeySelector = new ModuleInitializer(8);
                    // Members use RoomList variant 0 and offline users use variant 1, each with
                    // its own ModuleInitializer selector.
                    gVar2.b(members.size(), new D.v_2(memberKeySelector, 19, members), new ItemAccessor(1, members), new Q.a_2(-632812321, new RoomList(members, this.$viewModel, server, this.$callback, 0), true));
                }
                List offline = (List) this.$this_items;
                // An empty offline list adds neither the offline header nor any items.
                if (!offline.isEmpty()) {
                    u.g.a(gVar2, "offline", new Q.a_2(1880323867, new ListSectionItem(1, offline), true), 2);
                    ModuleInitializer offlineKeySelector = new ModuleInitializer(9);
                    gVar2.b(offline.size(), new D.v_2(offlineKeySelector, 20, offline), new ItemAccessor(2, offline), new Q.a_2(-632812321, new RoomList(offline, this.$viewModel, server, this.$callback, 1), true));
                }
                return M1.y_2.a;
        }
    }

    public RoomListBuilder(List list, List offline, SocialStore nexusViewModel, Server server, a2.c_2 callback) {
        this.variant = 1;
        this.$rooms = list;
        this.$this_items = offline;
        this.$viewModel = nexusViewModel;
        this.$server = server;
        this.$callback = callback;
    }
}
