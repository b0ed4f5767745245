// Stand-in for the ad SDK's ClientModule: a module the signals component is built with.
package modules;

public class ClientModule {
}
