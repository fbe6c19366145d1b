// Stand-in for Firebase Sessions, used because no registry serves it.
package com.google.firebase.sessions;

public class SessionEvent {
}
