/*
 * Copies a message's text into an edit-text state. invoke makes a fresh instance through g, bound
 * to the given completion, and runs its k with Unit. k rethrows a failed result and then writes
 * the text.
 */
package app.nexus.chat;

import app.nexus.Message;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetMessageTextCoroutine extends S1.i_2 implements Function2<Object, Object, Object> {
   
   public final Message $message;
   public final I.d0_2 $_editText;
   
   public SetMessageTextCoroutine( Message message, I.d0_2 editText, Continuation completion ) {
      super( 2, completion );
      this.$message = message;
      this.$_editText = editText;
   }
   
   @Override
   public final Continuation g( Continuation completion, Object value ) {
      return new SetMessageTextCoroutine( this.$message, this.$_editText, completion );
   }
   
   @Override
   public final Object invoke( Object scopeArg, Object completionArg ) {
      SetMessageTextCoroutine coroutine = (SetMessageTextCoroutine)this.g( (Continuation)completionArg, scopeArg );
      Unit unit = Unit.INSTANCE;
      coroutine.k( unit );
      return unit;
   }
   
   @Override
   public final Object k( Object result ) {
      ResultKt.throwOnFailure( result );
      Message message = this.$message;
      // With a null message the state keeps whatever text it already held rather than being
      // cleared.
      if ( message != null ) {
         String text = message.text;
         this.$_editText.setValue( text );
      }
      
      return Unit.INSTANCE;
   }
}
