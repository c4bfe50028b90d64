/*
 * ChatEvent carrying one non-null User; equals, hashCode and toString all derive from that user,
 * so two instances with equal users are equal and hash alike.
 */
package app.nexus.chat;

import app.nexus.User;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState implements ChatEvent {
   
   public final User user;
   
   public ProfileState( User user ) {
      // A null user throws here, which lets hashCode call user.hashCode() without a null check.
      Intrinsics.checkNotNullParameter( user, "user" );
      this.user = user;
   }
   
   @Override
   public final boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      } else if ( !( other instanceof ProfileState ) ) {
         return false;
      } else {
         ProfileState state = (ProfileState)other;
         if ( !Intrinsics.areEqual( this.user, state.user ) ) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      return this.user.hashCode();
   }
   
   @Override
   public final String toString() {
      return "Profile(user=" + this.user + ")";
   }
}
