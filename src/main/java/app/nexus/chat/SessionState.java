/*
 * Four session phases, with ordinals running from 0 for Loading to 3 for Ready.
 */
package app.nexus.chat;

public enum SessionState {
    Loading,
    SignedOut,
    Waitlist,
    Ready
}
