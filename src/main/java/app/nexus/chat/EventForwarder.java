/*
 * Turns a stored a2.c_2 callback into a no-argument a2.a_2 action: calling a() hands one fixed
 * event object, chosen by kind, to the callback and returns M1.y_2.a.
 */
package app.nexus.chat;

public final class EventForwarder implements a2.a_2 {

    public final int kind;

    public final a2.c_2 callback;

    public EventForwarder(int kind, a2.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Kind 0 sends the SettingsScreen singleton. Kind is final and set in the constructor, so
        // one instance always sends the same event.
        switch (this.kind) {
            case 0:
                {
                    SettingsScreen event = SettingsScreen.INSTANCE;
                    this.callback.i(event);
                    return M1.y_2.a;
                }
            // Any kind other than 0 asks for the new-message dialog.
            default:
                {
                    NewMessageDialog event = NewMessageDialog.INSTANCE;
                    this.callback.i(event);
                    return M1.y_2.a;
                }
        }
    }
}
