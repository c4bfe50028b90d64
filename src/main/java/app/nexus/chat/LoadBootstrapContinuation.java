/*
 * Holds label, a Json job, viewModel and result for SocialStore.loadBootstrap; k saves the result,
 * sets label's top bit and calls loadBootstrap with only this object, which is its sole argument.
 */
package app.nexus.chat;

import kotlinx.serialization.json.Json;

public final class LoadBootstrapContinuation extends S1.c_2 {
   
   public int label;
   
   public Json job;
   
   public SocialStore viewModel;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public LoadBootstrapContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadBootstrap( this );
   }
}
