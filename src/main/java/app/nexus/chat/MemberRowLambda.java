/*
 * Keeps a SocialStore, a Server, a Member, content, an enabled flag, flags and tag. h passes them
 * to a_2.j together with the composer it is given and a changed value built from flags.
 */
package app.nexus.chat;

import a.a_2;
import app.nexus.Member;
import app.nexus.Server;

/**
 * Restart lambda that recomposes a.a_2.j (a member row) with its captured arguments.
 */
public final class MemberRowLambda implements a2.e_2 {
    public final SocialStore state;
    public final Server server;
    public final Member member;
    public final a2.c_2 content;
    public final boolean enabled;
    public final int flags;
    public final int tag;

    public MemberRowLambda(SocialStore state, Server server, Member member, a2.c_2 content, boolean enabled, int flags, int tag) {
        this.state = state;
        this.server = server;
        this.member = member;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // flags | 1 sets the low bit, so flags 2 becomes 3 before I.d_2.U; tag is passed last and
        // unchanged.
        int changed = I.d_2.U(flags | 1);
        Server server = this.server;
        boolean enabled = this.enabled;
        int tag = this.tag;
        a_2.j(state, server, member, content, enabled, composer, changed, tag);
        return M1.y_2.a;
    }
}
