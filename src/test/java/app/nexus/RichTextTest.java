package app.nexus;

import static org.junit.Assert.assertEquals;

import app.nexus.chat.ChatComposablesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.MatchResult;

import org.junit.Test;

/** markdownRegex: the parts of a message's text that get a style (spoiler, link, mention, bold, code). */
public class RichTextTest {
    private static List<String> marked(String text) {
        List<String> parts = new ArrayList<>();
        // findAll scans from index 0 and yields matches in order, without overlaps.
        Iterator<MatchResult> matches = ChatComposablesKt.markdownRegex.findAll(text, 0).iterator();
        while (matches.hasNext()) {
            parts.add(matches.next().getValue());
        }
        return parts;
    }

    @Test
    public void findsEachKindOfMarkAndOnlyWhole() {
        assertEquals(List.of("||the end||", "**now**", "`x = 1`"), marked("spoil ||the end|| **now** with `x = 1`"));
        assertEquals(List.of("https://example.org/a?b=1", "http://x.io"), marked("see https://example.org/a?b=1 or http://x.io"));
        // A one-character name after @ is not a mention.
        assertEquals(List.of("@Ben", "@everyone"), marked("@Ben and @everyone, not @a"));
        // A "|" inside a spoiler breaks it, and an unclosed ** or ` matches nothing.
        assertEquals(List.of(), marked("||a|b|| and **open and `open"));
        // Nested marks come back as a single outer match.
        assertEquals(List.of("||**both**||"), marked("||**both**||"));
    }
}
