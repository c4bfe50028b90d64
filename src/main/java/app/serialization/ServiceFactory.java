/*
 * Kotlin zero-argument function object whose invoke switches on kind to produce one service or
 * perform one action. The results include JsonElement subtype descriptors, HTTP and network
 * clients, service-loader target lists, a cookie jar under the app's files directory, an icon
 * vector, page-opening actions, palette and style values, and a coil3 disk cache. Kinds 0 to 4
 * back the descriptor entries from ModuleInitializer kind 0, and kind 6 and the default branch
 * feed the image loader from ModuleInitializer kind 5. Several kinds read shared state from
 * ApiClient or UrlLauncher, so that state must be ready before those calls.
 */
package app.serialization;

import android.content.Context;
import android.os.StatFs;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import kotlin.Unit;

import coil3.disk.RealDiskCache;
import coil3.gif.internal.GifDecoderServiceLoaderTarget;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParserKt;

import okio.Path;
import okio.FileSystem;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import app.nexus.chat.ApiClient;
import app.nexus.chat.Palette;
import app.nexus.chat.PaletteFactory;
import app.nexus.chat.PersistentCookieJar;
import services.StartupLists;
import app.nexus.chat.UrlLauncher;

import kotlin.ranges.RangesKt;

import state.LocalKey;

import styling.AltStyle;
import styling.BaseStyle;
import styling.ThemeLocals;

import support.Placeholder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ServiceFactory implements Function0 {
    /**
     * Fixed at construction; values 0 to 24 have their own case, and every other value builds a
     * disk cache.
     */
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    // Always produces the image fetcher factory backed by the shared HTTP client.
    public ServiceFactory(ServiceFactory source) {
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();

            case 1:
                return JsonNullSerializer.INSTANCE.getDescriptor();

            case 2:
                // Built anew on each call as a string primitive descriptor under the JsonLiteral
                // serial name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

            case 3:
                return JsonObjectSerializer.INSTANCE.getDescriptor();

            case 4:
                // Reads JsonArraySerializer's static field, which holds
                // JsonArrayDescriptor.instance.
                return JsonArraySerializer.descriptor;

            case 5:
                return Placeholder.INSTANCE;

            case 6: {
                ApiClient apiClient = ApiClient.INSTANCE;
                // Reads ApiClient's shared client through getValue and wraps it as a coil3 network
                // client.
                OkHttpClient client = ApiClient.httpClient.getValue();
                return OkHttpNetworkFetcher.asNetworkClient(client);
            }

            case 7: {
                OkHttpClient.Builder options = new OkHttpClient.Builder();
                // Builds a new client with OkHttp defaults on every call, without ApiClient's
                // cookie jar or timeouts.
                OkHttpClient client = options.build();
                return OkHttpNetworkFetcher.asNetworkClient(client);
            }

            case 8: {
                Iterator iterator;
                try {
                    // Yields a one-item list of the target, copied through a sequence; any failure
                    // is rethrown as ServiceConfigurationError, as a service-loader failure would
                    // be.
                    iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget[]{new OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable error) {
                    String message = error.getMessage();
                    throw new ServiceConfigurationError(message, error);
                }
                return CollectionsKt.toList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }

            case 9: {
                Iterator iterator;
                try {
                    // Same as kind 8, but for the GIF decoder target.
                    iterator = Arrays.asList(new GifDecoderServiceLoaderTarget[]{new GifDecoderServiceLoaderTarget()}).iterator();
                } catch (Throwable error) {
                    String message = error.getMessage();
                    throw new ServiceConfigurationError(message, error);
                }
                return CollectionsKt.toList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }

            case 10: {
                Context context = UrlLauncher.context;
                // Throws UninitializedPropertyAccessException when UrlLauncher.context is unset,
                // so the context must be assigned before this kind is invoked.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                // The jar is given a file named session under getFilesDir.
                File file = new File(filesDir, "session");
                return new PersistentCookieJar(file);
            }

            case 11: {
                OkHttpClient.Builder options = new OkHttpClient.Builder();
                ApiClient apiClient = ApiClient.INSTANCE;
                PersistentCookieJar cookieJar = ApiClient.cookieJar.getValue();
                Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
                // Attaches ApiClient's shared cookie jar, so requests through this client use that
                // jar's cookies.
                options.cookieJar(cookieJar);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // Connect 20 s, read 30 s, write 60 s, ping every 25 s.
                options.connectTimeout(20L, unit);
                options.readTimeout(30L, unit);
                options.writeTimeout(60L, unit);
                options.pingInterval(25L, unit);
                return options.build();
            }

            case 12: {
                ApiClient apiClient = ApiClient.INSTANCE;
                // Returns the shared client itself, not the coil3 wrapper that kind 6 builds.
                return ApiClient.httpClient.getValue();
            }

            case 13: {
                // Reading StartupLists.ENTRIES triggers that class's static initialization; Unit
                // is returned.
                List entries = StartupLists.ENTRIES;
                return done;
            }

            case 14: {
                // 32x32 icon drawn as three crossing strokes.
                float width;
                float height = width = 32;
                // The 32 by 32 viewport matches the default size, so path coordinates map one to
                // one onto the icon's units.
                ImageVector.Builder builder = new ImageVector.Builder("orbit", width, height, 32.0F, 32.0F);
                // One vertical line and two diagonals all cross at the center (16, 16); for
                // example, the first line runs from (16, 5.5) down 21 units to (16, 26.5).
                List nodes = PathParserKt.addPathNodes("M16 5.5v21M6.9 10.75l18.2 10.5M6.9 21.25l18.2-10.5");
                long color = Color.Black;
                builder.addPath(nodes, null, new SolidColor(color), 4.8F);
                return builder.build();
            }

            case 15: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                // Kinds 15 to 20 each open one fixed page through UrlLauncher and return Unit;
                // kinds 17 and 19 open the same page, and so do kinds 15 and 20.
                UrlLauncher.openUrl("https://portal.example/terms");
                return done;
            }

            case 16: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                UrlLauncher.openUrl("https://portal.example/guidelines");
                return done;
            }

            case 17: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                UrlLauncher.openUrl("https://portal.example/safety");
                return done;
            }

            case 18: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                UrlLauncher.openUrl("https://portal.example/app");
                return done;
            }

            case 19: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                String str2 = "https://portal.example/safety";
                UrlLauncher.openUrl(str2);
                return done;
            }

            case 20: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
                UrlLauncher.openUrl("https://portal.example/terms");
                return done;
            }

            case 21:
                // Does nothing and returns Unit.
                return done;

            case 22:
                Palette.Companion.getClass();
                // Returns PaletteFactory's palette for the name amethyst.
                return PaletteFactory.paletteFor("amethyst");

            case 23: {
                LocalKey local = ThemeLocals.CURRENT;
                // Reads the ThemeLocals key but always returns BaseStyle.INSTANCE.
                return BaseStyle.INSTANCE;
            }
            case 24:
                return AltStyle.INSTANCE;

            default: {
                FileSystem fileSystem = FileSystem.SYSTEM;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The cache lives in the system temporary directory under coil3_disk_cache.
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // 2% of the volume, kept between 10 MB and 250 MB; stays at 10 MB if the volume can't be read.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The mkdir result is ignored; StatFs is then pointed at the directory's
                    // absolute path.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // Worked example: 25,000,000 blocks of 4,096 bytes is about 102 GB, and 2% of
                    // that is about 2 GB, so the 262,144,000-byte (250 MB) cap applies. A 400 MB
                    // volume gives 8 MB, which is raised to 10 MB.
                    maxSize = RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception ignored) {}

                // The cache gets the system file system and Dispatchers.IO for its disk work.
                return new RealDiskCache(maxSize, directory, fileSystem, dispatcher);
            }
        }
    }
}
