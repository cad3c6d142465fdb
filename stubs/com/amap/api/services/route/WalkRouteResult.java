// Stand-in for AMap's search SDK (route search needs AMap's servers): the result type of a
// search this stand-in does not make; only drive routes are searched.
package com.amap.api.services.route;

/**
 * Empty, with none of the SDK result's members, such as its found paths.
 */
public class WalkRouteResult {
}
