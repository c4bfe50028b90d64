/*
 * Draws one entry of a lazy server list. The index picks the server; selected compares the store's
 * selectedServerId with server.id, and hasUnread is true when server.unread is above zero. The
 * click handler, a K2.k_2 over the store and the server, is remembered and rebuilt only when
 * either of them changes. a.a_2.n then receives these values and a ServerHeaderItem.
 */
package app.nexus.chat;

import app.nexus.Server;

import java.util.List;

public final class ServerItemContent extends b2.k_2 implements a2.g {
    public final Palette $theme;
    public final List<Server> $servers;
    public final SocialStore $viewModel;

    public ServerItemContent(List list, SocialStore nexusViewModel, Palette chatColors) {
        super(4);
        this.$servers = list;
        this.$viewModel = nexusViewModel;
        this.$theme = chatColors;
    }

    @Override // a2.g
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((u.c_2) obj, ((Number) obj2).intValue(), (I.p_2) obj3, ((Number) obj4).intValue());
        return M1.y_2.a;
    }

    public final void invoke(u.c_2 scope, int index, I.p_2 composer, int changed) {
        int dirty;
        // The 6 bits go with scope and the 48 bits with index; each unset group is filled from
        // composer.f or composer.d, giving 4 or 2 and 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Masking with 147 must give 146 to skip: changed 128 with both checks false gives 146,
        // and composer.B() then decides.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
            return;
        }
        // index must be within $servers, or get throws IndexOutOfBoundsException.
        Server server = this.$servers.get(index);
        composer.U(-370534909);
        SocialStore nexusViewModel = this.$viewModel;
        boolean selected = b2.j_2.a(nexusViewModel.selectedServerId.getValue(), server.id);
        boolean hasUnread = server.unread > 0;
        composer.U(-981781530);
        boolean inputsChanged = composer.h(nexusViewModel) | composer.h(server);
        Object onClick = composer.K();
        if (inputsChanged || onClick == I.l_2.a) {
            onClick = new K2.k_2(nexusViewModel, server);
            composer.e0(onClick);
        }
        composer.p(false);
        a.a_2.n(selected, hasUnread, (a2.a_2) onClick, Q.f_2.b(456895329, new ServerHeaderItem(selected, server, this.$theme), composer), composer, 3072);
        composer.p(false);
    }
}
