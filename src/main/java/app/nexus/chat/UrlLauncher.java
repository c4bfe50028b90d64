/*
 * Singleton holding a static Context and store, plus a CoroutineScope built once at class load.
 * openUrl starts an ACTION_VIEW activity through that Context. BackHandler passes its arguments to
 * D1.g.d and registers a BackButtonLambda to replay itself.
 */
package app.nexus.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public final class UrlLauncher {
   
   public static Context context;
   public static SocialStore viewModel;
   public static final UrlLauncher INSTANCE = new UrlLauncher();
   public static final CoroutineScope scope;
   
   static {
      CompletableJob job = m2.w_2.b();
      scope = m2.w_2.a( job.plus( r2.n_2.a.i ) );
   }
   
   /**
    * context must be assigned before the call; if it is not, or startActivity throws, the
    * Throwable is caught and passed to createFailure, whose result is dropped, so the caller sees
    * no error.
    */
   public static void openUrl( String url ) {
      try {
         Context current = context;
         if ( current == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "context" );
            throw null;
         }
         current.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK ) );
      } catch ( Throwable error ) {
         ResultKt.createFailure( error );
      }
   }
   
   public final void BackHandler( boolean enabled, Function0 onBack, I.p_2 composer, int changed ) {
      Intrinsics.checkNotNullParameter( onBack, "onBack" );
      composer.W( -1857479019 );
      int dirty;
      // Worked case: with changed 0 and both composer.g(enabled) and composer.h(onBack) false,
      // dirty becomes 2 then 18, and 18 & 19 is 18, so the body may be skipped; with g true, dirty
      // is 20 and 20 & 19 is 16.
      if ( ( changed & 6 ) == 0 ) {
         dirty = ( composer.g( enabled ) ? 4 : 2 ) | changed;
      } else {
         dirty = changed;
      }
      if ( ( changed & 48 ) == 0 ) {
         dirty |= composer.h( onBack ) ? 32 : 16;
      }
      if ( ( dirty & 19 ) == 18 && composer.B() ) {
         composer.P();
      } else {
         D1.g.d( enabled, onBack, composer, dirty & 126 );
      }
      I.t0_2 scopeUpdate = composer.t();
      if ( scopeUpdate != null ) {
         // The replay lambda keeps the original changed, not dirty.
         scopeUpdate.d = new BackButtonLambda( this, enabled, onBack, changed );
      }
   }
}
