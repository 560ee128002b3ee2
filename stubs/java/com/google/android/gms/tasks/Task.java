// Stand-in for Google Play services Tasks (not usable on the JVM): Task, returned already complete
// by the Remote Config stand-in (its callers do not look at it).
package com.google.android.gms.tasks;

public class Task<TResult> {
}
