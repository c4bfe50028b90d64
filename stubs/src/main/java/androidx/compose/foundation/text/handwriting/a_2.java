package androidx.compose.foundation.text.handwriting;

/** R8 name for StylusHandwritingKt: a and b are the handwriting bounds' vertical and horizontal offsets (Dp). */
public final class a_2 {
    public static final float a = 40f;
    public static final float b = 10f;

    private a_2() {
    }
}
