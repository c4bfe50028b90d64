package y;

/** R8 name for androidx.compose.foundation.shape.RoundedCornerShape (which implements it). */
public interface d_2 extends C2.a_2 {
}
