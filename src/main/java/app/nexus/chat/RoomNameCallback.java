/*
 * No-argument callback that hands the room's id, read when the callback runs, to $onName and
 * returns M1.y_2.a. Both variant branches do the same thing, so variant does not change the
 * result.
 */
package app.nexus.chat;

import app.nexus.Room;

public final class RoomNameCallback implements a2.a_2 {
    public final a2.c_2 $onName;
    public final Room $room;

    public final int variant;

    public RoomNameCallback(a2.c_2 onName, Room room, int variant) {
        this.variant = variant;
        this.$onName = onName;
        this.$room = room;
    }

    @Override // a2.a_2
    public final Object a() {
        switch (this.variant) {
            case 0:
                String roomId = this.$room.id;
                this.$onName.i(roomId);
                break;
            default:
                String otherRoomId = this.$room.id;
                this.$onName.i(otherRoomId);
                break;
        }
        return M1.y_2.a;
    }
}
