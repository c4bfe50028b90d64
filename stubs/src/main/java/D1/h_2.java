package D1;

import kotlin.NoWhenBranchMatchedException;

/** R8 name for kotlin.NoWhenBranchMatchedException. */
public final class h_2 extends NoWhenBranchMatchedException {
    public h_2() {
    }
}
