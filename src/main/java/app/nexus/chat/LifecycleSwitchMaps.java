/*
 * A table from Lifecycle.Event ordinal to a switch label: ON_RESUME gives 1, ON_PAUSE gives 2 and
 * every other event gives 0. If a constant is absent, the caught NoSuchFieldError leaves its label
 * at 0.
 */
package app.nexus.chat;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMaps
{
    // switch labels by lifecycle event ordinal
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] labels = new int[Lifecycle.Event.values().length];
        try {
            labels[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = labels;
    }
}
