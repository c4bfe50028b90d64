/*
 * Orders chat items by a mode chosen at construction: friend names, room or category position,
 * role position, message sequence, or room recency. Each mode casts both arguments to its own
 * type, so a comparator may only sort items of that type or compare throws ClassCastException.
 */
package app.nexus.chat;

import app.nexus.Category;
import app.nexus.Friend;
import app.nexus.Message;
import app.nexus.Role;
import app.nexus.Room;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ChatOrderComparator implements Comparator {

    // selects what is compared
    public final int mode;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        if (mode == 0) {
            // Lowercasing under Locale.ROOT keeps the order independent of the device language, so
            // names compare without regard to case.
            Locale locale = Locale.ROOT;
            String firstName = ((Friend) first).user.getShownName().toLowerCase(locale);
            String secondName = ((Friend) second).user.getShownName().toLowerCase(locale);
            return ComparisonsKt.compareValues(firstName, secondName);
        } else if (mode == 1) {
            return ComparisonsKt.compareValues(((Room) first).position, ((Room) second).position);
        } else if (mode == 2) {
            return ComparisonsKt.compareValues(((Category) first).position, ((Category) second).position);
        } else if (mode == 3) {
            return ComparisonsKt.compareValues(((Room) first).position, ((Room) second).position);
        } else if (mode == 4) {
            // descending by role position, entries without a role last
            Role secondRole = (Role) ((M1.i_2) second).d;
            // Swapping the arguments makes the order descending: first at 5 and second at 2 give
            // compareValues(2, 5) < 0, so the entry at 5 comes first; -1 for no role sorts after
            // any role at position 0 or above.
            Integer secondPosition = secondRole != null ? secondRole.position : -1;
            Role firstRole = (Role) ((M1.i_2) first).d;
            return ComparisonsKt.compareValues(secondPosition, firstRole != null ? firstRole.position : -1);
        } else if (mode == 5) {
            return ComparisonsKt.compareValues(((Message) first).sequence, ((Message) second).sequence);
        } else {
            // most recent last message first, rooms without messages last
            Message secondLast = ((Room) second).lastMessage;
            Double secondCreatedAt = secondLast != null ? secondLast.createdAt : 0.0;
            Message firstLast = ((Room) first).lastMessage;
            return ComparisonsKt.compareValues(secondCreatedAt, firstLast != null ? firstLast.createdAt : 0.0);
        }
    }

    public ChatOrderComparator(int mode) {
        this.mode = mode;
    }
}
