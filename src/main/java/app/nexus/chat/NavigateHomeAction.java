/*
 * Runs one of two actions picked by which constructor built it. Kind 0 calls onDone and then
 * starts a LogoutTask on the store's scope. Kind 1 sets the store route to "home:friends" and then
 * calls onDone.
 */
package app.nexus.chat;

public final class NavigateHomeAction implements a2.a_2 {
    public final int kind;
    public final a2.a_2 onDone;
    public final SocialStore viewModel;

    public NavigateHomeAction(a2.a_2 onDone, SocialStore viewModel) {
        this.kind = 0;
        this.onDone = onDone;
        this.viewModel = viewModel;
    }

    public NavigateHomeAction(SocialStore viewModel, a2.a_2 onDone) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override // a2.a_2
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    onDone.a();
                    SocialStore viewModel = this.viewModel;
                    viewModel.getClass();
                    LogoutTask task = new LogoutTask(viewModel, null);
                    m2.w_2.q(viewModel.scope, null, null, task, 3);
                    return M1.y_2.a;
                }
            default:
                {
                    // The route is written before onDone runs, so onDone already sees the new
                    // value.
                    this.viewModel.route.setValue("home:friends");
                    onDone.a();
                    return M1.y_2.a;
                }
        }
    }
}
