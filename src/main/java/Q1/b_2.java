package Q1;

import app.nexus.Message;

import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of the app's list key selectors; kind 5 keys a message row by the message's id.
 */
public final class b_2 implements Function1 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Message) obj).id;
    }
}
