package S0;

import android.app.Notification;

/** R8 name for androidx.core's NotificationCompatBuilder.Api29Impl, with the builder's default arguments. */
public final class a_2 {
    private a_2() {
    }

    /** System-generated contextual actions stay allowed, as NotificationCompat.Builder defaults. */
    public static void b(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    /** No bubble. */
    public static void c(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
