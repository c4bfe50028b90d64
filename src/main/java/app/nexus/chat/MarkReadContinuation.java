/*
 * Holds only label and result for SocialStore.markRead; k saves the result, sets label's top bit
 * and calls markRead again with null and this object.
 */
package app.nexus.chat;

public final class MarkReadContinuation extends S1.c_2 {
   
   public int label;
   
   public Object result;
   
   public final SocialStore this$0;
   
   public MarkReadContinuation( SocialStore owner, S1.c_2 completion ) {
      super( completion );
      this.this$0 = owner;
   }
   
   @Override
   public final Object k( Object result ) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.markRead( null, this );
   }
}
