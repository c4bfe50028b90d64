/*
 * h casts its first argument to I.p_2 and calls NavigationPanes.ChannelSidebar with palette,
 * modifier, leading, trailing and onClick, then the composer, a changed value derived from flags,
 * and tag; it returns M1.y_2.a.
 */
package app.nexus.chat;

import navigation.NavigationPanes;

/**
 * Restart lambda that recomposes NavigationPanes.ChannelSidebar with the captured arguments, which hold a
 * SocialStore under the name palette.
 */
public final class ListRowLambda implements a2.e_2 {
    public final SocialStore palette;
    public final U.q_2 modifier;
    public final a2.c_2 leading;
    public final a2.c_2 trailing;
    public final a2.a_2 onClick;
    public final int flags;
    public final int tag;

    public ListRowLambda(SocialStore palette, U.q_2 modifier, a2.c_2 leading, a2.c_2 trailing, a2.a_2 onClick, int flags, int tag) {
        this.palette = palette;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object h(Object a, Object b) {
        // A null or non-Integer b makes the check below throw before any call is made.
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // Setting the low bit means flags 4 is passed to I.d_2.U as 5; tag goes through unchanged.
        int changed = I.d_2.U(flags | 1);
        a2.a_2 onClick = this.onClick;
        int tag = this.tag;
        NavigationPanes.ChannelSidebar(palette, modifier, leading, trailing, onClick, composer, changed, tag);
        return M1.y_2.a;
    }
}
