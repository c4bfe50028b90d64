package app.nexus.chat

/**
 * What the main layout's dialog slot holds (SearchCard's dialogState; null is no dialog): the
 * sidebar, the member list and the server rail put one in, and the dialog host shows what it asks
 * for. ProfileState asks for a user's profile card.
 */
interface ChatEvent

/** Asks for the settings screen (the sidebar's settings button, EventForwarder kind 0). */
object SettingsScreen : ChatEvent

/** Asks for the new-direct-message dialog, the friend picker (the sidebar's "Messages +"). */
object NewMessageDialog : ChatEvent

/** Asks for the create-or-join-server dialog (the server rail's "+"). */
object AddServerDialog : ChatEvent

/** What a picker dialog offers to choose from (dialogs.Dialogs.showPicker shows it). */
interface ItemState : ChatEvent
