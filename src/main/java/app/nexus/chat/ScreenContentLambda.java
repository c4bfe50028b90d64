/*
 * Replays one of the screen or toolbar functions, picked by variant, with the stored store, onBack
 * and changed value. The composer comes from the first argument, and the second is unboxed and
 * dropped.
 */
package app.nexus.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ScreenComposablesKt;
import toolbar.ToolbarKt;

public final class ScreenContentLambda implements Function2 {
   
   public final int $variant;
   public final SocialStore $viewModel;
   public final Function0 $onBack;
   public final int $$changed;
   
   public ScreenContentLambda( SocialStore viewModel, Function0 onBack, int changed, int variant ) {
      this.$variant = variant;
      this.$viewModel = viewModel;
      this.$onBack = onBack;
      this.$$changed = changed;
   }
   
   @Override
   public final Object invoke( Object composerArg, Object changedArg ) {
      int variant = this.$variant;
      I.p_2 composer = (I.p_2)composerArg;
      ( (Integer)changedArg ).intValue();
      // Variant 0 calls showScreen, 1 and 2 both call showScreenContent, 3 calls showToolbar, and
      // 4 and every other value call showNavigation, so only four distinct calls exist.
      switch ( variant ) {
         case 0: {
            // Each case sets the lowest bit of the stored changed before I.d_2.U, so 0 becomes 1
            // and 6 becomes 7; the field keeps its value for the next replay.
            int flags = I.d_2.U( this.$$changed | 1 );
            ScreenComposablesKt.showScreen( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = I.d_2.U( this.$$changed | 1 );
            ScreenComposablesKt.showScreenContent( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
         case 2: {
            int flags = I.d_2.U( this.$$changed | 1 );
            ScreenComposablesKt.showScreenContent( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
         case 3: {
            int flags = I.d_2.U( this.$$changed | 1 );
            ToolbarKt.showToolbar( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
         case 4: {
            int flags = I.d_2.U( this.$$changed | 1 );
            ToolbarKt.showNavigation( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
         default: {
            int flags = I.d_2.U( this.$$changed | 1 );
            ToolbarKt.showNavigation( this.$viewModel, this.$onBack, composer, flags );
            return Unit.INSTANCE;
         }
      }
   }
}
