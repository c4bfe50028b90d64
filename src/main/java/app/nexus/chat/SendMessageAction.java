/*
 * Menu-item callback that passes its state and false to ChatComposablesKt.setBooleanState, then
 * hands the captured message to the captured Function1.
 */
package app.nexus.chat;

import app.nexus.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendMessageAction implements Function0 {
   
   public final int $variant;
   public final Function1 $it;
   public final Message $message;
   public final I.d0_2 $textState;
   
   public SendMessageAction( Function1 callback, Message message, I.d0_2 textState, int variant ) {
      this.$variant = variant;
      this.$it = callback;
      this.$message = message;
      this.$textState = textState;
   }
   
   @Override
   public final Object invoke() {
      // Both cases run the same steps, so variant 0, used for reply, and variant 1, used for edit
      // in MessageMenuContent, act alike; in each the state call comes before the callback.
      switch ( this.$variant ) {
         case 0: {
            ChatComposablesKt.setBooleanState( this.$textState, false );
            this.$it.invoke( this.$message );
            return Unit.INSTANCE;
         }
         default: {
            ChatComposablesKt.setBooleanState( this.$textState, false );
            this.$it.invoke( this.$message );
            return Unit.INSTANCE;
         }
      }
   }
}
