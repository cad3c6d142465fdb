// Stand-in for AMap's navigation SDK (served only bundled with map classes that clash with the
// map jar): a position reported during navigation, which this stand-in never runs.
package com.amap.api.navi.model;

/**
 * Empty, with none of the SDK class's members.
 */
public class AMapNaviLocation {
}
