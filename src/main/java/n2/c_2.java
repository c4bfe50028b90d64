package n2;

import android.content.Context;
import android.net.Uri;

import app.nexus.chat.AttachmentPicker;

import java.util.List;

/**
 * The composer's picker result (R8 lambda group; kind 1 is the only one): the documents picked are
 * read into attachments, which go to onPicked.
 */
public final class c_2 implements a2.c_2 {
    private final Context context;

    private final a2.c_2 onPicked;

    /**
     * The kind is not stored, because every instance behaves the same.
     */
    public c_2(Context context, int kind, a2.c_2 onPicked) {
        this.context = context;
        this.onPicked = onPicked;
    }

    @Override
    public Object i(Object uris) {
        // The whole picked list is read at once and handed on in one call. An argument that is not
        // a list fails the cast.
        onPicked.i(AttachmentPicker.INSTANCE.read(context, (List<Uri>) uris));
        return M1.y_2.a;
    }
}
