// Stand-in for Tencent MTA's event type (the MTA SDK is not served by any registry): only the
// type that unnamed/OnceEvent reports.
package com.tencent.stat.event;

public enum EventType {
    ONCE
}
