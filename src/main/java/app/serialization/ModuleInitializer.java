/*
 * Kotlin one-argument function object whose invoke switches on kind, gathering unrelated callbacks
 * in one class. These build the JsonElement descriptor, format a JSON object entry, extract keys
 * and labels from chat model objects, filter for a dispatcher, test for null and build an image
 * loader. Each instance keeps only its kind, so the same object can be invoked any number of
 * times. The side-effect kinds return Unit, and the others return a value. Kinds above 15 fall to
 * the default branch, which only checks its argument.
 */
package app.serialization;

import android.content.Context;
import android.os.Build;

import app.nexus.Friend;
import app.nexus.Member;
import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.Uri;
import coil3.decode.Decoder;
import coil3.gif.AnimatedImageDecoder;
import coil3.gif.GifDecoder;
import coil3.network.NetworkFetcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlinx.serialization.json.internal.StringOpsKt;

import defaults.Registry;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.nexus.chat.UrlLauncher;

import styling.StyleValue;

import kotlin.Lazy;

public final class ModuleInitializer implements Function1 {
    /**
     * Set at construction and never changed; values with no case of their own reach the default
     * branch.
     */
    public final int kind;

    public ModuleInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 3 reads this, returning it when the argument is null.
        boolean isNull = true;
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Registers the five JsonElement subtypes in this order, which fixes their element
                // indexes 0 to 4. Each goes through a DeferredDescriptor fed by ServiceFactory
                // kinds 0 to 4, with no annotations and none optional.
                builder.element(
                        "JsonPrimitive",
                        new DeferredDescriptor(new ServiceFactory(0)),
                        CollectionsKt.emptyList(),
                        false
                );
                builder.element(
                        "JsonNull",
                        new DeferredDescriptor(new ServiceFactory(1)),
                        CollectionsKt.emptyList(),
                        false
                );
                builder.element(
                        "JsonLiteral",
                        new DeferredDescriptor(new ServiceFactory(2)),
                        CollectionsKt.emptyList(),
                        false
                );
                builder.element(
                        "JsonObject",
                        new DeferredDescriptor(new ServiceFactory(3)),
                        CollectionsKt.emptyList(),
                        false
                );
                builder.element(
                        "JsonArray",
                        new DeferredDescriptor(new ServiceFactory(4)),
                        CollectionsKt.emptyList(),
                        false
                );

                return done;

            case 1:
                Map.Entry entry = (Map.Entry)obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String)entry.getKey();
                JsonElement value = (JsonElement)entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key as a quoted and escaped JSON string, then a colon and
                // the value's own toString text; for example, key name with string primitive x
                // gives "name":"x".
                StringOpsKt.printQuoted(sb, key);
                StringBuilder sb2 = sb.append(':');
                StringBuilder sb3 = sb2.append(value);
                String text = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Ignores the argument apart from the null check and returns whatever
                // Registry.current holds at call time.
                return Registry.current.get();

            case 3:
                // Returns true for null and false otherwise, boxed as a Boolean.
                return obj != null ? false : isNull;

            case 4:
                CoroutineContext.Element element = (CoroutineContext.Element)obj;
                // Returns null for any context element that is not a CoroutineDispatcher.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher)element : null;

            case 5:
                // Image loader using the shared HTTP client and a decoder chosen by API level.
                Context context = (Context)obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // The five lists follow ComponentRegistry's constructor order; only the fourth
                // (fetcher factories) and the fifth (decoder factories) get entries, each wrapped
                // in a Function0.
                ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                ArrayList arrayList4 = new ArrayList<>();
                ArrayList arrayList5 = new ArrayList<>();
                ServiceFactory clientFactory = new ServiceFactory(12);
                // ServiceFactory(ServiceFactory) ignores its argument and takes kind 6, so the
                // lazy value is a network client wrapping ApiClient's shared HTTP client, created
                // on first use.
                Lazy lazyClient = LazyKt.lazy(new ServiceFactory(clientFactory));
                KClass sourceClass = Reflection.getOrCreateKotlinClass(Uri.class);
                // Network fetching is registered only for coil3 Uri sources.
                arrayList4.add(
                        (Function0) () -> CollectionsKt.listOf(new Pair(new NetworkFetcher.Factory(lazyClient), sourceClass))
                );
                UrlLauncher launcher = UrlLauncher.INSTANCE;

                // API 28 and later use AnimatedImageDecoder, which relies on the platform
                // ImageDecoder added in that version; older versions fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    Decoder.Factory selector = new AnimatedImageDecoder.Factory();
                    arrayList5.add(
                            (Function0) () -> CollectionsKt.listOf(selector)
                    );
                } else {
                    Decoder.Factory selector = new GifDecoder.Factory();
                    arrayList5.add(
                            (Function0) () -> CollectionsKt.listOf(selector)
                    );
                }
                ComponentRegistry registry = new ComponentRegistry(
                        CollectionsKt.toList(arrayList),
                        CollectionsKt.toList(arrayList2),
                        CollectionsKt.toList(arrayList3),
                        CollectionsKt.toList(arrayList4),
                        CollectionsKt.toList(arrayList5)
                );
                loaderBuilder.components(registry);
                // The disk cache is the default one, which ServiceFactory makes past its listed kinds.
                loaderBuilder.diskCache(new ServiceFactory(25));
                return loaderBuilder.build();

            case 6:
                D2.k_2 httpValue = (D2.k_2)obj;
                Intrinsics.checkNotNullParameter(httpValue, "it");
                // Returns the argument's toString text.
                return httpValue.toString();

            case 7:
                Friend friend = (Friend)obj;
                Intrinsics.checkNotNullParameter(friend, "it");
                // Friends are keyed by their user's id.
                return friend.user.id;

            case 8:
                Member memberM = (Member)obj;
                Intrinsics.checkNotNullParameter(memberM, "it");
                StringBuilder mKey = new StringBuilder("m");
                mKey.append(memberM.user.id);
                // Prefixes m to the user id, so these keys differ from kind 9's o-prefixed keys
                // even for the same user; for example, id abc gives mabc.
                return mKey.toString();

            case 9:
                Member member = (Member)obj;
                Intrinsics.checkNotNullParameter(member, "it");
                StringBuilder oKey = new StringBuilder("o");
                oKey.append(member.user.id);
                // Same user id with the prefix o; for example, id abc gives oabc.
                return oKey.toString();

            case 10:
                Server server = (Server)obj;
                Intrinsics.checkNotNullParameter(server, "it");
                return server.id;

            case 11:
                Room room = (Room)obj;
                Intrinsics.checkNotNullParameter(room, "it");
                // Kinds 11 and 12 both return the room id.
                return room.id;

            case 12:
                Room otherRoom = (Room)obj;
                Intrinsics.checkNotNullParameter(otherRoom, "it");
                return otherRoom.id;

            case 13:
                User user = (User)obj;
                Intrinsics.checkNotNullParameter(user, "it");
                // Label taken from the user's getShownName.
                return user.getShownName();

            case 14:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Places nothing; the cast still throws for an argument of another type.
                return done;

            case 15:
                // Returns the argument cast to StyleValue; other types throw ClassCastException,
                // and null passes through.
                return (StyleValue)obj;

            default:
                // A non-builder argument throws ClassCastException and null fails the not-null
                // check; otherwise nothing is added and Unit is returned.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)obj, "<this>");
                return done;
        }
    }
}
