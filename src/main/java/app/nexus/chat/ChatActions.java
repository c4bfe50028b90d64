package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Reaction;
import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;
import channels.CommandChannel;
import channels.CommandSink;
import commands.Command;
import core.UnitValue;
import functions.Action;
import functions.ValueCallback;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Click actions collected in one class; kind picks the branch, and the casts in each branch fix
 * what owner, target and argument must hold.
 */
public final class ChatActions implements Action {
    // selects which action run() performs
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object argument;

    public ChatActions(Object owner, Object target, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    public ChatActions(NexusViewModel owner, MutableState argument, Message target) {
        // Kind 3 closes the state and runs the message store action.
        this(owner, target, argument, 0x3);
    }

    public ChatActions(Room target, NexusViewModel owner, Action argument) {
        // Kind 6 checks for a voice room before running the action.
        this(owner, target, argument, 0x6);
    }

    @Override
    public Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        Object owner = this.owner;
        Object argument = this.argument;

        switch (kind) {
            case 0: {
                Reaction reaction = (Reaction) argument;
                NexusViewModel viewModel = (NexusViewModel) owner;
                Message message = (Message) target;
                
                viewModel.launchInScope(new SocialActions(viewModel, message, reaction, null, 1));
                return unit;
            }

            case 1: {
                MutableState state = (MutableState) argument;
                
                List quickReactions = ChatComposablesKt.quickReactions;
                
                state.setValue(Boolean.FALSE);
                // Sends the message text as command type 6 after hiding the menu.
                Command command = new Command(((Message) target).text, null, 6);
                
                ((CommandSink) (CommandChannel) owner).send(command);
                return unit;
            }

            case 2:
                ChatComposablesKt.setBooleanState((MutableState) argument, false);
                ((ValueCallback) owner).invoke((User) target);
                
                return unit;

            case 3: {
                MutableState state = (MutableState) argument;
                
                List quickReactions = ChatComposablesKt.quickReactions;
                state.setValue(Boolean.FALSE);
                Message message = (Message) target;
                NexusViewModel viewModel = (NexusViewModel) owner;
                viewModel.launchInScope(new StoreActionRunner(viewModel, message, null, 1));
                
                return unit;
            }

            case 4: {
                MutableState state = (MutableState) owner;
                // Flips the boolean, closes the target flag and clears the selection held in
                // argument.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                
                ((MutableState) target).setValue(Boolean.FALSE);
                ((MutableState) argument).setValue(null);
                
                return unit;
            }

            case 5: {
                Action action = (Action) target;
                MutableState state = (MutableState) argument;
                NexusViewModel viewModel = (NexusViewModel) owner;
                
                viewModel.launchInScope(new SocialActions(viewModel, action, state, null, 2));
                return unit;
            }

            case 6:
                // Voice rooms only show a status message; the action runs only for other rooms.
                if (((Room) target).isVoice()) {
                    ((NexusViewModel) owner).setStatus("Voice is on Mac, iPhone and web for now");
                } else {
                    ((Action) argument).run();
                }
                
                return unit;

            case 7:
                ((MutableState) argument).setValue(Boolean.FALSE);
                ((CommandSink) (CommandChannel) owner).send(new Command(((Server) target).id, null, 6));
                
                return unit;

            // Any kind above 7 lands here.
            default: {
                ((MutableState) target).setValue(Boolean.FALSE);
                Server server = (Server) argument;
                NexusViewModel viewModel = (NexusViewModel) owner;
                
                viewModel.launchInScope(new StoreActionRunner(viewModel, server, null, 3));
                
                return unit;
            }
        }
    }
}
