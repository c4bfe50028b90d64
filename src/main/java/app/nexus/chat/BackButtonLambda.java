/*
 * Keeps the UrlLauncher plus the enabled flag, onBack and changed value from one BackHandler call,
 * so that UrlLauncher.BackHandler can store this object and later replay that same call.
 */
package app.nexus.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs BackHandler with the arguments it was first called with.
 */
public final class BackButtonLambda implements Function2 {
   
   public final UrlLauncher launcher;
   public final boolean $enabled;
   public final Function0 $onBack;
   public final int $$changed;
   
   public BackButtonLambda( UrlLauncher owner, boolean enabled, Function0 onBack, int changed ) {
      this.launcher = owner;
      this.$enabled = enabled;
      this.$onBack = onBack;
      this.$$changed = changed;
   }
   
   @Override
   public final Object invoke( Object composerArg, Object changedArg ) {
      I.p_2 composer = (I.p_2)composerArg;
      ( (Integer)changedArg ).intValue();
      // The second argument is only unboxed and dropped; the flags come from the stored changed
      // with its lowest bit set, for example 6 becomes 7, before passing through I.d_2.U.
      int flags = I.d_2.U( this.$$changed | 1 );
      this.launcher.BackHandler( this.$enabled, this.$onBack, composer, flags );
      return Unit.INSTANCE;
   }
}
