package K2;

import app.nexus.Server;
import app.nexus.chat.SocialStore;

/** A server's button on the rail (ServerItemContent): the server opens, with no channel picked yet. */
public final class k_2 implements a2.a_2 {
    public final SocialStore store;
    public final Server server;

    public k_2(SocialStore store, Server server) {
        this.store = store;
        this.server = server;
    }

    @Override
    public final Object a() {
        store.selectedServerId.setValue(server.id);
        store.select(null);
        return M1.y_2.a;
    }
}
