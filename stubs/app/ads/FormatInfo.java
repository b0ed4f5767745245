// Stand-in for the ad SDK's FormatInfo value, made by a module factory.
package app.ads;

public class FormatInfo {
}
