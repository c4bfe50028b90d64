/*
 * Starts loading a room's messages only when none are stored yet. invoke builds a fresh instance
 * through g, bound to the given completion, and runs its k with Unit. k rethrows a failed result,
 * then launches a LoadMessagesCoroutine on the store when the room id has no entry.
 */
package app.nexus.chat;

import app.nexus.Room;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadRoomEffect extends S1.i_2 implements Function2<Object, Object, Object> {
   
   public final SocialStore $viewModel;
   public final Room $room;
   
   public LoadRoomEffect( SocialStore viewModel, Room room, Continuation completion ) {
      super( 2, completion );
      this.$viewModel = viewModel;
      this.$room = room;
   }
   
   @Override
   public final Continuation g( Continuation completion, Object value ) {
      return new LoadRoomEffect( this.$viewModel, this.$room, completion );
   }
   
   @Override
   public final Object invoke( Object scopeArg, Object completionArg ) {
      LoadRoomEffect coroutine = (LoadRoomEffect)this.g( (Continuation)completionArg, scopeArg );
      Unit unit = Unit.INSTANCE;
      coroutine.k( unit );
      return unit;
   }
   
   @Override
   public final Object k( Object result ) {
      ResultKt.throwOnFailure( result );
      // A get that returns null covers both a missing key and a null value; once any value exists
      // for the room, running this again launches nothing.
      if ( this.$viewModel.messagesByRoom.get( this.$room.id ) == null ) {
         this.$viewModel.launch( new LoadMessagesCoroutine( this.$viewModel, this.$room, null, 0 ) );
      }
      
      return Unit.INSTANCE;
   }
}
