// Stand-in for AMap's navigation SDK (served only bundled with map classes that clash with the
// map jar): how the trip is made.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE, MOTORCYCLE
}
