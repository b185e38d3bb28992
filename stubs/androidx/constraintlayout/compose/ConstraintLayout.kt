// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served): ConstraintLayout with
// createRefs/constrainAs, whose children link their edges to the parent with margins and a bias.
// Links are resolved against the parent, the only target the callers use.
@file:JvmName("ConstraintLayoutKt")

package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    // A bounded width or height is filled to its maximum here, while ConstraintLayout wraps its
    // children within the constraints; each child is measured without regard to its links.
    Layout(content = { scope.content() }, modifier = modifier.semantics { designInfoProvider = measurer }) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) {
            measurables.forEachIndexed { i, m ->
                val (x, y) = measurer.position(m.parentData as? ConstrainScope, placeables[i], width, height, this@Layout)
                placeables[i].place(x, y)
            }
        }
    }
}

/** Works out where a child goes from the links of its ConstrainScope. */
class Measurer {
    internal fun position(c: ConstrainScope?, p: Placeable, width: Int, height: Int, density: Density): Pair<Int, Int> {
        if (c == null) return 0 to 0
        return axis(c.start.link, c.end.link, c.horizontalBias, p.width, width, density) to
            axis(c.top.link, c.bottom.link, c.verticalBias, p.height, height, density)
    }

    private fun axis(lo: Link?, hi: Link?, bias: Float, size: Int, parent: Int, d: Density): Int {
        fun at(l: Link) = if (l.index == 0) 0 else parent
        return when {
            lo != null && hi != null -> {
                val a = at(lo) + with(d) { lo.margin.roundToPx() }
                val b = at(hi) - with(d) { hi.margin.roundToPx() }
                a + ((b - a - size) * bias).toInt()
            }
            lo != null -> at(lo) + with(d) { lo.margin.roundToPx() }
            hi != null -> at(hi) - with(d) { hi.margin.roundToPx() } - size
            else -> 0
        }
    }
}

private val DesignInfoDataKey = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

/** The measurer of a ConstraintLayout, kept in its semantics. */
var SemanticsPropertyReceiver.designInfoProvider by DesignInfoDataKey

internal class Link(val index: Int, val margin: Dp)

abstract class ConstraintLayoutBaseScope {
    /** A vertical edge (index 0 start, 1 end) of a reference. */
    class VerticalAnchor internal constructor(val id: Any, val index: Int)

    /** A horizontal edge (index 0 top, 1 bottom) of a reference. */
    class HorizontalAnchor internal constructor(val id: Any, val index: Int)
}

class ConstrainedLayoutReference(val id: Any) {
    @JvmField val start = ConstraintLayoutBaseScope.VerticalAnchor(id, 0)
    @JvmField val end = ConstraintLayoutBaseScope.VerticalAnchor(id, 1)
    @JvmField val top = ConstraintLayoutBaseScope.HorizontalAnchor(id, 0)
    @JvmField val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(id, 1)
}

class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    fun createRefs() = ConstrainedLayoutReferences()

    /**
     * Only two references can be destructured here; ConstraintLayout's createRefs offers up to
     * sixteen.
     */
    inner class ConstrainedLayoutReferences {
        operator fun component1() = ConstrainedLayoutReference(Any())
        operator fun component2() = ConstrainedLayoutReference(Any())
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        val scope = ConstrainScope(ref.id).apply(constrainBlock)
        return this.then(object : ParentDataModifier {
            override fun Density.modifyParentData(parentData: Any?) = scope
        })
    }
}

class VerticalAnchorable internal constructor() {
    internal var link: Link? = null

    /**
     * Only the anchor's edge index is kept, so a link to any reference resolves against the
     * parent, and goneMargin is ignored, unlike ConstraintLayout.
     */
    @JvmName("linkTo")
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = Link(anchor.index, margin)
    }
}

class HorizontalAnchorable internal constructor() {
    internal var link: Link? = null

    @JvmName("linkTo")
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = Link(anchor.index, margin)
    }
}

class ConstrainScope internal constructor(val id: Any) {
    @JvmField val parent = ConstrainedLayoutReference(PARENT)
    @JvmField val start = VerticalAnchorable()
    @JvmField val end = VerticalAnchorable()
    @JvmField val top = HorizontalAnchorable()
    @JvmField val bottom = HorizontalAnchorable()
    var horizontalBias = 0.5f
    var verticalBias = 0.5f

    fun centerTo(other: ConstrainedLayoutReference) {
        centerHorizontallyTo(other)
        centerVerticallyTo(other)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) {
        start.linkTo(other.start)
        end.linkTo(other.end)
        horizontalBias = bias
    }

    fun centerVerticallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
        verticalBias = bias
    }

    private companion object {
        val PARENT = Any()
    }
}
