/*
 * Point2 with no added behaviour, marked deprecated yet still returned by
 * MercatorProjection.toPoint.
 */
package app.map.projection;

import geometry.Point2;

@Deprecated()
public class WorldPoint extends Point2
{
	public WorldPoint(final double x, final double y)
	{
		super(x, y);
	}
}
