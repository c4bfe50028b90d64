/*
 * Handles one key event for the message composer and returns whether it was consumed. The key
 * matched against k0.a_2.i, without Shift, may call ChatComposablesKt.sendMessage with every
 * captured state, callback, message, room, scope and store. The key matched against k0.a_2.j
 * cancels an edit and clears the text, or else cancels a reply. Any other key is left unhandled.
 */
package app.nexus.chat;

import android.view.KeyEvent;

import app.nexus.Message;
import app.nexus.Room;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class KeyHandler implements Function1 {
   
   public final Message $editMessage;
   public final Message $replyMessage;
   public final Function0 $onCancelEdit;
   public final Function0 $onCancelReply;
   public final S.u_2 $stateList;
   public final CoroutineScope $scope;
   public final I.d0_2 $textState;
   public final I.d0_2 $replyState;
   public final SocialStore $viewModel;
   public final Room $room;
   
   public KeyHandler( I.d0_2 textState, I.d0_2 replyState, S.u_2 stateList, Function0 onCancelEdit, Function0 onCancelReply, Message editMessage, Message replyMessage, Room room, CoroutineScope scope, SocialStore viewModel ) {
      this.$editMessage = editMessage;
      this.$replyMessage = replyMessage;
      this.$onCancelEdit = onCancelEdit;
      this.$onCancelReply = onCancelReply;
      this.$stateList = stateList;
      this.$scope = scope;
      this.$textState = textState;
      this.$replyState = replyState;
      this.$viewModel = viewModel;
      this.$room = room;
   }
   
   @Override
   public final Object invoke( Object keyEvent ) {
      // The argument must be a k0.b_2; its field a holds the Android KeyEvent, and a null there
      // makes the check below throw.
      KeyEvent event = ( (k0.b_2)keyEvent ).a;
      Intrinsics.checkNotNullParameter( event, "event" );
      boolean isEnter = k0.a_2.a( k0.c_2.g( event.getKeyCode() ), k0.a_2.i );
      I.d0_2 textState = this.$textState;
      boolean handled = true;
      // Holding Shift sends the event on to the next test; once this branch is taken the event
      // counts as handled even when the check below does not allow sendMessage.
      if ( isEnter && !event.isShiftPressed() ) {
         if ( d2.a_2.m( k0.c_2.D( event ), 2 ) ) {
            ChatComposablesKt.sendMessage( textState, this.$replyState, this.$stateList, this.$onCancelEdit::invoke, this.$onCancelReply::invoke, this.$editMessage, this.$replyMessage, this.$room, this.$scope, this.$viewModel );
         }
      } else if ( k0.a_2.a( k0.c_2.g( event.getKeyCode() ), k0.a_2.j ) ) {
         Message editMessage = this.$editMessage;
         // An edit takes precedence over a reply: with both present, only onCancelEdit runs and
         // the text is reset to an empty string.
         if ( editMessage != null || this.$replyMessage != null ) {
            if ( editMessage != null ) {
               this.$onCancelEdit.invoke();
               textState.setValue( "" );
            } else {
               this.$onCancelReply.invoke();
            }
         } else {
            handled = false;
         }
      } else {
         handled = false;
      }
      
      // Returned boxed as a Boolean, since Function1.invoke returns an Object.
      return handled;
   }
}
