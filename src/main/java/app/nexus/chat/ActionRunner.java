/*
 * Turns one integer kind into a single view-model action when a() runs, so one class can back
 * several click handlers. Kinds 0 and 1 pass the model's scope, two nulls, a new RefreshTask or
 * BackgroundTask, and 3 to m2.w_2.q. Kinds 2 and 3 hand PreferenceJob variants 0 and 1 to
 * SocialStore.launch. Any other kind calls select(null).
 */
package app.nexus.chat;

/** Click action that dispatches view-model work selected by kind. */
public final class ActionRunner implements a2.a_2 {
    public final int kind;
    public final SocialStore viewModel;

    public ActionRunner(SocialStore viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                SocialStore model = this.viewModel;
                // getClass() throws NullPointerException on a null model before any task is built.
                model.getClass();
                m2.w_2.q(
                    model.scope,
                    null,
                    null,
                    new RefreshTask(model, null),
                    3
                );

                return M1.y_2.a;
            }
            case 1: {
                SocialStore model = this.viewModel;
                model.getClass();
                m2.w_2.q(
                    model.scope,
                    null,
                    null,
                    new BackgroundTask(model, null),
                    3
                );

                return M1.y_2.a;
            }
            case 2:
                this.viewModel.launch(new PreferenceJob(this.viewModel, 0));

                return M1.y_2.a;
            case 3:
                this.viewModel.launch(new PreferenceJob(this.viewModel, 1));

                return M1.y_2.a;
            default:
                this.viewModel.select(null);

                return M1.y_2.a;
        }
    }
}
