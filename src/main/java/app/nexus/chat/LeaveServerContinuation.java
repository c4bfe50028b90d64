/*
 * Backs SocialStore.leaveServer: k saves the result, ORs Integer.MIN_VALUE into label and calls
 * leaveServer again with null and this object.
 */
package app.nexus.chat;

public final class LeaveServerContinuation extends S1.c_2 {
   
   public final SocialStore this$0;
   
   public Object result;
   
   public int label;
   
   public SocialStore viewModel;
   
   public LeaveServerContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.leaveServer( null, this );
   }
}
