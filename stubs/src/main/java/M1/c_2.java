package M1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** R8 name for kotlin.Deprecated as the serialization plugin puts it on each $serializer (level HIDDEN). */
@Retention(RetentionPolicy.CLASS)
public @interface c_2 {
}
