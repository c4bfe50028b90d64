/*
 * Serves two roles chosen by variant. As variant 0 it takes edited text, stores it in draft and
 * sends a throttled typing notice over the repository's socket. Otherwise it takes a list builder
 * and adds theme settings, a placeholder, one keyed entry per bootstrap server and a changelog
 * card. The throttle time lastTypingSent lives on the repository, so every callback sharing that
 * store shares one window.
 */
package app.nexus.chat;

import app.nexus.Bootstrap;
import app.nexus.Room;
import app.serialization.ModuleInitializer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import okhttp3.WebSocket;

public final class ChatScreenCallback implements a2.c_2 {
    /**
     * Holds a Room for variant 0 but a Palette for every other variant; the cast in i must match
     * what the constructor was given.
     */
    public final Object room;

    /**
     * An I.d0_2 text holder for variant 0, and an a2.a_2 handed to ChangelogCard otherwise.
     */
    public final Object draft;

    public final SocialStore repository;

    /**
     * 0 selects the text path; any other value falls to the list-building default branch.
     */
    public final int variant;

    public ChatScreenCallback(SocialStore repository, Object room, Object draft, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.room = room;
        this.draft = draft;
    }

    @Override
    public final Object i(Object p0) {
        switch (variant) {
            case 0: {
                Room room = (Room) this.room;
                I.d0_2 draft = (I.d0_2) this.draft;
                String text = (String) p0;
                draft.setValue(text);
                // Empty text only updates draft and never sends a notice.
                if (text.length() > 0) {
                    String roomId = room.id;
                    long now = System.currentTimeMillis();
                    // typing notices go out at most once every two seconds
                    if (now - repository.lastTypingSent >= 2000L) {
                        // The timestamp is stored before the socket null check, so with no socket
                        // a new two-second window still starts. Example: a send at 10000 ms skips
                        // text at 11500 (gap 1500) and sends again at 12000.
                        repository.lastTypingSent = now;
                        WebSocket socket = repository.socket;
                        if (socket != null) {
                            // LinkedHashMap keeps insertion order, so "type" is written before
                            // "roomId" in the JSON frame.
                            Map map = new LinkedHashMap<>();
                            map.put("type", A2.i_2.a("typing"));
                            map.put("roomId", A2.i_2.a(roomId));
                            // Nothing is queued once the socket is closing or closed; a frame that
                            // would take the queue past 16 MiB closes the socket with code 1001.
                            socket.send(new JsonObject(map).toString());
                        }
                    }
                }
                return M1.y_2.a;
            }
            default: {
                u.g list = (u.g) p0;
                Palette state = (Palette) room;
                u.g.a(list, null, new Q.a_2(-1316706777, new ThemeSettingsContent(2, state, repository), true), 3);
                u.g.a(list, null, new Q.a_2(-894391330, new PlaceholderItem(), true), 3);
                Bootstrap bootstrap = repository.getBootstrap();
                // Falls back to N1.v_2.d when there is no bootstrap or its server list is null.
                List servers = bootstrap != null ? bootstrap.servers : null;
                if (servers == null)
                    servers = N1.v_2.d;
                ModuleInitializer keySelector = new ModuleInitializer(10);
                // Size, keys and items all come from the same servers list, so the entry count
                // matches it; with three servers list.b receives 3.
                int size = servers.size();
                D.v_2 keys = new D.v_2(keySelector, 21, servers);
                ItemAccessor itemAccessor = new ItemAccessor(3, servers);
                ServerItemContent serverItemContent = new ServerItemContent(servers, repository, state);
                list.b(size, keys, itemAccessor, new Q.a_2(-632812321, serverItemContent, true));
                // Here the draft field is cast to a2.a_2, since this branch holds a callback in
                // it.
                ChangelogCard changelogCard = new ChangelogCard((a2.a_2) this.draft, state);
                u.g.a(list, null, new Q.a_2(392090975, changelogCard, true), 3);
                return M1.y_2.a;
            }
        }
    }
}
