/*
 * Holds label, a Json job, viewModel and result for SocialStore.register; k saves the result, sets
 * label's top bit and calls register with three nulls, false and this object, so k may throw
 * RequestException.
 */
package app.nexus.chat;

import kotlinx.serialization.json.Json;

public final class RegisterContinuation extends S1.c_2 {
   
   public Json job;
   
   public int label;
   
   public SocialStore viewModel;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public RegisterContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) throws RequestException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.register( null, null, null, false, this );
   }
}
