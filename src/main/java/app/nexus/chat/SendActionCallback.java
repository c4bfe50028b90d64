package app.nexus.chat;

/**
 * Each variant launches a SendActionJob on the view model, differing only in the job's trailing
 * variant number.
 */
public final class SendActionCallback implements a2.a_2 {
    public final I.d0_2 $input;
    public final SocialStore $viewModel;
    public final int variant;

    public SendActionCallback(SocialStore viewModel, I.d0_2 input, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$input = input;
    }

    @Override // a2.a_2
    public final Object a() {
        // Any variant other than 0 and 1 launches job variant 2.
        switch (this.variant) {
            case 0:
                this.$viewModel.launch(new SendActionJob(0, this.$viewModel, this.$input));
                return M1.y_2.a;
            case 1:
                this.$viewModel.launch(new SendActionJob(1, this.$viewModel, this.$input));
                return M1.y_2.a;
            default:
                this.$viewModel.launch(new SendActionJob(2, this.$viewModel, this.$input));
                return M1.y_2.a;
        }
    }
}
