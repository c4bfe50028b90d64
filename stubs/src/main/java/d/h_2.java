package d;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for activity-compose's ManagedActivityResultLauncher (R8 name h_2): launches through the holder the composition keeps registered. */
public final class h_2 extends ActivityResultLauncher<Object> {
    private final a_2 holder;

    public h_2(a_2 holder) {
        this.holder = holder;
    }

    @Override
    public void launch(Object input) {
        holder.launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
