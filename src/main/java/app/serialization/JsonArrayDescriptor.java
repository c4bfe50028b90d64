/*
 * Serial descriptor for a JSON array. It reports the LIST kind and the JsonArray serial name, and
 * delegates element lookups to an ArrayListClassDesc built around JsonElementSerializer's
 * descriptor. Several methods call the wrapped descriptor but then return fixed values, so their
 * answers do not change with the index or name.
 */
package app.serialization;

import kotlinx.serialization.internal.ArrayListClassDesc;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialKind;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public final ArrayListClassDesc elementDescriptor;

    public JsonArrayDescriptor() {
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        SerialDescriptor elementDesc = elementSerializer.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        // Wrapping the element descriptor in a list descriptor lets the per-index lookups below
        // answer for any element position.
        this.elementDescriptor = new ArrayListClassDesc(elementDesc);
    }

    @Override
    public List getElementAnnotations(int v) {
        this.elementDescriptor.getElementAnnotations(v);
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int v) {
        return this.elementDescriptor.getElementDescriptor(v);
    }

    @Override
    public int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override
    public String getElementName(int v) {
        this.elementDescriptor.getClass();
        // Element names are the decimal index; for example, index 3 is named "3".
        return String.valueOf(v);
    }

    @Override
    public int getElementsCount() {
        this.elementDescriptor.getClass();
        // Reports one as the element count whatever the array's length, because a single entry
        // describes all items.
        return 1;
    }

    @Override
    public SerialKind getKind() {
        this.elementDescriptor.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public String getSerialName() {
        return JsonArrayDescriptor.serialName;
    }

    @Override
    public boolean isElementOptional(int v) {
        this.elementDescriptor.isElementOptional(v);
        return false;
    }

    @Override
    public boolean isNullable() {
        this.elementDescriptor.getClass();
        return false;
    }

    @Override
    public boolean isInline() {
        this.elementDescriptor.getClass();
        return false;
    }

    /**
     * Shared instance, which JsonArraySerializer exposes as its descriptor.
     */
    public static final JsonArrayDescriptor instance = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
}
