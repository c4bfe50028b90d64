/*
 * h calls NavigationPanes.MemberList with state, modifier, content, the composer it receives and a
 * changed value derived from flags.
 */
package app.nexus.chat;

import navigation.NavigationPanes;

/**
 * Restart lambda for NavigationPanes.MemberList.
 */
public final class VariantRowLambda implements a2.e_2 {
  public final int variant;

  public final SocialStore state;

  public final U.q_2 modifier;

  public final a2.c_2 content;

  public final int flags;

  /**
   * variant is the last constructor parameter but is stored first; the other four keep their
   * order.
   */
  public VariantRowLambda(SocialStore state, U.q_2 modifier, a2.c_2 content, int flags, int variant) {
    this.variant = variant;
    this.state = state;
    this.modifier = modifier;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object h(Object a, Object b) {
        // b must be a non-null Integer or the line below throws; its value is not used.
        int variant = this.variant;
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).intValue();

              // Both branches make the same call, so any variant value, 0 or otherwise, gives the
              // same result.
              switch (variant) {
                  case 0 -> {
                    int changed = I.d_2.U(flags | 1);
                    NavigationPanes.MemberList(state, modifier, content, composer, changed);
                    return M1.y_2.a;
                  }
                  default -> {
                    int changed = I.d_2.U(flags | 1);
                    NavigationPanes.MemberList(state, modifier, content, composer, changed);
                    return M1.y_2.a;
                  }
              }
  }
}
