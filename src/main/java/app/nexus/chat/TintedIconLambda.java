/*
 * Stores the arguments of an AvatarKt.TintedIcon call; h makes the call again with the composer it
 * is passed and returns M1.y_2.a.
 */
package app.nexus.chat;

public final class TintedIconLambda implements a2.e_2 {

  public final h0.f_2 shape;
  public final float width;
  public final long color;
  public final U.q_2 modifier;
  public final int flags;
  public final int tag;

  public TintedIconLambda(h0.f_2 shape, float width, long color, U.q_2 modifier, int flags, int tag) {
    this.shape = shape;
    this.width = width;
    this.color = color;
    this.modifier = modifier;
    this.flags = flags;
    this.tag = tag;
  }

  @Override
  public final Object h(Object a, Object b) {
    I.p_2 composer = (I.p_2) a;
    ((Integer) b).getClass();

    // For flags 8 the value given to I.d_2.U is 9; tag follows changed unchanged.
    int changed = I.d_2.U(flags | 1);
    U.q_2 modifier = this.modifier;
    int tag = this.tag;
    AvatarKt.TintedIcon(shape, width, color, modifier, composer, changed, tag);
    return M1.y_2.a;
  }
}
