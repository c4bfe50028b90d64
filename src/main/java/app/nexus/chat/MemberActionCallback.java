/*
 * One-argument callback over a SocialStore and an I.d0_2 holder. Variant 0 takes an id string,
 * selects it in the store and hands the holder and true to a.a_2.r; any other variant takes a User
 * and launches a SocialActions of kind 4 with the store, that user and the holder.
 */
package app.nexus.chat;

import app.nexus.User;

public final class MemberActionCallback implements a2.c_2 {
    public final I.d0_2 $onSelect;
    public final SocialStore $viewModel;
    public final int variant;

    public MemberActionCallback(SocialStore nexusViewModel, I.d0_2 onSelect, int variant) {
        this.variant = variant;
        this.$viewModel = nexusViewModel;
        this.$onSelect = onSelect;
    }

    @Override // a2.c_2
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                b2.j_2.e((String) obj, "id");
                this.$viewModel.select((String) obj);
                a.a_2.r(this.$onSelect, true);
                return M1.y_2.a;
            default:
                b2.j_2.e((User) obj, "u");
                this.$viewModel.launch(new SocialActions(4, this.$viewModel, (User) obj, this.$onSelect));
                return M1.y_2.a;
        }
    }
}
