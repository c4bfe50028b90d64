/*
 * Draws the items of one message's dropdown menu from the captured room, message, user and
 * callbacks, each item appearing only when its own test passes. Reply and react need a sendable,
 * non-system room; copy needs non-empty text; edit needs isMine and text; profile needs a non-null
 * user with isMine false; delete needs canDelete. Each click callback is read through composer.K
 * and written through composer.e0. It is built anew only when the value read equals empty or a
 * composer.f or composer.h check on its inputs returns true. Every callback captures menuExpanded.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;
import app.nexus.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMenuContent implements Function3 {
   
   public final Room $room;
   public final Function1 $onReply;
   public final Message $message;
   public final t0.e0_2 $clipboard;
   public final boolean $isMine;
   public final Function1 $onEdit;
   public final User $user;
   public final Function1 $onShowProfile;
   public final boolean $canDelete;
   public final SocialStore $viewModel;
   public final I.d0_2 $menuExpanded;
   public final I.d0_2 $showReactions;
   
   public MessageMenuContent( Room room, Function1 onReply, Message message, t0.e0_2 clipboard, boolean isMine, Function1 onEdit, User user, Function1 onShowProfile, boolean canDelete, SocialStore viewModel, I.d0_2 menuExpanded, I.d0_2 showReactions ) {
      this.$room = room;
      this.$onReply = onReply;
      this.$message = message;
      this.$clipboard = clipboard;
      this.$isMine = isMine;
      this.$onEdit = onEdit;
      this.$user = user;
      this.$onShowProfile = onShowProfile;
      this.$canDelete = canDelete;
      this.$viewModel = viewModel;
      this.$menuExpanded = menuExpanded;
      this.$showReactions = showReactions;
   }
   
   @Override
   public final Object invoke( Object scopeArg, Object composerArg, Object changedArg ) {
      t.v_2 menuScope = (t.v_2)scopeArg;
      I.p_2 composer = (I.p_2)composerArg;
      int changed = ( (Number)changedArg ).intValue();
      Intrinsics.checkNotNullParameter( menuScope, "$this$DropdownMenu" );
      // changed & 17 keeps bits 1 and 16: a value of 16 gives 16, so when composer.B() is also
      // true composer.P() runs instead of the items, while 0 or 17 always draws them.
      if ( ( changed & 17 ) == 16 && composer.B() ) {
         composer.P();
      } else {
         // Each composer.U call with a constant here is followed by exactly one composer.p(false)
         // on every path, whether or not its item is shown; adding or removing an item must keep
         // these calls paired.
         composer.U( -767441043 );
         Room room = this.$room;
         I.X_2 empty = I.l_2.a;
         I.d0_2 menuExpanded = this.$menuExpanded;
         boolean canSend = room.canSend;
         boolean systemRoom = room.system;
         Message message = this.$message;
         // Reply and react are shown only where one may send and the room is not a system room.
         if ( canSend && !systemRoom ) {
            Q.a_2 replyLabel = MenuComposables.REPLY_ITEM;
            composer.U( -767437138 );
            Function1 onReply = this.$onReply;
            // The non-short-circuit | makes both checks run every time, even when the first
            // returns true.
            boolean invalid = composer.f( onReply ) | composer.h( message );
            Object remembered = composer.K();
            if ( invalid || remembered == empty ) {
               remembered = new SendMessageAction( onReply, message, menuExpanded, 0 );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( replyLabel, onClick, null, MenuComposables.REPLY_ICON_ITEM, null, false, null, null, null, composer, 3078 );
         }
         
         composer.p( false );
         composer.U( -767435350 );
         if ( canSend && !systemRoom ) {
            Q.a_2 reactLabel = MenuComposables.REACT_ITEM;
            composer.U( -767431445 );
            // No input is checked, so a new ClearInputAction is built only when the value read
            // equals empty; when clicked, its variant 0 sets menuExpanded to false and
            // showReactions to true.
            Object remembered = composer.K();
            if ( remembered == empty ) {
               remembered = new ClearInputAction( menuExpanded, this.$showReactions, 0 );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( reactLabel, onClick, null, MenuComposables.SMILE_ICON_ITEM, null, false, null, null, null, composer, 3126 );
         }
         
         composer.p( false );
         composer.U( -767429720 );
         // A message with zero-length text gets neither a copy nor an edit item, even when isMine
         // is true.
         if ( message.text.length() > 0 ) {
            Q.a_2 copyLabel = MenuComposables.COPY_ITEM;
            composer.U( -767425970 );
            t0.e0_2 clipboard = this.$clipboard;
            boolean invalid = composer.h( clipboard ) | composer.h( message );
            Object remembered = composer.K();
            if ( invalid || remembered == empty ) {
               remembered = new ChatActions( clipboard, message, menuExpanded, 1 );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( copyLabel, onClick, null, MenuComposables.COPY_ICON_ITEM, null, false, null, null, null, composer, 3078 );
         }
         
         composer.p( false );
         composer.U( -767423183 );
         // isMine is read once here and used again in the profile test below.
         boolean isMine = this.$isMine;
         if ( isMine && message.text.length() > 0 ) {
            Q.a_2 editLabel = MenuComposables.EDIT_ITEM;
            composer.U( -767419123 );
            Function1 onEdit = this.$onEdit;
            boolean invalid = composer.f( onEdit ) | composer.h( message );
            Object remembered = composer.K();
            if ( invalid || remembered == empty ) {
               remembered = new SendMessageAction( onEdit, message, menuExpanded, 1 );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( editLabel, onClick, null, MenuComposables.EDIT_ICON_ITEM, null, false, null, null, null, composer, 3078 );
         }
         
         composer.p( false );
         composer.U( -767417358 );
         User user = this.$user;
         // The rebuild check for this item covers onShowProfile and the user, not the message.
         if ( user != null && !isMine ) {
            Q.a_2 profileLabel = MenuComposables.PROFILE_ITEM;
            composer.U( -767413391 );
            Function1 onShowProfile = this.$onShowProfile;
            boolean invalid = composer.f( onShowProfile ) | composer.h( user );
            Object remembered = composer.K();
            if ( invalid || remembered == empty ) {
               remembered = new ChatActions( onShowProfile, user, menuExpanded, 2 );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( profileLabel, onClick, null, MenuComposables.PROFILE_ICON_ITEM, null, false, null, null, null, composer, 3078 );
         }
         
         composer.p( false );
         // Delete depends only on canDelete, not on the room flags or isMine; unlike the items
         // above, it has no composer.U call before its condition, and its ChatActions takes the
         // store, menuExpanded and the message.
         if ( this.$canDelete ) {
            Q.a_2 deleteLabel = MenuComposables.DELETE_ITEM;
            composer.U( -767407135 );
            SocialStore viewModel = this.$viewModel;
            boolean invalid = composer.h( viewModel ) | composer.h( message );
            Object remembered = composer.K();
            if ( invalid || remembered == empty ) {
               remembered = new ChatActions( viewModel, menuExpanded, message );
               composer.e0( remembered );
            }
            
            Function0 onClick = (Function0)remembered;
            composer.p( false );
            F.e_2.b( deleteLabel, onClick, null, MenuComposables.DELETE_ICON_ITEM, null, false, null, null, null, composer, 3078 );
         }
      }
      
      return Unit.INSTANCE;
   }
}
