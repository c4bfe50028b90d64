/*
 * Renders one context-menu cell per instance: index selects either a text label drawn with F.Y_2.b
 * or an icon drawn with AvatarKt.TintedIcon from an IconCache.icon name and path. Eighteen shared
 * constants cover indices 0 to 17. Index 17 and every index outside 0 to 16 reach the default
 * log-out icon. Each case runs the same skip test on the second argument before drawing and
 * returns M1.y_2.a.
 */
package app.nexus.chat;

// Each index renders one label or icon of the message context menu.
public final class MenuAction implements a2.e_2 {
    /**
     * Constant order does not track meaning: PROFILE_ICON is index 1, right after REPLY_ACTION,
     * while PROFILE_ACTION is 11. Find a constant's case by its number, not by where it sits in
     * this list.
     */
    public static final MenuAction REPLY_ACTION = new MenuAction(0);
    public static final MenuAction PROFILE_ICON = new MenuAction(1);
    public static final MenuAction DELETE_ACTION = new MenuAction(2);
    public static final MenuAction DELETE_ICON = new MenuAction(3);
    public static final MenuAction REPLY_ICON = new MenuAction(4);
    public static final MenuAction REACT_ACTION = new MenuAction(5);
    public static final MenuAction SMILE_ICON = new MenuAction(6);
    public static final MenuAction COPY_ACTION = new MenuAction(7);
    public static final MenuAction COPY_ICON = new MenuAction(8);
    public static final MenuAction EDIT_ACTION = new MenuAction(9);
    public static final MenuAction EDIT_ICON = new MenuAction(10);
    public static final MenuAction PROFILE_ACTION = new MenuAction(11);
    public static final MenuAction INVITE_ACTION = new MenuAction(12);
    public static final MenuAction INVITE_ICON = new MenuAction(13);
    public static final MenuAction COPY_ID_ACTION = new MenuAction(14);
    public static final MenuAction COPY_ID_ICON = new MenuAction(15);
    public static final MenuAction LEAVE_ACTION = new MenuAction(16);
    public static final MenuAction LOGOUT_ICON = new MenuAction(17);
    /**
     * Set once in the constructor. Any value outside 0 to 16 reaches the default case, so new
     * MenuAction(99) draws the same log-out icon as LOGOUT_ICON.
     */
    public final int index;

    public MenuAction(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj has to be an I.p_2 and obj2 a Number; any other type fails at these casts with
        // ClassCastException.
        I.p_2 composer = (I.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (index) {
            case 0:
                // This is the skip test every case shares: P() runs and nothing is drawn only when
                // intValue & 3 equals 2 and B() returns true. For intValue 2 the result depends on
                // B(). For 3, 3 & 3 = 3, so the cell is always drawn.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Plain labels pass only the text, with 6, 0 and 131070 as the trailing
                    // integers. The red labels in cases 2 and 16 also pass
                    // StatusColors.DANGER_COLOR as the third argument, and use 390 and 131066
                    // instead.
                    F.Y_2.b("Reply", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 1:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Plain icons pass 0L as the tint and 0 and 14 as the trailing integers. The
                    // red icons in case 3 and the default case pass DANGER_COLOR with 384 and 10.
                    AvatarKt.TintedIcon(IconCache.icon("circle-user", "M2.0 12.0a10.0 10.0 0 1 0 20.0 0a10.0 10.0 0 1 0 -20.0 0 M9.0 10.0a3.0 3.0 0 1 0 6.0 0a3.0 3.0 0 1 0 -6.0 0 M7 20.662V19a2 2 0 0 1 2-2h6a2 2 0 0 1 2 2v1.662"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 2:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is one of two danger-colored labels; the other is Leave in case 16.
                    F.Y_2.b("Delete", null, StatusColors.DANGER_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return M1.y_2.a;
            case 3:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("trash-2", "M3 6h18 M19 6v14c0 1-1 2-2 2H7c-1 0-2-1-2-2V6 M8 6V4c0-1 1-2 2-2h4c1 0 2 1 2 2v2 M10 11L10 17 M14 11L14 17"), 0.0f, StatusColors.DANGER_COLOR, null, composer, 384, 10);
                }
                return M1.y_2.a;
            case 4:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("reply", "M9 17L4 12L9 7 M20 18v-2a4 4 0 0 0-4-4H4"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 5:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("React", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 6:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("smile", "M2.0 12.0a10.0 10.0 0 1 0 20.0 0a10.0 10.0 0 1 0 -20.0 0 M8 14s1.5 2 4 2 4-2 4-2 M9 9L9.01 9 M15 9L15.01 9"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 7:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 8:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Cases 8 and 15 pass the same icon name and path string, so Copy and Copy ID
                    // receive identical icon arguments.
                    AvatarKt.TintedIcon(IconCache.icon("copy", "M10.0 8.0h10.0a2.0 2.0 0 0 1 2.0 2.0v10.0a2.0 2.0 0 0 1 -2.0 2.0h-10.0a2.0 2.0 0 0 1 -2.0 -2.0v-10.0a2.0 2.0 0 0 1 2.0 -2.0z M4 16c-1.1 0-2-.9-2-2V4c0-1.1.9-2 2-2h10c1.1 0 2 .9 2 2"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 9:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 10:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("pencil", "M21.174 6.812a1 1 0 0 0-3.986-3.987L3.842 16.174a2 2 0 0 0-.5.83l-1.321 4.352a.5.5 0 0 0 .623.622l4.353-1.32a2 2 0 0 0 .83-.497z M15 5l4 4"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 11:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 12:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Invite at 12 sits next to its icon at 13, and Copy ID at 14 next to its icon
                    // at 15, unlike the profile pair split across 1 and 11.
                    F.Y_2.b("Invite", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 13:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("user-plus", "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2 M5.0 7.0a4.0 4.0 0 1 0 8.0 0a4.0 4.0 0 1 0 -8.0 0 M19 8L19 14 M22 11L16 11"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 14:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("Copy ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return M1.y_2.a;
            case 15:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("copy", "M10.0 8.0h10.0a2.0 2.0 0 0 1 2.0 2.0v10.0a2.0 2.0 0 0 1 -2.0 2.0h-10.0a2.0 2.0 0 0 1 -2.0 -2.0v-10.0a2.0 2.0 0 0 1 2.0 -2.0z M4 16c-1.1 0-2-.9-2-2V4c0-1.1.9-2 2-2h10c1.1 0 2 .9 2 2"), 0.0f, 0L, null, composer, 0, 14);
                }
                return M1.y_2.a;
            case 16:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    F.Y_2.b("Leave", null, StatusColors.DANGER_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return M1.y_2.a;
            // This case catches index 17 and any value outside 0 to 16, negatives included.
            default:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    AvatarKt.TintedIcon(IconCache.icon("log-out", "M9 21H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2h4 M16 17L21 12L16 7 M21 12L9 12"), 0.0f, StatusColors.DANGER_COLOR, null, composer, 384, 10);
                }
                return M1.y_2.a;
        }
    }
}
