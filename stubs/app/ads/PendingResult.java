// Stand-in for the ad SDK's pending result: holds the value it was made with (null while pending).
package app.ads;

class PendingResult<T> {
    final T value;

    PendingResult(T value) {
        this.value = value;
    }
}
