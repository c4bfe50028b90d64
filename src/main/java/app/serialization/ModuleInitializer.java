package app.serialization;

import android.content.Context;
import android.os.Build;

import app.nexus.Friend;
import app.nexus.Member;
import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;

import callback.ValueCallback;

import client.HttpValue;
import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.Uri;
import coil3.decode.Decoder;
import coil3.gif.AnimatedImageDecoder;
import coil3.gif.GifDecoder;
import coil3.network.NetworkFetcher;

import context.ContextElement;

import core.Done;

import decoding.StringQuoter;

import defaults.Registry;

import dispatch.DispatcherElement;

import java.util.ArrayList;
import java.util.Map;

import kinds.ElementListBuilder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;

import androidx.compose.ui.layout.Placeable;

import runtime.Checks;
import runtime.ClassRef;
import runtime.Reflect;

import app.nexus.chat.UrlLauncher;

import styling.StyleValue;

import support.LazyValue;

/**
 * One-argument callback; kind selects one of several unrelated actions.
 */
public final class ModuleInitializer implements ValueCallback {
    public final int kind;

    public ModuleInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isNull = true;
        Done done = Done.INSTANCE;
        switch (this.kind) {
            case 0:
                // Builds the sealed JsonElement descriptor. Each subtype descriptor is reached
                // only through a factory, so it is not needed while this descriptor is built;
                // JsonArray's descriptor refers back to JsonElement.
                ElementListBuilder builder = (ElementListBuilder) obj;
                Checks.checkParameter(builder, "$this$buildSerialDescriptor");
                // Registration order fixes element indices: JsonPrimitive 0, JsonNull 1,
                // JsonLiteral 2, JsonObject 3, JsonArray 4.
                ElementListBuilder.element(
                        builder,
                        "JsonPrimitive",
                        new DeferredDescriptor(new ServiceFactory(0))
                );
                ElementListBuilder.element(
                        builder,
                        "JsonNull",
                        new DeferredDescriptor(new ServiceFactory(1))
                );
                ElementListBuilder.element(
                        builder,
                        "JsonLiteral",
                        new DeferredDescriptor(new ServiceFactory(2))
                );
                ElementListBuilder.element(
                        builder,
                        "JsonObject",
                        new DeferredDescriptor(new ServiceFactory(3))
                );
                ElementListBuilder.element(
                        builder,
                        "JsonArray",
                        new DeferredDescriptor(new ServiceFactory(4))
                );

                return done;

            case 1:
                // Formats one object entry as the quoted key, a colon, then the value's string
                // form.
                Map.Entry entry = (Map.Entry)obj;
                Checks.checkParameter(entry, "<destruct>");
                String key = (String)entry.getKey();
                JsonElement value = (JsonElement)entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoter.appendQuoted(sb, key);
                StringBuilder sb2 = sb.append(':');
                StringBuilder sb3 = sb2.append(value);
                String text = sb3.toString();
                Checks.checkExpression(text, "toString(...)");
                return text;
            case 2:
                Checks.checkParameter(obj, "it");
                return Registry.current.get();

            case 3:
                // Returns true only when obj is null.
                return obj != null ? false : isNull;

            case 4:
                ContextElement element = (ContextElement)obj;
                // Returns null for any context element that is not a DispatcherElement.
                return element instanceof DispatcherElement ? (DispatcherElement)element : null;

            case 5:
                // Image loader using the shared HTTP client and a decoder chosen by API level.
                Context context = (Context)obj;
                Checks.checkParameter(context, "context");
                // There are five component lists; only the fourth and fifth get entries, and the
                // empty ones are still passed.
                ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                ArrayList arrayList4 = new ArrayList<>();
                ArrayList arrayList5 = new ArrayList<>();
                ServiceFactory clientFactory = new ServiceFactory(12);
                // ServiceFactory(ServiceFactory) always has kind 6, so this lazily yields a
                // fetcher factory over ApiClient.httpClient.
                LazyValue lazyClient = new LazyValue(new ServiceFactory(clientFactory));
                ClassRef sourceClass = Reflect.classOf(Uri.class);
                arrayList4.add(
                        (Function0) () -> CollectionsKt.listOf(new Pair(new NetworkFetcher.Factory(lazyClient), sourceClass))
                );
                UrlLauncher launcher = UrlLauncher.INSTANCE;

                // API level 28 and above gets selector 0; older levels get selector 1.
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
                HttpValue httpValue = (HttpValue)obj;
                Checks.checkParameter(httpValue, "it");
                return httpValue.toString();

            case 7:
                Friend friend = (Friend)obj;
                Checks.checkParameter(friend, "it");
                return friend.user.id;

            case 8:
                Member memberM = (Member)obj;
                Checks.checkParameter(memberM, "it");
                // The prefix keeps this key apart from kind 9's key for the same member. Id 42
                // gives "m42" here and "o42" there.
                StringBuilder mKey = new StringBuilder("m");
                mKey.append(memberM.user.id);
                return mKey.toString();

            case 9:
                Member member = (Member)obj;
                Checks.checkParameter(member, "it");
                StringBuilder oKey = new StringBuilder("o");
                oKey.append(member.user.id);
                return oKey.toString();

            case 10:
                Server server = (Server)obj;
                Checks.checkParameter(server, "it");
                return server.id;

            case 11:
                Room room = (Room)obj;
                Checks.checkParameter(room, "it");
                return room.id;

            case 12:
                Room otherRoom = (Room)obj;
                Checks.checkParameter(otherRoom, "it");
                return otherRoom.id;

            case 13:
                User user = (User)obj;
                Checks.checkParameter(user, "it");
                return user.displayName();

            case 14:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return done;

            case 15:
                return (StyleValue)obj;

            // Only checks that the argument is not null.
            default:
                Checks.checkParameter((ElementListBuilder)obj, "<this>");
                return done;
        }
    }
}
