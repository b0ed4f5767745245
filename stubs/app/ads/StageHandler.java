// Stand-in for the ad SDK's StageHandler value, made by a module factory.
package app.ads;

public class StageHandler {
}
