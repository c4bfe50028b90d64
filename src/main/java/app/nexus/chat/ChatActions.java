/*
 * A single callback class for chat menus and buttons, where kind picks one of nine actions and the
 * three Object fields change meaning with it. Callers reach it through a() or invoke(), which
 * behave the same. The actions hide menus by writing false into MutableStates, copy message text
 * or server ids to the clipboard, toggle or reset UI state, or start SocialStore work through
 * SocialActions or StoreActionRunner.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Reaction;
import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;


public final class ChatActions implements a2.a_2 {
    // selects which action invoke() performs
    public final int kind;
    /**
     * target holds a Message for kinds 0, 1 and 3, a User for 2, a MutableState for 4 and the
     * default, a Function0 for 5, a Room for 6 and a Server for 7; owner and argument vary by kind
     * in the same way.
     */
    public final Object target;
    public final Object owner;
    public final Object argument;

    /**
     * The argument order differs from the field order: owner comes first, then target, and kind
     * comes last.
     */
    public ChatActions(Object owner, Object target, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds kind 3, which hides the menu held in argument and then launches a StoreActionRunner
     * for the message.
     */
    public ChatActions(SocialStore owner, MutableState argument, Message target) {
        this(owner, target, argument, 0x3);
    }

    /**
     * Builds kind 6: voice or stage rooms only set a status message, and any other room runs
     * argument.
     */
    public ChatActions(Room target, SocialStore owner, Function0 argument) {
        this(owner, target, argument, 0x6);
    }

    // The server menu's items (ChatPanelContent) call it as a2.a_2, the message menu as Function0.
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object owner = this.owner;
        Object argument = this.argument;

        switch (kind) {
            case 0: {
                Reaction reaction = (Reaction) argument;
                SocialStore viewModel = (SocialStore) owner;
                Message message = (Message) target;
                
                // Kind 0 launches SocialActions with mode 1 on the store, passing it the message
                // and the chosen reaction.
                viewModel.launch(new SocialActions(1, viewModel, message, reaction));
                return unit;
            }

            case 1: {
                MutableState state = (MutableState) argument;
                
                
                state.setValue(Boolean.FALSE);
                // Copies the message text to the clipboard after hiding the menu.
                ((ClipboardManager) owner).setText(new AnnotatedString(((Message) target).text));
                return unit;
            }

            case 2:
                ChatComposablesKt.setBooleanState((MutableState) argument, false);
                ((Function1) owner).invoke((User) target);
                
                return unit;

            case 3: {
                MutableState state = (MutableState) argument;
                
                state.setValue(Boolean.FALSE);
                Message message = (Message) target;
                SocialStore viewModel = (SocialStore) owner;
                viewModel.launch(new StoreActionRunner(viewModel, message, null, 1));
                
                return unit;
            }

            case 4: {
                MutableState state = (MutableState) owner;
                // Flips owner's flag, then clears target's flag and sets argument to null; owner
                // must hold a non-null Boolean or the unboxing throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                
                ((MutableState) target).setValue(Boolean.FALSE);
                ((MutableState) argument).setValue(null);
                
                return unit;
            }

            case 5: {
                Function0 action = (Function0) target;
                MutableState state = (MutableState) argument;
                SocialStore viewModel = (SocialStore) owner;
                
                viewModel.launch(new SocialActions(2, viewModel, action, state));
                return unit;
            }

            case 6:
                if (((Room) target).isVoiceOrStage()) {
                    ((SocialStore) owner).setStatus("Voice is on Mac, iPhone and web for now");
                } else {
                    ((Function0) argument).invoke();
                }
                
                return unit;

            case 7:
                ((MutableState) argument).setValue(Boolean.FALSE);
                ((ClipboardManager) owner).setText(new AnnotatedString(((Server) target).id));
                
                return unit;

            // Any kind outside 0 to 7, negatives included, lands here; target is the menu state
            // and argument is the Server, the reverse of kind 7.
            default: {
                ((MutableState) target).setValue(Boolean.FALSE);
                Server server = (Server) argument;
                SocialStore viewModel = (SocialStore) owner;
                
                viewModel.launch(new StoreActionRunner(viewModel, server, null, 3));
                
                return unit;
            }
        }
    }
}
