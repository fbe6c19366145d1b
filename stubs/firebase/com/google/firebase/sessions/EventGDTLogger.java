// Stand-in for Firebase Sessions, used because no registry serves it.
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static Object a(com.google.firebase.sessions.EventGDTLogger p0, com.google.firebase.sessions.SessionEvent p1) { return null; }
}
