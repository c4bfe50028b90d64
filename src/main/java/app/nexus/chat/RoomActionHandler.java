/*
 * Launches a RoomActionJob on the store with the held text when invoked. Kind 0 maps to job
 * variant 2, kind 1 to variant 0 and any other kind to variant 1, so kind values and job variants
 * are not the same numbers.
 */
package app.nexus.chat;

public final class RoomActionHandler implements a2.a_2 {
    public final int kind;
    public final SocialStore viewModel;
    public final String text;

    public RoomActionHandler(SocialStore viewModel, String text, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override // a2.a_2
    public final Object a() {
        int kind = this.kind;
        kotlin.Unit unit = M1.y_2.a;
        String text = this.text;
        SocialStore viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.launch(new RoomActionJob(2, viewModel, text));
                return unit;
            case 1:
                viewModel.launch(new RoomActionJob(0, viewModel, text));
                return unit;
            default:
                viewModel.launch(new RoomActionJob(1, viewModel, text));
                return unit;
        }
    }
}
