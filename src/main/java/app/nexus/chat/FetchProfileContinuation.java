/*
 * Holds a label, a Json job and a result for SocialStore.fetchProfile; k saves the result, sets
 * label's top bit and calls fetchProfile again with null and this object.
 */
package app.nexus.chat;

import kotlinx.serialization.json.Json;

public final class FetchProfileContinuation extends S1.c_2 {
   
   public int label;
   
   public Json job;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public FetchProfileContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchProfile( null, this );
   }
}
