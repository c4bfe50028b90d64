/*
 * Adds a roomId field to label, a Json job, viewModel and result for SocialStore.loadMessages; k
 * saves the result, sets label's top bit and calls loadMessages again with null and this object.
 */
package app.nexus.chat;

import kotlinx.serialization.json.Json;

public final class LoadMessagesContinuation extends S1.c_2 {
   
   public Json job;
   
   public int label;
   
   public SocialStore viewModel;
   
   public String roomId;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public LoadMessagesContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadMessages( null, this );
   }
}
