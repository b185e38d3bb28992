/*
 * Immutable value for one route result: request id, distance, travel time and route positions. It
 * is compared and hashed by all four fields.
 */
package maps;

import h1.Intrinsics;

import fentetix.Position;

import java.util.Collection;

public final class DirectionsResponse
{
	public final int requestId;
	public final float distanceM;
	public final int timeS;
	public final Collection<Position> positions;

	public DirectionsResponse(int requestId, float distanceM, int timeS, Collection<Position> positions) {
		this.requestId = requestId;
		this.distanceM = distanceM;
		this.timeS = timeS;
		this.positions = positions;
	}

	@Override public boolean equals(Object arg0)
	{
		if(this == arg0) return true;
		if(!(arg0 instanceof DirectionsResponse)) return false;

		DirectionsResponse res = (DirectionsResponse) arg0;
		if(this.requestId != res.requestId) return false;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
		if(Float.compare(this.distanceM, res.distanceM) != 0) return false;
		if(this.timeS != res.timeS) return false;
		if(!Intrinsics.areEqual(this.positions, res.positions)) return false;

		return true;
	}


	@Override public int hashCode() {
		// Example: requestId 1, distanceM 0f, timeS 2 and an empty List (hash 1) give 1, 31, 963
		// and then 29854.
		int hash = this.requestId;
		hash = hash * 31 + Float.valueOf(this.distanceM).hashCode();
		hash = hash * 31 + this.timeS;
		hash = hash * 31 + this.positions.hashCode();

		return hash;
	}

	@Override public String toString() {
		return "DirectionsRes(requestId=" + requestId + ", " + "distanceM=" + distanceM + ", "
		+ "timeS=" + timeS + ", " + "positions=" + positions + ')';
	}
}
