/*
 * Geographic helpers for places and custom areas, plus a byte-escaping formatter. c gives a
 * haversine distance in meters, which e turns into a label and which i and j minimise to pick the
 * nearest place. g scans the configured custom areas and asks f whether a point lies inside one,
 * while h tests whether a point is close to an edge of an area's outer ring. Instance methods g, i
 * and j do their work through the shared static instance E rather than through the receiver. The
 * private hav, havDistance and rankDistance helpers hold the shared spherical math and the sort
 * order for unknown distances.
 */
package com.google.gson.internal;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.internal.Symbol;

import kotlin.collections.CollectionsKt;

import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.protobuf.ByteString;


import fentetix.CustomArea;
import fentetix.Place;
import fentetix.PlaceInCustomArea;
import fentetix.Position;

import api.response.StartupSettingsResponse;

import app.booking.state.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    public static final Object f = new Symbol("NO_DECISION");
    public static final h_2 t = new h_2();
    public static final h_2 z = new h_2();
    public static final h_2 B = new h_2();
    public static final h_2 C = new h_2();
    public static final h_2 D = new h_2();
    /**
     * E is the instance that g, i and j call into, so their results depend on E's methods rather
     * than on the receiver.
     */
    public static final h_2 E = new h_2();

    public h_2() {}

    /** Great-circle distance in meters to the place's location, or -1 when the place has no location. */
    public double c(Position start, Place end) {
        // A place without a location returns -1 before any math; e and rankDistance both treat
        // negatives as unknown.
        Position endLocation = end.getLocation();
        if (endLocation == null) {
            return -1.0d;
        }
        LatLng latLang1 = new LatLng(start.getLat(), start.getLon());
        LatLng latLang2 = new LatLng(endLocation.getLat(), endLocation.getLon());
        // Coordinates go to radians because hav and havDistance work on angles, not degrees.
        double lat1 = Math.toRadians(latLang1.latitude);
        double lon1 = Math.toRadians(latLang1.longitude);
        double a = havDistance(lat1, Math.toRadians(latLang2.latitude),
                lon1 - Math.toRadians(latLang2.longitude));
        // asin(sqrt(a))*2 turns the haversine back into the central angle, and multiplying by the
        // Earth's mean radius of 6371009 m gives meters, so a central angle of 0.001 rad is about
        // 6371 m.
        return Math.asin(Math.sqrt(a)) * 2.0 * 6371009.0d;
    }

    /** Formats the distance rounded up to 10 m below 100 m, to 50 m below 950 m, else in km. */
    public String e(Position position, Place destinationLocation) {
        String result;
        h1.c_2.h(position, "position");
        // The cast truncates toward zero, so 99.9 m becomes 99. The -1 sentinel from c stays
        // negative.
        int distance = (int) c(position, destinationLocation);
        // A zero or unknown (negative) distance renders as an empty string, not "0m".
        if (distance <= 0) {
            result = "";
        } else if (distance < 100) {
            StringBuilder stringBuilder2 = android.support.v4.media.d_2.a("");
            // Integer ceiling to the next multiple of 10: 37 gives (37+9)/10*10 = 40, and 99 gives
            // 108/10*10 = 100, so this branch can print 100m.
            result = stringBuilder2.append((distance + 9) / 10 * 10).append('m').toString();
        } else if (distance < 950) {
            StringBuilder stringBuilder2 = android.support.v4.media.d_2.a("");
            // Ceiling to a multiple of 50: 420 gives 469/50*50 = 450, and 949 gives 998/50*50 =
            // 950.
            result = stringBuilder2.append((distance + 49) / 50 * 50).append('m').toString();
        } else if (distance > 1000) {
            StringBuilder stringBuilder3 = android.support.v4.media.d_2.a("");
            // Truncates to 100 m steps before dividing by 1000 as a double, so 1234 gives
            // 1200/1000 = 1.2 and the label "1.2 km", while 1999 reads 1.9, not 2.0.
            stringBuilder3.append((double) (distance / 100 * 100) / 1000);
            stringBuilder3.append(" km");
            result = stringBuilder3.toString();
        } else {
            // Reached only for 950 to 1000 m inclusive, which all collapse to one fixed label.
            result = "1.0 km";
        }
        return result;
    }

    /** Returns the first configured custom area that contains the location. */
    public CustomArea g(LatLng location) {
        AppConfig instance = AppConfig.INSTANCE;
        // Reads the current startup settings snapshot; when the settings have not arrived or carry
        // no area list, the method returns null.
        StartupSettingsResponse startupSettingsResponse = AppConfig.startupSettings.getValue();
        if (startupSettingsResponse != null) {
            Iterable customAreas = startupSettingsResponse.getCustomAreas();
            if (customAreas != null) {
                // Areas are tested in list order and the first one that contains the point wins,
                // so overlapping areas resolve to whichever the settings list first.
                for (CustomArea customArea : (Iterable<CustomArea>) customAreas) {
                    if (E.f(location, customArea)) {
                        return customArea;
                    }
                }
            }
        }
        return null;
    }

    /** Whether the location lies within the tolerance of an edge of the area's outer ring. */
    public boolean h(LatLng location, CustomArea area) {
        h1.c_2.h(area, "area");
        // Only the first path, the outer ring, is checked and later paths are ignored; a null
        // polygon, a null first path or an empty ring gives false.
        List<List<Position>> areaPolygons = area.getPolygon();
        // outside stays false throughout, so the result rests solely on intersectIndex.
        boolean outside = false;
        if (areaPolygons != null) {
            List<Position> firstPath = (List<Position>) CollectionsKt.firstOrNull(areaPolygons);
            if (firstPath != null) {
                ArrayList<LatLng> polygon = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstPath, 10));
                for (Position position : firstPath) {
                    polygon.add(position.toLatLng());
                }
                int polygonSize = polygon.size();
                int intersectIndex = -1;
                if (polygonSize != 0) {
                    // Haversine of a 200 m tolerance on the Earth's radius
                    double havTolerance = hav(3.139220176898196e-05);
                    double lat3 = Math.toRadians(location.latitude);
                    double lng3 = Math.toRadians(location.longitude);
                    // Starting from the last vertex makes the first edge the closing edge from
                    // last to first, so every edge of the ring is visited as (lat1,lng1) to
                    // (lat2,lng2).
                    LatLng startLL = polygon.get(polygonSize - 1);
                    double lat1 = Math.toRadians(startLL.latitude);
                    double lng1 = Math.toRadians(startLL.longitude);
                    int pathIdx = 0;
                    for (LatLng endLL : polygon) {
                        double lat2 = Math.toRadians(endLL.latitude);
                        double lng2 = Math.toRadians(endLL.longitude);
                        double havDist13 = havDistance(lat1, lat3, lng1 - lng3);
                        boolean onEdge;
                        // An edge counts as hit at once when either endpoint lies within the
                        // tolerance; the remaining math only handles points near the inside of the
                        // segment.
                        if (!(havDist13 <= havTolerance)) {
                            double havDist23 = havDistance(lat2, lat3, lng2 - lng3);
                            if (!(havDist23 <= havTolerance)) {
                                double sinLat1 = Math.sin(lat1);
                                double cosLat2 = Math.cos(lat2);
                                double cosLat3 = Math.cos(lat3);
                                double dLng3 = lng3 - lng1;
                                double dLng2 = lng2 - lng1;
                                // x and y are direction components from the segment start toward
                                // the point and toward the segment end; their normalised cross
                                // product below gives the sine of the angle between those two
                                // bearings.
                                double x3 = Math.sin(dLng3) * cosLat3;
                                double x2 = Math.sin(dLng2) * cosLat2;
                                double sinDLat3 = Math.sin(lat3 - lat1);
                                double twoSinLat1 = sinLat1 * 2.0;
                                double y3 = hav(dLng3) * (cosLat3 * twoSinLat1) + sinDLat3;
                                double sinDLat2 = Math.sin(lat2 - lat1);
                                double y2 = hav(dLng2) * (twoSinLat1 * cosLat2) + sinDLat2;
                                double lengthProduct = (y2 * y2 + x2 * x2) * (y3 * y3 + x3 * x3);
                                // A zero length product means a degenerate direction, and the sine
                                // is then taken as 1, which makes the cross-track distance equal
                                // the full start-to-point distance.
                                double sinBearing = lengthProduct <= 0.0 ? 1.0 : (x3 * y2 - y3 * x2) / Math.sqrt(lengthProduct);
                                // Spherical cross-track relation sin(xtd) = sin(d13) * sin(bearing
                                // difference), with sin(d13) rebuilt from its haversine h as
                                // 2*sqrt(h*(1-h)).
                                double sinCrossTrack = Math.sqrt((1.0 - havDist13) * havDist13) * 2.0 * sinBearing;
                                double sinCrossTrackSq = sinCrossTrack * sinCrossTrack;
                                // Turns sin^2 of the cross-track angle back into its haversine
                                // (1-cos)/2, written as sin^2/(1+cos)/2 with cos = sqrt(1-sin^2)
                                // to avoid cancellation.
                                double havCrossTrack = sinCrossTrackSq / (Math.sqrt(1.0 - sinCrossTrackSq) + 1.0) * 0.5;
                                if (!(havCrossTrack > havTolerance)) {
                                    double havDist12 = havDistance(lat1, lat2, lng1 - lng2);
                                    // havLimit is the haversine of the hypotenuse whose legs are
                                    // the segment length and the cross-track distance (cos c = cos
                                    // a * cos b); a point farther than this from either endpoint
                                    // projects beyond the far end of the segment.
                                    double havLimit = (1.0 - havDist12 * 2.0) * havCrossTrack + havDist12;
                                    if (!(havDist13 > havLimit) && !(havDist23 > havLimit)) {
                                        // Below this haversine of the segment length the end check
                                        // above is enough; longer segments also test the
                                        // along-track distances from both ends.
                                        if (havDist12 < 0.74) {
                                            onEdge = true;
                                        } else {
                                            double denominator = 1.0 - havCrossTrack * 2.0;
                                            // Along-track haversines from each endpoint, found by
                                            // solving hav(d) = hav(a) + hav(x) - 2*hav(a)*hav(x)
                                            // for a.
                                            double havAlong13 = (havDist13 - havCrossTrack) / denominator;
                                            double havAlong23 = (havDist23 - havCrossTrack) / denominator;
                                            double sinAlong13 = Math.sqrt((1.0 - havAlong13) * havAlong13);
                                            double sinAlong23 = Math.sqrt((1.0 - havAlong23) * havAlong23);
                                            onEdge = (sinAlong13 + sinAlong23
                                                    - (sinAlong23 * havAlong13 + sinAlong13 * havAlong23) * 2.0) * 2.0 > 0.0;
                                        }
                                    } else {
                                        onEdge = false;
                                    }
                                } else {
                                    onEdge = false;
                                }
                            } else {
                                onEdge = true;
                            }
                        } else {
                            onEdge = true;
                        }
                        if (onEdge) {
                            // Only the sign of intersectIndex matters to the return, and the first
                            // edge that matches stops the loop.
                            intersectIndex = Math.max(0, pathIdx - 1);
                            break;
                        }
                        pathIdx++;
                        lat1 = lat2;
                        lng1 = lng2;
                    }
                }
                return intersectIndex >= 0 ? true : outside;
            }
        }
        return false;
    }

    /** Returns the bytes as a string with escape characters. */
    public static String k(ByteString bytes) {
        // The capacity is a lower bound, since escapes stretch a byte to as many as four
        // characters.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // byteAt yields a signed byte, so bytes 0x80 to 0xFF arrive negative, fail the
            // printable-range test and take the octal branch.
            int b = bytes.byteAt(i);
            switch (b) {
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0xb: // Java does not recognize \v in string literals
                    builder.append("\\v");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case 0x7: // Java does not recognize \a in string literals
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Three octal digits from the low eight bits: byte 0xFF is -1 here, giving
                        // digits 3, 7, 7 and the escape \377, while 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public Object a() {
        // Each call returns a new empty list, so no two callers share one.
        return new ArrayList<>();
    }

    /** Whether the location is inside the area's outer ring and outside all of its holes. */
    public boolean f(LatLng location, CustomArea area) {
        h1.c_2.h(area, "area");
        // Path 0 is the outer ring and each later path is a hole; a null polygon, a null first
        // path or a point outside the ring gives false.
        List<List<Position>> areaPolygons = area.getPolygon();
        if (areaPolygons != null) {
            List<Position> firstPath = (List<Position>) CollectionsKt.firstOrNull(areaPolygons);
            if (firstPath != null) {
                ArrayList<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstPath, 10));
                for (Position position : firstPath) {
                    points.add(position.toLatLng());
                }
                // With geodesic set to true, the library treats edges as great-circle arcs rather
                // than straight lines in the map projection.
                if (PolyUtil.containsLocation(location, points, true)) {
                    int pathCount = areaPolygons.size();
                    for (int pathIdx = 1; pathIdx < pathCount; pathIdx++) {
                        // A null hole entry is skipped, so it never excludes the point.
                        List<Position> holePositions = (List<Position>) CollectionsKt.getOrNull(areaPolygons, pathIdx);
                        if (holePositions != null) {
                            ArrayList<LatLng> holePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holePositions, 10));
                            for (Position position : holePositions) {
                                holePoints.add(position.toLatLng());
                            }
                            if (PolyUtil.containsLocation(location, holePoints, true)) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns the place nearest to the location. */
    public Place i(LatLng location, Collection<Place> chooseFrom) {
        double distanceToLocation;
        Iterator<Place> iterator = chooseFrom.iterator();
        // An empty collection gives null, and a single element is returned without any distance
        // being computed.
        if (!iterator.hasNext()) {
            return null;
        }
        Object minElem = iterator.next();
        if (iterator.hasNext()) {
            Place it = (Place) minElem;
            // A null element scores 0.0, level with a zero distance, while places without a
            // location score infinity through rankDistance.
            if (it == null) {
                distanceToLocation = 0.0d;
            } else {
                // A fresh Position is built from the location for each comparison, and c reads
                // only its latitude and longitude.
                distanceToLocation = rankDistance(E.c(new Position(location.latitude, location.longitude, 0.0F, 0.0F, 0.0F, false, 60), it));
            }
            do {
                Object e = iterator.next();
                Place it_nextdistanceToLocation = (Place) e;
                double nextdistanceToLocation;
                if (it_nextdistanceToLocation == null) {
                    nextdistanceToLocation = 0.0d;
                } else {
                    nextdistanceToLocation = rankDistance(E.c(new Position(location.latitude, location.longitude, 0.0F, 0.0F, 0.0F, false, 60), it_nextdistanceToLocation));
                }
                // The strict comparison keeps the earlier element on ties, so among equal
                // distances the first in iteration order wins.
                if (Double.compare(distanceToLocation, nextdistanceToLocation) > 0) {
                    minElem = e;
                    distanceToLocation = nextdistanceToLocation;
                }
            } while (iterator.hasNext());
        }
        return (Place) minElem;
    }

    /** Returns the entry whose place is nearest to the location. */
    public PlaceInCustomArea j(LatLng location, Collection<PlaceInCustomArea> chooseFrom) {
        h1.c_2.h(chooseFrom, "chooseFrom");
        Iterator<PlaceInCustomArea> iterator = chooseFrom.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object minElem = iterator.next();
        if (iterator.hasNext()) {
            PlaceInCustomArea it = (PlaceInCustomArea) minElem;
            double distanceToLocation;
            if (it == null) {
                distanceToLocation = 0.0d;
            } else {
                // Both a null entry and an entry with no place score 0.0, while entries whose
                // place has no location score infinity.
                Place place = it.getPlace();
                distanceToLocation = place == null ? 0.0d : rankDistance(E.c(new Position(location.latitude, location.longitude, 0.0F, 0.0F, 0.0F, false, 60), place));
            }
            do {
                Object e = iterator.next();
                PlaceInCustomArea it_nextdistanceToLocation = (PlaceInCustomArea) e;
                double nextdistanceToLocation;
                if (it_nextdistanceToLocation == null) {
                    nextdistanceToLocation = 0.0d;
                } else {
                    Place place = it_nextdistanceToLocation.getPlace();
                    nextdistanceToLocation = place == null ? 0.0d : rankDistance(E.c(new Position(location.latitude, location.longitude, 0.0F, 0.0F, 0.0F, false, 60), place));
                }
                // The same tie rule as in i applies: the first entry in iteration order wins on
                // equal scores.
                if (Double.compare(distanceToLocation, nextdistanceToLocation) > 0) {
                    minElem = e;
                    distanceToLocation = nextdistanceToLocation;
                }
            } while (iterator.hasNext());
        }
        return (PlaceInCustomArea) minElem;
    }

    /** Ranks a missing location (the -1 sentinel from c) after every known distance. */
    private static double rankDistance(double distance) {
        return distance < 0 ? Double.POSITIVE_INFINITY : distance;
    }

    /** Haversine of an angle in radians, as the maps utility library's MathUtil (package-private there). */
    private static double hav(double x) {
        // sin^2(x/2) equals (1 - cos x)/2 but keeps its precision for small angles.
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /** Haversine distance of two points given by their latitudes and longitude difference, in radians. */
    private static double havDistance(double lat1, double lat2, double dLng) {
        // Spherical haversine law hav(d) = hav(dLat) + cos(lat1)*cos(lat2)*hav(dLng), where d is
        // the central angle.
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }
}
