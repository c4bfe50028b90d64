/*
 * Holds a store, a friend and a mode, and on invoke, reached directly or through a(), launches a
 * FriendActionJob on the store for that friend. Mode 0 selects job variant 0, and any other mode,
 * negative values included, selects variant 1.
 */
package app.nexus.chat;

import app.nexus.Friend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FriendActionAction implements a2.a_2 {

    // Selects the task variant passed on to FriendActionTask.
    public final int mode;

    public final SocialStore store;

    public final Friend friend;

    public FriendActionAction(SocialStore socialStore, Friend friend, int i4) {
        this.mode = i4;
        this.store = socialStore;
        this.friend = friend;
    }

    @Override // a2.a_2: the friends row casts its buttons' actions to it
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Friend friend = this.friend;
                // FriendActionJob takes the variant as its first argument, before the store and
                // the friend, unlike the argument order of this class's constructor.
                this.store.launch(new FriendActionJob(0, this.store, friend));
                return Unit.INSTANCE;
            default:
                Friend friend2 = this.friend;
                this.store.launch(new FriendActionJob(1, this.store, friend2));
                return Unit.INSTANCE;
        }
    }
}
