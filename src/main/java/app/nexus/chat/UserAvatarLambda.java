/*
 * Captures every argument of AvatarKt.UserAvatar and replays the call when h runs. The changed
 * value gets its lowest bit set through I.d_2.U, and mask is passed unchanged.
 */
package app.nexus.chat;

import app.nexus.User;

/** Restart lambda for the user avatar composable. */
public final class UserAvatarLambda implements a2.e_2 {
    public final int changed;
    public final float size;
    /**
     * This value goes in UserAvatar's third slot, which MemberSideRow fills with statusOf(user),
     * or with null when offline.
     */
    public final String label;
    public final int mask;
    public final U.q_2 modifier;
    public final User user;

    public UserAvatarLambda(User user, float size, String label, U.q_2 modifier, int changed, int mask) {
        this.user = user;
        this.size = size;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changedObject).intValue();
        AvatarKt.UserAvatar(
            this.user,
            this.size,
            this.label,
            this.modifier,
            composer,
            I.d_2.U(this.changed | 1),
            this.mask
        );

        return M1.y_2.a;
    }
}
