/*
 * Re-runs one of three composables with stored content and changed flags. The two-argument h
 * unboxes the composer and an Integer and calls the typed h. That method ignores the int and
 * passes I.d_2.U($changed | 1): variant 0 goes to showReplyPreview, variant 1 to a.a_2.l and any
 * other to d2.a_2.G.
 */
package app.nexus.chat;

import app.nexus.ReplyPreview;

public final class RecomposeUpdater implements a2.e_2 {
    public final Object $content;

    public final int variant;
    public final int $changed;

    public RecomposeUpdater(int changed, int variant, Object obj) {
        this.variant = variant;
        this.$content = obj;
        this.$changed = changed;
    }

    @Override // a2.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 is cast to Integer, so any other Number type throws ClassCastException.
                h((I.p_2) obj, ((Integer) obj2).intValue());
                return M1.y_2.a;
            case 1:
                h((I.p_2) obj, ((Integer) obj2).intValue());
                return M1.y_2.a;
            default:
                h((I.p_2) obj, ((Integer) obj2).intValue());
                return M1.y_2.a;
        }
    }

    public final void h(I.p_2 composer, int i) {
        switch (this.variant) {
            case 0:
                // The | 1 sets the lowest bit before conversion; for example, a stored 6 becomes
                // 7.
                int updated = I.d_2.U(this.$changed | 1);
                ChatComposablesKt.showReplyPreview((ReplyPreview) this.$content, composer, updated);
                break;
            case 1:
                int updated2 = I.d_2.U(this.$changed | 1);
                a.a_2.l((a2.a_2) this.$content, composer, updated2);
                break;
            default:
                int updated3 = I.d_2.U(this.$changed | 1);
                d2.a_2.G((a2.c_2) this.$content, composer, updated3);
                break;
        }
    }
}
