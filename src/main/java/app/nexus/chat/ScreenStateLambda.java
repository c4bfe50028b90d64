/*
 * Four-way dispatch to composables, each given owner, payload and I.d_2.U(flags | 1). For variants
 * 0 to 2, owner is a SocialStore and payload the item shown; any other variant treats owner as a
 * Palette and payload as content for StatusColors.AppTheme.
 */
package app.nexus.chat;

import app.nexus.Attachment;
import app.nexus.Room;
import app.nexus.Server;

public final class ScreenStateLambda implements a2.e_2 {
    public final Object payload;

    public final int flags;

    public final int variant;

    /**
     * A SocialStore for variants 0 to 2 but a Palette in the default branch; a mismatch fails the
     * cast at call time.
     */
    public final Object owner;

    public ScreenStateLambda(int flags, int variant, Object owner, Object payload) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        I.p_2 composer = (I.p_2) p0;
        switch (this.variant) {
            case 0: {
                int changed = I.d_2.U(flags | 1);
                ChatComposablesKt.showAttachment((SocialStore) owner, (Attachment) payload, composer, changed);
                return M1.y_2.a;
            }
            case 1: {
                int changed = I.d_2.U(flags | 1);
                ChatComposablesKt.showRoomIntro((SocialStore) owner, (Room) payload, composer, changed);
                return M1.y_2.a;
            }
            case 2: {
                int changed = I.d_2.U(flags | 1);
                screens.ServerScreens.showServerBanner((SocialStore) owner, (Server) payload, composer, changed);
                return M1.y_2.a;
            }
            // Every variant above 2 ends here.
            default: {
                int changed = I.d_2.U(flags | 1);
                Q.a_2 content = (Q.a_2) payload;
                StatusColors.AppTheme((Palette) owner, content, composer, changed);
                return M1.y_2.a;
            }
        }
    }
}
