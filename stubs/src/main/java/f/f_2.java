package f;

/** R8 name for androidx.activity's ActivityResultRegistryOwner; the app reads the registry from ComponentActivity (c.o_2.k). */
public interface f_2 {
}
