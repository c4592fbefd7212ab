// Stand-in for Firebase's Timestamp (com.google.firebase.Timestamp) under its shortened name b.h.e.n.
package b.h.e;

public final class n implements Comparable<n> {
    public final long seconds;
    public final int nanoseconds;

    public n(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    /** The time now, to the millisecond. */
    public static n now() {
        long millis = System.currentTimeMillis();
        return new n(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    @Override
    public int compareTo(n other) {
        int bySeconds = Long.compare(seconds, other.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n && compareTo((n) other) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanoseconds;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
    }
}
