/*
 * Holds the store, room id, owner and admin flags, action and changed value from one showRichText
 * call, and passes them all back unchanged except for the flags.
 */
package app.nexus.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs showRichText with the same arguments when its scope is
 * recomposed.
 */
public final class RoomContentLambda implements Function2 {
   
   public final SocialStore $viewModel;
   public final String $roomId;
   public final boolean $isOwner;
   public final boolean $isAdmin;
   public final Function0 $onAction;
   public final int $$changed;
   
   public RoomContentLambda( SocialStore viewModel, String roomId, boolean isOwner, boolean isAdmin, Function0 onAction, int changed ) {
      this.$viewModel = viewModel;
      this.$roomId = roomId;
      this.$isOwner = isOwner;
      this.$isAdmin = isAdmin;
      this.$onAction = onAction;
      this.$$changed = changed;
   }
   
   @Override
   public final Object invoke( Object composerArg, Object changedArg ) {
      I.p_2 composer = (I.p_2)composerArg;
      ( (Integer)changedArg ).intValue();
      int flags = I.d_2.U( this.$$changed | 1 );
      // The stored Function0 is cast to a2.a_2 here, so an action that is not also an a2.a_2 fails
      // with ClassCastException on replay; before that, the lowest bit of changed is set.
      ChatComposablesKt.showRichText( this.$viewModel, this.$roomId, this.$isOwner, this.$isAdmin, (a2.a_2)this.$onAction, composer, flags );
      return Unit.INSTANCE;
   }
}
