package d;

import java.util.UUID;

import a2.a_2;

/** R8 name for rememberLauncherForActivityResult's key factory: a new random key for each launcher. */
public final class b_2 implements a_2 {
    public static final b_2 f = new b_2();

    @Override
    public Object a() {
        return UUID.randomUUID().toString();
    }
}
