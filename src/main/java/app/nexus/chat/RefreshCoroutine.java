/*
 * Runs one step that schedules a RefreshTask. h builds a fresh instance through g, ignoring the
 * scope value, and calls k with M1.y_2.a. k first passes the incoming result to M1.a_2.e, then
 * gives m2.w_2.q the model's scope, two nulls, the task and 3. This matches ActionRunner kind 0
 * without its getClass() guard.
 */
package app.nexus.chat;

import kotlin.coroutines.Continuation;

/** Coroutine body that launches the refresh task in the view model's scope. */
public final class RefreshCoroutine extends S1.i_2 implements a2.e_2 {
    public final SocialStore viewModel;

    public RefreshCoroutine(SocialStore viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation g(Continuation completion, Object value) {
        return new RefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((RefreshCoroutine) this.g((Continuation) completion, scope)).k(M1.y_2.a);
    }

    @Override
    public final Object k(Object result) {
        M1.a_2.e(result);
        m2.w_2.q(
            this.viewModel.scope,
            null,
            null,
            new RefreshTask(this.viewModel, null),
            3
        );

        return M1.y_2.a;
    }
}
