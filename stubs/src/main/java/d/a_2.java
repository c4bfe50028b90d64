package d;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for activity-compose's ActivityResultLauncherHolder (R8 name a_2): the registry's launcher while registered. */
public final class a_2 {
    public ActivityResultLauncher<Object> launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
