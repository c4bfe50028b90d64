/*
 * Function0 that writes two states chosen by variant; MessageMenuContent uses variant 0 to set its
 * menu state to false and its reactions state to true.
 */
package app.nexus.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
   
   public final int $variant;
   public final I.d0_2 $textState;
   public final I.d0_2 $showPreview;
   
   public ClearInputAction( I.d0_2 textState, I.d0_2 showPreview, int variant ) {
      this.$variant = variant;
      this.$textState = textState;
      this.$showPreview = showPreview;
   }
   
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      I.d0_2 showPreview = this.$showPreview;
      I.d0_2 textState = this.$textState;
      switch ( this.$variant ) {
         case 0: {
            textState.setValue( Boolean.FALSE );
            showPreview.setValue( Boolean.TRUE );
            return unit;
         }
         // Every nonzero variant lands here, so 1 and 5 act alike.
         default:
            textState.setValue( null );
            showPreview.setValue( "" );
            return unit;
      }
   }
}
