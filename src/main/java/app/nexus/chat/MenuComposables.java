/*
 * Builds, once when the class loads, twelve Q.a_2 wrappers around MenuAction constants: six text
 * labels and their six icons for reply, react, copy, edit, profile and delete. Each wrapper gets a
 * fixed int key, its MenuAction and false, and the static fields hand the same instances to every
 * caller.
 */
package app.nexus.chat;

public abstract class MenuComposables {
    public static final Q.a_2 REPLY_ITEM;
    public static final Q.a_2 REPLY_ICON_ITEM;
    public static final Q.a_2 REACT_ITEM;
    public static final Q.a_2 SMILE_ICON_ITEM;
    public static final Q.a_2 COPY_ITEM;
    public static final Q.a_2 COPY_ICON_ITEM;
    public static final Q.a_2 EDIT_ITEM;
    public static final Q.a_2 EDIT_ICON_ITEM;
    public static final Q.a_2 PROFILE_ITEM;
    public static final Q.a_2 PROFILE_ICON_ITEM;
    public static final Q.a_2 DELETE_ITEM;
    public static final Q.a_2 DELETE_ICON_ITEM;

    static {
        // Fields are set in label and icon pairs, with REACT_ITEM paired with SMILE_ICON_ITEM. No
        // two keys in this block are the same.
        MenuAction menuAction = MenuAction.REPLY_ACTION;
        REPLY_ITEM = new Q.a_2(1812772511, menuAction, false);
        MenuAction menuAction2 = MenuAction.REPLY_ICON;
        REPLY_ICON_ITEM = new Q.a_2(-2081434052, menuAction2, false);
        MenuAction menuAction3 = MenuAction.REACT_ACTION;
        REACT_ITEM = new Q.a_2(-1334684920, menuAction3, false);
        MenuAction menuAction4 = MenuAction.SMILE_ICON;
        SMILE_ICON_ITEM = new Q.a_2(1544290149, menuAction4, false);
        MenuAction menuAction5 = MenuAction.COPY_ACTION;
        COPY_ITEM = new Q.a_2(-1901596953, menuAction5, false);
        MenuAction menuAction6 = MenuAction.COPY_ICON;
        COPY_ICON_ITEM = new Q.a_2(977378116, menuAction6, false);
        MenuAction menuAction7 = MenuAction.EDIT_ACTION;
        EDIT_ITEM = new Q.a_2(1826458310, menuAction7, false);
        MenuAction menuAction8 = MenuAction.EDIT_ICON;
        EDIT_ICON_ITEM = new Q.a_2(410466083, menuAction8, false);
        MenuAction menuAction9 = MenuAction.PROFILE_ACTION;
        PROFILE_ITEM = new Q.a_2(1259546277, menuAction9, false);
        // This wraps PROFILE_ICON, which is index 1 and draws the circle-user icon, not the icon
        // placed next to PROFILE_ACTION's index 11.
        MenuAction menuAction10 = MenuAction.PROFILE_ICON;
        PROFILE_ICON_ITEM = new Q.a_2(-156445950, menuAction10, false);
        MenuAction menuAction11 = MenuAction.DELETE_ACTION;
        DELETE_ITEM = new Q.a_2(692634244, menuAction11, false);
        MenuAction menuAction12 = MenuAction.DELETE_ICON;
        DELETE_ICON_ITEM = new Q.a_2(-723357983, menuAction12, false);
    }
}
