package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

// Stand-in for Compose's Arrangement: kept on the Row and Column policies, nothing is placed.

object Arrangement {
    interface Horizontal : t.b_2
    interface Vertical : t.d_2
    interface HorizontalOrVertical : Horizontal, Vertical

    @JvmField val Start: Horizontal = Named("Start")
    @JvmField val End: Horizontal = Named("End")
    @JvmField val Top: Vertical = Named("Top")
    @JvmField val Bottom: Vertical = Named("Bottom")
    @JvmField val Center: HorizontalOrVertical = Named("Center")
    @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space)

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement.$name"
    }

    open class SpacedAligned(val space: Dp) : HorizontalOrVertical {
        override fun toString() = "Arrangement.spacedBy($space)"
    }
}
