/*
 * Hosts the app's screen. onCreate sets up process-wide helpers, styles the window bars by SDK
 * level, binds the shared SocialStore and installs a Compose tree built from PhaseScreenContent.
 * The launch intent and every later intent from onNewIntent pass through handleIntent. A roomId
 * extra selects that room and its server, and a data URI that passes the invite check starts a
 * ReadyStoreDispatcher coroutine with the link. store must be assigned in onCreate before
 * handleIntent first runs, because handleIntent throws while it is unset.
 */
package app.nexus;

import L2.l_2;

import Q.a_2;

import kotlin.coroutines.CoroutineContext;

import a2.c_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.I_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import app.nexus.chat.PhaseScreenContent;
import app.nexus.chat.ReadyStoreDispatcher;
import app.nexus.chat.SocialStore;
import app.nexus.chat.UrlLauncher;
import app.serialization.ModuleInitializer;

import c.G_2;
import c.H_2;
import c.d_2;
import c.o_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import j2.m_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;

import r2.n_2;


public final class MainActivity extends o_2 {
    public static final int $stable;
    /**
     * Assigned in onCreate from UrlLauncher.viewModel. handleIntent throws an
     * uninitialized-property exception if it is read while still null.
     */
    public SocialStore store;

    static {
        $stable = 0;
    }

    /**
     * Both halves can act on one intent: the roomId extra is applied first and does not return,
     * then the data URI is checked. A null intent does nothing.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String idString = intent.getStringExtra("roomId");
            if (idString != null) {
                SocialStore socialStore = store;
                if (socialStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                Bootstrap bootstrap = socialStore.getBootstrap();
                Iterable servers;
                if (bootstrap != null) {
                    servers = bootstrap.servers;
                } else {
                    servers = null;
                }
                // find the server that contains the requested room
                Iterator serverIterator = (servers == null ? EmptyList.INSTANCE : servers).iterator();
                Object match;
                // The outer loop walks the servers in bootstrap order and the inner do-while
                // compares each channel's Room.id with idString. Running out of rooms continues
                // the outer loop, and a hit breaks with match holding that server. Example:
                // servers A{r1,r2} and B{r3} with roomId r3 scan all of A, then stop on B. With no
                // bootstrap the iterator is empty and match ends null.
                serverLoop: while (true) {
                    if (!serverIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = serverIterator.next();
                    List channels = ((Server) match).channels;
                    // A server whose channel list is empty is skipped before an iterator is made.
                    if (channels != null && channels.isEmpty()) {
                        continue;
                    }
                    Iterator roomIterator = channels.iterator();
                    do {
                        if (!roomIterator.hasNext()) {
                            continue serverLoop;
                        }
                    } while (!Intrinsics.areEqual(((Room) roomIterator.next()).id, idString));
                    break;
                }
                Server server = (Server) match;
                String serverId = server != null ? server.id : null;
                // Becomes null when no server holds the room, and the room is still selected below
                // in that case.
                socialStore.selectedServerId.setValue(serverId);
                SocialStore roomStore = store;
                if (roomStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                roomStore.select(idString);
            }
        }
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String link = data.toString();
                if (link != null) {
                    // Only when m_2.u0 returns true for the link and the /app/invite/ fragment
                    // does handling go on. Any other data URI ends the method here.
                    if (!m_2.u0(link, "/app/invite/", false)) {
                        return;
                    }
                    w_2 lifecycle = this.d_3;
                    Intrinsics.checkNotNullParameter(lifecycle, "<this>");
                    // reuse the lifecycle's coroutine scope, creating it on first use
                    p_2 scope;
                    // The scope lives in the AtomicReference lifecycle.a, and an existing one is
                    // reused. Otherwise a scope built from a fresh job is published with
                    // compareAndSet. If another thread publishes first, the inner loop sees a
                    // non-null value and the outer loop rereads and takes that scope. So one scope
                    // is kept, and only the thread that published it launches the
                    // androidx.lifecycle.o_2 coroutine.
                    scopeLoop: while (true) {
                        AtomicReference scopeRef = lifecycle.a;
                        scope = (p_2) scopeRef.get();
                        if (scope != null) {
                            break;
                        }
                        CompletableJob job = m2.w_2.b();
                        CoroutineContext context = job.plus(n_2.a.i);
                        scope = new p_2(lifecycle, context);
                        do {
                            if (scopeRef.compareAndSet(null, scope)) {
                                m2.w_2.q(scope, n_2.a.i, null, new androidx.lifecycle.o_2(scope, null), 2);
                                break scopeLoop;
                            }
                        } while (scopeRef.get() == null);
                    }
                    // Starts ReadyStoreDispatcher with this activity and the full link string on
                    // the shared scope, then returns without waiting for it.
                    m2.w_2.q(scope, null, null, new ReadyStoreDispatcher(this, link, null), 3);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // UrlLauncher.context is stored before the check below, which throws when
        // getApplicationContext returned null.
        UrlLauncher launcher = UrlLauncher.INSTANCE;
        Context applicationContext = getApplicationContext();
        UrlLauncher.context = applicationContext;
        if (applicationContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Images load through the app's image loader (ModuleInitializer kind 5), made on first use.
        SingletonImageLoader.setSafe(context -> (ImageLoader) new ModuleInitializer(5).invoke(context));
        // Creating a channel whose id already exists does not duplicate it, so this is repeated on
        // every onCreate.
        applicationContext.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH));
        int defaultLightScrim = c.p_2.a;
        c_2 detectDarkMode = G_2.f;
        H_2 statusBarStyle = new H_2(0, 0, detectDarkMode);
        int lightScrim = c.p_2.a;
        int darkScrim = c.p_2.b;
        H_2 navigationBarStyle = new H_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources statusResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(statusResources, "view.resources");
        // Both dark flags come from detectDarkMode.i applied to the same decor view resources.
        boolean statusBarIsDark = (Boolean) detectDarkMode.i(statusResources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.i(navigationResources);
        // Picks one of four implementations: 30 and up, exactly 29, exactly 28, or below 28. Then
        // b receives both styles, the window, the decor view and both flags, and a receives the
        // window.
        int sdkInt = Build.VERSION.SDK_INT;
        q_2 edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new t_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new s_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new r_2();
        } else {
            edgeToEdge = new q_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window cutoutWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(cutoutWindow, "window");
        edgeToEdge.a(cutoutWindow);
        // The store is kept in the static UrlLauncher.viewModel, so a recreated activity reuses
        // that SocialStore. A new one is made with UrlLauncher.scope only while the field is null.
        SocialStore appStore = UrlLauncher.viewModel;
        if (appStore == null) {
            appStore = new SocialStore(UrlLauncher.scope);
            UrlLauncher.viewModel = appStore;
        }
        store = appStore;
        d_2 observer = new d_2(2, this);
        d_3.a(observer);
        // The notification permission is requested, with request code 1, only on API 33 and up.
        if (sdkInt >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        // Must stay after store is assigned, since handleIntent reads it.
        handleIntent(getIntent());
        PhaseScreenContent screenContent = new PhaseScreenContent(1, this);
        a_2 content = new a_2(-1152757018, screenContent, true);
        ViewGroup.LayoutParams layoutParams = d.e_2.a;
        // If the content frame's first child is already a ComposeView, only its content is
        // replaced. Otherwise a new ComposeView becomes the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            // Each owner is attached to the decor view only when the lookup finds none, so owners
            // already present are kept.
            if (I_2.b(rootView) == null) {
                I_2.d(rootView, this);
            }
            if (I_2.c(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (l_2.J(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, d.e_2.a);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
