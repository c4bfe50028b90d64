package n;

/** R8 name for androidx.compose.animation.AnimatedVisibilityScope (which implements it). */
public interface j_2 {
}
