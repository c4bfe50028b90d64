package app.nexus.chat;

import app.nexus.Room;
import app.nexus.Server;

/**
 * Row content for a room: an icon chosen by room kind, a spacer, then the room name.
 */
public final class SideRowLambda implements a2.f_2 {

  public final Room room;
  public final Server server;
  public final boolean selected;
  public final Palette palette;

  public SideRowLambda(Room room, Server server, boolean selected, Palette palette) {
    this.room = room;
    this.server = server;
    this.selected = selected;
    this.palette = palette;
  }

  @Override
  public final Object f(Object a, Object b, Object c) {
    t.Z_2 SideRow = (t.Z_2) a;
    I.p_2 $composer = (I.p_2) b;
    int $changed = ((Number) c).intValue();
    b2.j_2.e(SideRow, "$this$SideRow");
    // Skips the whole body when the row scope is unchanged and the composer allows skipping.
    if (((($changed & 6) == 0 ? $changed | ($composer.f(SideRow) ? 4 : 2) : $changed) & 19) == 18) {
      if ($composer.B()) {
        $composer.P();
        return M1.y_2.a;
      }
    }

    h0.f_2 kind;
    // Voice rooms take priority; otherwise the icon follows the result of isPrivate: lock when
    // it returns true, hash when false.
    if (room.isVoiceOrStage()) {
      kind = IconCache.icon("volume-2", "M11 4.702a.705.705 0 0 0-1.203-.498L6.413 7.587A1.4 1.4 0 0 1 5.416 8H3a1 1 0 0 0-1 1v6a1 1 0 0 0 1 1h2.416a1.4 1.4 0 0 1 .997.413l3.383 3.384A.705.705 0 0 0 11 19.298z "
              + "M16 9a5 5 0 0 1 0 6 M19.364 18.364a9 9 0 0 0 0-12.728");
    } else if (server.isPrivate(room)) {
      kind = IconCache.icon("lock", "M5.0 11.0h14.0a2.0 2.0 0 0 1 2.0 2.0v7.0a2.0 2.0 0 0 1 -2.0 2.0h-14.0a2.0 2.0 0 0 1 -2.0 -2.0v-7.0a2.0 2.0 0 0 1 2.0 -2.0z "
              + "M7 11V7a5 5 0 0 1 10 0v4");
    } else {
      kind = IconCache.icon("hash", "M4 9L20 9 M4 15L20 15 M10 3L8 21 M16 3L14 21");
    }

    // The selected row uses the text colour for the icon, all others the muted colour.
    AvatarKt.TintedIcon(kind, 18, selected ? palette.text : palette.muted, null, $composer, 48, 8);
    t.c_2.c($composer, androidx.compose.foundation.layout.c_2.k(U.n_2.b, 8));
    long labelSizeSp = d2.a_2.r(15);
    U.q_2 modifier = SideRow.a(true);

    long color = palette.text;
    // The label uses full text colour when the row is selected or the room has unread messages,
    // and the muted colour otherwise.
    if (!(selected || room.unread > 0)) {
      color = palette.muted;
    }
    G0.k_2 weight;
    // Unread rooms get the heavier font weight.
    if (room.unread > 0) {
      weight = G0.k_2.h;
    } else {
      weight = G0.k_2.f;
    }

    // Shows the name on a single line, with overflow mode 2.
    F.Y_2.b(room.name, modifier, color, labelSizeSp, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120784);
    return M1.y_2.a;
  }
}
