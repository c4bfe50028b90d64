/*
 * Updates two captured states from one incoming value: a message clears query and becomes the
 * selection, while text becomes the query and resets selection to an empty string.
 */
package app.nexus.chat;

import app.nexus.Message;

public final class MessageSelectionHandler implements a2.c_2 {

    // 0 and 1 receive a message, any other mode receives text
    public final int mode;

    public final I.d0_2 query;

    public final I.d0_2 selection;

    @Override // a2.c_2
    public final Object i(Object value) {
        if (this.mode == 0 || this.mode == 1) {
            // A mode 0 or 1 handler that receives text fails here with ClassCastException.
            Message message = (Message) value;
            this.query.setValue(null);
            this.selection.setValue(message);
            return M1.y_2.a;
        }
        String text = (String) value;
        this.query.setValue(text);
        this.selection.setValue("");
        return M1.y_2.a;
    }

    public MessageSelectionHandler(I.d0_2 query, I.d0_2 selection, int mode) {
        this.mode = mode;
        this.query = query;
        this.selection = selection;
    }
}
