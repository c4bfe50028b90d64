package app.serialization;

import android.content.Context;
import android.os.StatFs;

import callback.Factory;

import client.ClientOptions;
import client.WebClient;

import core.Done;

import coil3.disk.RealDiskCache;
import coil3.gif.internal.GifDecoderServiceLoaderTarget;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;

import dispatch.DispatcherHolder;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParserKt;

import files.FilePath;
import files.FileSystemApi;
import files.Storage;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import runtime.Checks;

import sequences.SequenceOps;

import app.nexus.chat.ApiClient;
import app.nexus.chat.Palette;
import services.PaletteFactory;
import app.nexus.chat.PersistentCookieJar;
import services.StartupLists;
import app.nexus.chat.UrlLauncher;

import state.LocalKey;

import styling.AltStyle;
import styling.BaseStyle;
import styling.ThemeLocals;

import support.Placeholder;

import threads.IoDispatcher;
import threads.WorkerPool;

import timing.Durations;

import util.NumberTools;


/**
 * Zero-argument factory; kind selects which object is produced.
 */
public final class ServiceFactory implements Factory {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    // Always produces the image fetcher factory backed by the shared HTTP client.
    public ServiceFactory(ServiceFactory source) {
        this.kind = 6;
    }

    @Override
    public final Object create() {
        Done done = Done.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 4 supply JsonElement's subtype descriptors in the order they are
            // registered there.
            case 0:
                return PrimitiveElementSerializer.descriptor;

            case 1:
                return NullElementSerializer.descriptor;

            case 2:
                return LiteralElementSerializer.descriptor;

            case 3:
                return ObjectElementSerializer.descriptor;

            case 4:
                return JsonArraySerializer.descriptor;

            case 5:
                return Placeholder.INSTANCE;

            case 6: {
                ApiClient apiClient = ApiClient.INSTANCE;
                // Reuses the one client held by ApiClient; kind 7 instead builds a new client with
                // default options.
                WebClient client = (WebClient) ApiClient.httpClient.getValue();
                return OkHttpNetworkFetcher.asNetworkClient(client);
            }

            case 7: {
                Object defaults = WebClient.DEFAULTS;
                ClientOptions options = new ClientOptions();
                WebClient client = new WebClient(options);
                return OkHttpNetworkFetcher.asNetworkClient(client);
            }

            case 8: {
                Iterator iterator;
                try {
                    // A construction failure is rethrown as ServiceConfigurationError.
                    iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget[]{new OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable error) {
                    String message = error.getMessage();
                    throw new ServiceConfigurationError(message, error);
                }
                return CollectionsKt.toList(SequenceOps.collect(SequenceOps.asSequence(iterator)));
            }

            case 9: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new GifDecoderServiceLoaderTarget[]{new GifDecoderServiceLoaderTarget()}).iterator();
                } catch (Throwable error) {
                    String message = error.getMessage();
                    throw new ServiceConfigurationError(message, error);
                }
                return CollectionsKt.toList(SequenceOps.collect(SequenceOps.asSequence(iterator)));
            }

            case 10: {
                Context context = UrlLauncher.context;
                if (context == null) {
                    Checks.throwUninitialized("context");
                    throw null;
                }
                File filesDir = context.getFilesDir();
                Checks.checkExpression(filesDir, "getFilesDir(...)");
                // Cookies are stored in a file named "session" under the app files directory, so
                // they persist across runs.
                File file = new File(filesDir, "session");
                return new PersistentCookieJar(file);
            }

            case 11: {
                ClientOptions options = new ClientOptions();
                ApiClient apiClient = ApiClient.INSTANCE;
                // Uses ApiClient's single cookie jar, so clients built here share cookies.
                PersistentCookieJar cookieJar = (PersistentCookieJar) ApiClient.cookieJar.getValue();
                Checks.checkParameter(cookieJar, "cookieJar");
                options.cookieJar = cookieJar;
                TimeUnit unit = TimeUnit.SECONDS;
                Checks.checkParameter(unit, "unit");
                // Connect 20 s, read 30 s, write 60 s, ping every 25 s; the first argument names
                // the value in any error.
                options.connectTimeout = Durations.checkDuration("timeout", 20L, unit);
                options.readTimeout = Durations.checkDuration("timeout", 30L, unit);
                options.writeTimeout = Durations.checkDuration("timeout", 60L, unit);
                options.pingInterval = Durations.checkDuration("interval", 25L, unit);
                return new WebClient(options);
            }

            case 12: {
                ApiClient apiClient = ApiClient.INSTANCE;
                return (WebClient) ApiClient.httpClient.getValue();
            }

            case 13: {
                List entries = StartupLists.ENTRIES;
                return done;
            }

            case 14: {
                // 32x32 icon drawn as three crossing strokes.
                float width;
                float height = width = 32;
                ImageVector.Builder builder = new ImageVector.Builder("orbit", width, height, 32.0F, 32.0F);
                List nodes = PathParserKt.addPathNodes("M16 5.5v21M6.9 10.75l18.2 10.5M6.9 21.25l18.2-10.5");
                long color = Color.Black;
                // Stroke width 4.8 on the 32-unit viewport.
                builder.addPath(nodes, null, new SolidColor(color), 4.8F);
                return builder.build();
            }

            case 15: {
                UrlLauncher launcher = UrlLauncher.INSTANCE;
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
                return done;

            case 22:
                Palette.Companion.getClass();
                // The palette is chosen by the name "amethyst".
                return PaletteFactory.paletteFor("amethyst");

            case 23: {
                LocalKey local = ThemeLocals.CURRENT;
                return BaseStyle.INSTANCE;
            }
            case 24:
                return AltStyle.INSTANCE;

            default: {
                FileSystemApi fileSystem = Storage.SYSTEM;
                WorkerPool pool = DispatcherHolder.DEFAULT;
                IoDispatcher dispatcher = IoDispatcher.INSTANCE;
                FilePath directory = Storage.cacheRoot.resolve("coil3_disk_cache");
                // 2% of the volume, kept between 10 MB and 250 MB; stays at 10 MB if the volume can't be read.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // StatFs needs an existing path. mkdir returning false for an existing
                    // directory is ignored.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes. 2% is
                    // 81,920,000, which lies within 10 MiB (10485760) and 250 MiB (262144000), so
                    // it is kept.
                    maxSize = NumberTools.coerceWithin((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception ignored) {}

                return new RealDiskCache(maxSize, directory, fileSystem, dispatcher);
            }
        }
    }
}
