/*
 * Holds appearance settings: a theme, an optional resolved theme, an accent, a background and a
 * release-notes marker. A Look can be built in four ways: from decoding, through the mask
 * constructor; with the no-argument defaults; through the null-checked full constructor; or as a
 * modified copy made by copy$default. Defaults are "amethyst" for theme, null for resolvedTheme
 * and "" for the other three. The nested $serializer reads all five optional elements in any order
 * and marks each one it reads in a bit mask. equals and hashCode use every field.
 */
package app.nexus;

import M1.c_2;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v.z_2;

import z2.M_2;

public final class Look {
    public static final Companion Companion = new Companion();
    public final String theme;
    public final String resolvedTheme;
    public final String accent;
    public final String background;
    /**
     * All fields are final, so a changed setting needs a new Look, for example one made by
     * copy$default.
     */
    public final String releaseNotesSeen;

    // Each bit of seenMask marks a field that was read; missing fields get their defaults.
    public Look(int seenMask, String theme, String resolvedTheme, String accent, String background, String releaseNotesSeen) {
        // Bit 1 is theme, 2 is resolvedTheme, 4 is accent, 8 is background and 0x10 is
        // releaseNotesSeen. For example, a mask of 0x11 keeps theme and releaseNotesSeen, sets
        // resolvedTheme to null and sets accent and background to "".
        this.theme = (seenMask & 1) == 0 ? "amethyst" : theme;
        if ((seenMask & 2) == 0) {
            this.resolvedTheme = null;
        } else {
            this.resolvedTheme = resolvedTheme;
        }
        if ((seenMask & 4) == 0) {
            this.accent = "";
        } else {
            this.accent = accent;
        }
        if ((seenMask & 8) == 0) {
            this.background = "";
        } else {
            this.background = background;
        }
        if ((seenMask & 0x10) == 0) {
            this.releaseNotesSeen = "";
        } else {
            this.releaseNotesSeen = releaseNotesSeen;
        }
    }

    public Look() {
        // These are the same values the mask constructor produces for a mask of 0, so a default
        // Look equals one decoded from an empty structure.
        this("amethyst", null, "", "", "");
    }

    public Look(String theme, String resolvedTheme, String accent, String background, String releaseNotesSeen) {
        // resolvedTheme is the only parameter with no null check, because it is the one nullable
        // field.
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(accent, "accent");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(releaseNotesSeen, "releaseNotesSeen");
        this.theme = theme;
        this.resolvedTheme = resolvedTheme;
        this.accent = accent;
        this.background = background;
        this.releaseNotesSeen = releaseNotesSeen;
    }

    // A set mask bit keeps the old value; resolvedTheme is otherwise cleared and background is always kept.
    public static Look copy$default(Look look, String theme, String accent, String releaseNotesSeen, int mask) {
        // For example, a mask of 22 (2 + 4 + 16) keeps resolvedTheme, accent and releaseNotesSeen
        // from the old Look and takes theme from the argument. A mask of 0 takes theme, accent and
        // releaseNotesSeen from the arguments.
        String newTheme = (mask & 1) != 0 ? look.theme : theme;
        String newResolvedTheme = (mask & 2) != 0 ? look.resolvedTheme : null;
        String newAccent = (mask & 4) != 0 ? look.accent : accent;
        String background = look.background;
        String newReleaseNotesSeen = (mask & 0x10) != 0 ? look.releaseNotesSeen : releaseNotesSeen;
        // The checks run on the chosen values, so a null argument throws only when its mask bit is
        // clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(newTheme, "theme");
        Intrinsics.checkNotNullParameter(newAccent, "accent");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(newReleaseNotesSeen, "releaseNotesSeen");
        return new Look(newTheme, newResolvedTheme, newAccent, background, newReleaseNotesSeen);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Look)) {
            return false;
        }
        Look look = (Look) object;
        if (!Intrinsics.areEqual(this.theme, look.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolvedTheme, look.resolvedTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accent, look.accent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, look.background)) {
            return false;
        }
        return Intrinsics.areEqual(this.releaseNotesSeen, look.releaseNotesSeen);
    }

    @Override
    public final int hashCode() {
        int themeHash = this.theme.hashCode() * 31;
        String resolvedTheme = this.resolvedTheme;
        // The chain folds theme's hash times 31 with resolvedTheme's hash (or 0 when null),
        // multiplies by 31, then combines accent and background through Hashing.combine.
        // releaseNotesSeen's hash is added last.
        int backgroundHash = Hashing.combine(Hashing.combine((themeHash + (resolvedTheme == null ? 0 : resolvedTheme.hashCode())) * 31, 31, this.accent), 31, this.background);
        return this.releaseNotesSeen.hashCode() + backgroundHash;
    }

    @Override
    public final String toString() {
        return "Look(theme=" + this.theme + ", resolvedTheme=" + this.resolvedTheme + ", accent=" + this.accent + ", background=" + this.background
                + ", releaseNotesSeen=" + this.releaseNotesSeen + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The five elements take indices 0 to 4 in this order, and every one is optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.nexus.Look", INSTANCE, 5);
            generated.addElement("theme", true);
            generated.addElement("resolvedTheme", true);
            generated.addElement("accent", true);
            generated.addElement("background", true);
            generated.addElement("releaseNotesSeen", true);
            descriptor = generated;
            $stable = 8;
        }

        @Override
        public final Look deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String theme = null;
            String resolvedTheme = null;
            String accent = null;
            String background = null;
            String releaseNotesSeen = null;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // releaseNotesSeen is index 4, so its bit is 0x10, the next
                                    // power of two after background's 8.
                                    releaseNotesSeen = composite.decodeStringElement(descriptor, 4);
                                    seenMask |= 0x10;
                                    continue;
                                }
                                background = composite.decodeStringElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            accent = composite.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        // resolvedTheme is the only element read as nullable, so an explicit null
                        // sets bit 2 and still leaves the field null.
                        resolvedTheme = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, resolvedTheme);
                        seenMask |= 2;
                        continue;
                    }
                    theme = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Each local whose bit is unset is replaced by its default in the constructor, so the
            // nulls it starts with never reach a non-null field.
            return new Look(seenMask, theme, resolvedTheme, accent, background, releaseNotesSeen);
        }

        // Always ends in a NullPointerException.
        public final void serialize(Encoder encoder, Look value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Look) object);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only index 1 is wrapped through z_2.E, matching the nullable read of resolvedTheme.
            // The other four use the plain string serializer.
            return new KSerializer[]{stringSerializer, z_2.E(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single static $serializer INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
