package D1;

/**
 * The composer's attach button (R8 lambda group; kind 4 is the only one): opens the picker for
 * documents of any type.
 */
public final class j_2 implements a2.a_2 {
    private final d.h_2 launcher;

    public j_2(int kind, d.h_2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object a() {
        launcher.launch("*/*");
        return M1.y_2.a;
    }
}
