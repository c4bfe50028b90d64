package app.nexus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.nexus.chat.AvatarKt;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;

/** formatTimestamp: "Today" and "Yesterday" by the local calendar day, else the short date; then the time. */
public class TimestampTest {
    private static String at(LocalDate day, LocalTime time) {
        // Built in the default zone, so the chosen calendar day and time hold in whatever zone the
        // test runs.
        return AvatarKt.formatTimestamp(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Test
    public void namesTodayAndYesterdayByCalendarDay() {
        LocalDate today = LocalDate.now();
        // Midnight is the first instant of today, and 23:59:59 below is the last second of
        // yesterday: both edges of the day.
        assertTrue(at(today, LocalTime.MIDNIGHT).startsWith("Today "));
        assertTrue(at(today.minusDays(1), LocalTime.of(23, 59, 59)).startsWith("Yesterday "));
        String older = at(today.minusDays(2), LocalTime.of(9, 5));
        assertFalse(older.startsWith("Today") || older.startsWith("Yesterday"));
        assertTrue(older.contains(String.valueOf(today.minusDays(2).getDayOfMonth())) && older.contains("9:05"));
        // A future day is neither Today nor Yesterday.
        String tomorrow = at(today.plusDays(1), LocalTime.NOON);
        assertFalse(tomorrow.startsWith("Today") || tomorrow.startsWith("Yesterday"));
    }
}
