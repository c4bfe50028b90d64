package d;

/** R8 name for activity-compose's LocalActivityResultRegistryOwner: the registry owner's composition local, none unless provided. */
public final class f_2 {
    public static final I.z_2<f.f_2> a = new I.z_2<>(() -> null);

    private f_2() {
    }
}
