/*
 * Carries label, result, job and viewModel for SocialStore.createDirectConversation; k stores the
 * incoming result, sets the top bit of label and calls that method again with null and this
 * object.
 */
package app.nexus.chat;

public final class CreateDirectConversationContinuation extends S1.c_2 {
   
   public Object job;
   
   public int label;
   
   public SocialStore viewModel;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public CreateDirectConversationContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createDirectConversation( null, this );
   }
}
