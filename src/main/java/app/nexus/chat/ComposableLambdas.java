/*
 * Holds six shared static Q.a_2 instances, each built once when the class loads from an integer
 * key, one MenuAction constant and false, so callers reuse a single object per entry.
 */
package app.nexus.chat;

public abstract class ComposableLambdas {
    public static final Q.a_2 lambda1 = new Q.a_2(-235285824, MenuAction.INVITE_ACTION, false);
    public static final Q.a_2 lambda2 = new Q.a_2(-1039509565, MenuAction.INVITE_ICON, false);
    public static final Q.a_2 lambda3 = new Q.a_2(-1253301467, MenuAction.COPY_ID_ACTION, false);
    public static final Q.a_2 lambda4 = new Q.a_2(-1783922712, MenuAction.COPY_ID_ICON, false);
    public static final Q.a_2 lambda5 = new Q.a_2(1500049527, MenuAction.LEAVE_ACTION, false);
    public static final Q.a_2 lambda6 = new Q.a_2(1735147706, MenuAction.LOGOUT_ICON, false);
}
